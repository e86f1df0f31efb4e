/*
 * Shows the signed-in user's profile with a QR code built from their user id, and lets the user
 * save a rendered card of it to the device gallery. Profile data arrives through the
 * activity-shared mainViewModel.user LiveData; observeData binds it, loads the avatar, regenerates
 * the QR bitmap and sets the unread badge, while pull-to-refresh calls getProfile so a new
 * emission re-runs that observer. While the fragment is visible the window is kept awake at full
 * brightness, and onPause undoes this through the same cached window attributes object. The popup
 * menu reads isConnect, fed by a NetworkChangeReceiver installed on the host activity, and
 * unreadCount, written by the observer.
 */
package com.melvelix.thaiflightinfo.scence.profile.qr

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentQrDetailBinding
import com.melvelix.thaiflightinfo.extension.generateQR
import com.melvelix.thaiflightinfo.models.base.ImgHead
import com.melvelix.thaiflightinfo.models.response.profile.ProfileData
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlert
import com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect
import com.melvelix.thaiflightinfo.scence.dialog.image.DialogImage
import com.melvelix.thaiflightinfo.scence.main.MainViewModel
import com.melvelix.thaiflightinfo.scence.profile.model.QrModel
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.melvelix.thaiflightinfo.widget.CustomTypeFaceSpan
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

class QrDetailFragment : BaseFragment(), QrDetail ,SwipeRefreshLayout.OnRefreshListener , NetworkChangeReceiver.OnNetworkChange {


    private val viewModel by viewModel<QrDetailViewModel> { parametersOf(this) }
    /**
     * Scoped to the host activity's ViewModelStore, so the user data and the stateLogin values
     * posted from the menu go through the same instance the activity holds.
     */
    private val mainViewModel : MainViewModel by sharedViewModel(from = {this.activity as ViewModelStoreOwner})
    lateinit var binding: FragmentQrDetailBinding
    /**
     * Replaced with a freshly generated QR bitmap on each non-null user emission.
     */
    var bitmap :Bitmap? = null
    /**
     * Starts false, so until the receiver reports a connection, opening the menu shows the
     * not-connected dialog instead.
     */
    private var isConnect = false
    /**
     * Copied from the profile in observeData and read by menuPopup when it builds the notification
     * icon.
     */
    var unreadCount = 0



    companion object{
        fun newInStance(): QrDetailFragment = QrDetailFragment().apply {
            fragmentTag = "FRAGMENT_QR_DETAIL"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_detail, container, false)
        setHasOptionsMenu(true)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        observeData()
    }

    /**
     * Fetched once and then mutated in place; each change only takes effect when it is assigned
     * back to window.attributes. It requires an attached activity at its first access.
     */
    private val lp by lazy {
        requireActivity().window.attributes
    }

    override fun onPause() {
        super.onPause()
        // A value of -1 removes the brightness override, so the window follows the system setting
        // again.
        lp.screenBrightness = -1f
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().window.attributes = lp

    }

    override fun initialBaseActivity(): Activity? {
        return activity
    }

    override fun onStart() {
        super.onStart()
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lp.screenBrightness = 1f;
        requireActivity().window.attributes = lp

    }

    /**
     * Reapplies what onPause reverted, since onStart does not run when the screen was only paused.
     */
    override fun onResume() {
        super.onResume()
        // Reapplies what onPause reverted, since onStart does not run when the screen was only
        // paused.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lp.screenBrightness = 1f
        requireActivity().window.attributes = lp
    }



    /**
     * Renders v into a new ARGB bitmap of the given size. btnQr is hidden during the draw so the
     * save button does not appear in the capture. A width or height of 0, for example before v has
     * been laid out, makes createBitmap throw.
     */
    fun loadBitmapFromView(v: View, width: Int, height: Int): Bitmap {

        binding.btnQr.visibility = View.GONE
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // Moves v to the origin so it draws from the canvas's top-left corner. This position stays
        // in place until the next layout pass.
        v.layout(0, 0, width, height)
        val bgDrawable = v.background
        // The background is drawn first so it lies beneath the view's own content.
        bgDrawable?.draw(c)
        v.draw(c)
        binding.btnQr.visibility = View.VISIBLE
        return b
    }

    /**
     * When offline, the popup is never shown, but the click listener and fonts below are still
     * attached to it.
     */
    override fun menuPopup() {
        requireContext().run {
            val wrapper = ContextThemeWrapper(this, R.style.popupMenuStyle)
            val popup = PopupMenu(wrapper, binding.layoutMenuProfile)
            popup.inflate(R.menu.popup_menu)
            try {
                // Force the popup to show item icons through its hidden helper
                val fieldMPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                fieldMPopup.isAccessible = true
                val mPopup = fieldMPopup.get(popup)
                mPopup.javaClass
                    .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(mPopup, true)
                mPopup.javaClass
                    .getDeclaredMethod("setGravity", Int::class.javaPrimitiveType)
                    .invoke(mPopup, Gravity.END)
            } catch (e: Exception) {
                Log.e("Main", "Error showing menu icons.", e)
            } finally {
                // Runs inside finally, so the menu still opens if the reflection failed; it just
                // shows no icons.
                if (isConnect) {
                    val menu = popup.menu
                    val alarmItem: MenuItem = menu.findItem(R.id.history_notify)
                    // The notification item's icon is a snapshot of the on-screen badge view,
                    // redrawn with the current unreadCount.
                    alarmItem.icon = drawImage(unreadCount)
                    popup.show()
                } else {
                    DialogNotConnect(requireContext()).show()
                }
            }

            // Each handled item posts a state to the shared view model for the activity to act on.
            // Returning false leaves any other item unhandled.
            popup.setOnMenuItemClickListener { item ->
                return@setOnMenuItemClickListener  when (item.itemId) {
                    R.id.nav_edit -> {
                        mainViewModel.stateLogin.postValue(MainViewModel.StateLogin.EDIT_PROFILE)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.nav_logout -> {
                        mainViewModel.stateLogin.postValue(MainViewModel.StateLogin.LOGOUT)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.history_notify -> {
                        mainViewModel.stateLogin.postValue(MainViewModel.StateLogin.HISTORY)
                        return@setOnMenuItemClickListener true
                    }
                    else ->  return@setOnMenuItemClickListener false
                }
            }


            for (i in 0 until popup.menu.size()) {
                val item = popup.menu.getItem(i)
                applyFontToMenuItem(item)
            }


        }
    }




    /**
     * Loads the typeface from assets on every call, so once per menu item. The span covers the
     * whole title and also applies the color.
     */
    private fun applyFontToMenuItem(mi: MenuItem) {
        val font = Typeface.createFromAsset(requireContext().assets,"fonts/SukhumvitSet-Light.ttf")
        val mNewTitle = SpannableString(mi.title)
        mNewTitle.setSpan(
            CustomTypeFaceSpan(
                "",
                font,
                ContextCompat.getColor(requireContext(), R.color.airportCode)
            ),
            0,
            mNewTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mi.title = mNewTitle
    }



    override fun initialView() {
        binding.viewController = this
        binding.swipeRefresh.setOnRefreshListener(this)

        activity?.let {
            // Throws ClassCastException if the host activity is not a BaseActivity.
            val baseActivity = it as BaseActivity
            // Replaces the activity's receiver each time this view is created and makes this
            // fragment its listener.
            baseActivity.networkChangeReceiver =
                NetworkChangeReceiver(it)
            baseActivity.networkChangeReceiver?.onNetworkChange = this@QrDetailFragment
        }



        binding.btnQr.setOnClickListener {

            // Asks for storage write permission on every tap. Dexter goes straight to the grant or
            // deny callback when the outcome is already decided.
            Dexter.withContext(requireContext())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {

                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        val resolver =  activity?.contentResolver
                        // The image title is the prefix plus the current epoch milliseconds. The
                        // captured view is the hidden card layout holding the name and the QR
                        // code.
                        MediaStore.Images.Media.insertImage(
                            resolver, loadBitmapFromView(
                                binding.capture.layoutSaveQr,
                                binding.capture.layoutSaveQr.width,
                                binding.capture.layoutSaveQr.height
                            ), "thaiFlightInfo_" + Date().time, null
                        )
                        DialogAlert(
                            "บันทึกรูปภาพลงอุปกรณ์",
                           requireContext()
                        ).show()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        toast(getString(R.string.Permission_Denied))
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Continues the request without showing any rationale, so the system
                        // prompt appears again.
                        token.continuePermissionRequest()
                    }
                })
                .check()

        }

        // Opens the image viewer at index 0 of a one-entry list. A null pathImg is passed on as an
        // empty string.
        binding.imageView.setOnClickListener {
            val dialog = DialogImage(requireContext())
            val list = arrayListOf<ImgHead>()
            list.add( ImgHead( 1,   mainViewModel.user.value?.pathImg.orEmpty()))
            dialog.setImage(list,0).show()

        }






    }



    override fun observeData() {
        // Bound to the view lifecycle, so it stops at onDestroyView. The spinner is hidden on
        // every emission, including null; a null value leaves the previously bound profile on
        // screen.
        mainViewModel.user.observe(viewLifecycleOwner, Observer<ProfileData?> {
            hideRefreshing()
            it?.let { userInfo ->
                binding.data = userInfo
                // Both caches are bypassed, so each emission fetches the avatar again.
                Picasso.get().load(userInfo.pathImg?.toUri())
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(binding.imageView)



                binding.imageView.isDrawingCacheEnabled = true
                // The same bitmap feeds the visible QR image and the capture layout that btnQr
                // saves.
                bitmap = QrModel(userInfo.userId).generateQR(requireActivity(),1000)


                binding.capture.textName.text = userInfo.nameShow()
                binding.capture.imag.setImageBitmap(bitmap)

                binding.imag.setImageBitmap(bitmap)

                // The dot shows for any nonzero count; the number itself is drawn only when the
                // menu opens.
                unreadCount = userInfo.unreadCount
                if (unreadCount != 0) {
                    binding.iconDotNotification.visibility = View.VISIBLE
                } else {
                    binding.iconDotNotification.visibility = View.GONE
                }


            }
        })
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Only starts the request; the spinner stops when the next user value reaches the observer.
     */
    override fun onRefresh() {
        showRefreshing()
        mainViewModel.getProfile()
    }

    /**
     * Chooses the badge text, for example 5 gives "5", 150 gives "99+", and 0 gives blank with the
     * view INVISIBLE so it keeps its space. It then snapshots iconShowNotify, which must already
     * have a nonzero laid-out size.
     */
    private fun drawImage(value : Int):Drawable {
        binding.textCount.visibility = View.VISIBLE
        val valueSet = if (value > 99){
            "99+"

        }else if (value == 0){
            binding.textCount.visibility = View.INVISIBLE
            ""
        }else{
            "$value"
        }
        binding.textCount.text = valueSet

        return BitmapDrawable(
            resources, loadBitmapFromView(
                binding.iconShowNotify,
                binding.iconShowNotify.width,
                binding.iconShowNotify.height
            )
        )

    }

    /**
     * Only stores the flag; menuPopup is the one place that reads it.
     */
    override fun onNetworkChange(isInternet: Boolean) {
        isConnect = isInternet
    }
}
