/*
 * Shows one flight's details in a full-screen dialog: logo, both route ends, times, status and a
 * progress bar. It can also share a picture of that content. The caller passes data in through
 * setEstimatedTime, which fills the views and keeps the flight and type for onRouteClicked and for
 * naming shared images. The layout calls the public on*Clicked handlers through its binding
 * variable. Every share path first asks Dexter for WRITE_EXTERNAL_STORAGE, then renders
 * layoutContent to a bitmap. Most paths store that bitmap in MediaStore through imageUri before
 * handing it to another app. The isShowRoute flag decides whether the back and share buttons close
 * the dialog or act.
 */
package com.melvelix.thaiflightinfo.scence.dialog.flightdetail

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogFlightDetailBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.extension.toTime
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.socket.EstimatedTime
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.squareup.picasso.Picasso
import org.parceler.Parcels
import java.util.Calendar

/**
 * The handlers cast activity to MainActivity (route) and BaseActivity (permission denied), so
 * those paths need the host activity to be of those types.
 */
class DialogFlightDetail(val activity: Activity) : Dialog(activity) {

    /**
     * Inflated with no parent; init installs its root as the window content.
     */
    private val binding: DialogFlightDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_flight_detail, null, false)

    /**
     * Route mode flag. It flips the meaning of back and of the two share buttons, and decides
     * whether the route bar comes back after a capture.
     */
    private var isShowRoute = false
    /**
     * Reads the seek bar position last written by setProgressTime.
     */
    val progress get(): Int = binding.seekBar.progress
    /**
     * Null until setEstimatedTime runs. onRouteClicked forwards it, and imageUri uses its flightID
     * as the image title.
     */
    private var flightData: FlightData? = null
    private var flightType: String? = null
    /**
     * Read once in init and used only to size the logo.
     */
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0

    init {
        binding.let {

            // requestFeature has to run before setContentView, because Android rejects feature
            // requests once content is added. The window fills the screen with a transparent
            // background and no dimming.
            window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setContentView(it.root)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                attributes.windowAnimations = R.style.dialog_flight_detail
            }
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        screenHeight = windowManager.defaultDisplay.height
        screenWidth = windowManager.defaultDisplay.width

        // Hands this instance to the layout's data-binding variable, so the layout's views can
        // reach the public on*Clicked methods.
        binding.dialog = this
        setCancelable(true)
    }

    /**
     * Keeps the flag and the route bar's visibility in step. loadBitmapFromView depends on the
     * flag to restore the bar.
     */
    fun isShowRoute(isShow: Boolean) {
        isShowRoute = isShow
        binding.layoutRoute.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Sends the stored flight (wrapped with Parceler) and type under KEY_FLIGHT and KEY_TYPE to
     * FlightDetailActivity through MainActivity's helper.
     */
    fun onRouteClicked() {
        val act = activity as MainActivity
        val bundle = Bundle()
        bundle.putParcelable("KEY_FLIGHT", Parcels.wrap(flightData))
        bundle.putString("KEY_TYPE", flightType)
        act.intentToAnotherActivity(FlightDetailActivity::class.java, bundle)
    }

    /**
     * Shares only in route mode; otherwise it just closes the dialog. onShareClicked uses the
     * opposite test.
     */
    fun onShareRouteClicked() {

        if (isShowRoute) {
            Dexter.withContext(context)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        (activity as BaseActivity).toast(activity.getString(R.string.Permission_Denied))
                    }

                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/png"
                        // Reading imageUri renders the content and inserts a new MediaStore image
                        // each time.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        activity.startActivity(Intent.createChooser(shareIntent, "Share Flight"))
                        dismiss()
                        // Bring the dialog back once the chooser has opened
                        Handler().postDelayed({
                            show()
                        }, 1000)
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Lets the system prompt go ahead without showing a rationale first.
                        token.continuePermissionRequest()
                    }

                }).check()
        } else {
            dismiss()
        }
    }

    /**
     * Main entry for filling the dialog. Type "A" puts the live status on the right-hand column;
     * any other value, including null, puts it on the left. With a null flightData only the stored
     * fields and the logo size change.
     */
    fun setEstimatedTime(estimatedTime: EstimatedTime?, type: String?, flightData: FlightData?) {
        this.flightData = flightData
        flightType = type
        binding.logo.layoutParams.apply {
            // For example, a 1920x1080 screen gives a logo 83 px high (1920/23 = 83.47, truncated)
            // and 240 px wide (1080/4.5).
            height = (screenHeight / 23f).toInt()
            width = (screenWidth / 4.5f).toInt()
        }
        flightData?.let { flightData ->
            Picasso.get().load(flightData.logo).placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder).into(binding.logo)
            binding.flight.text = flightData.airlineByLanguage
            binding.flightID.text = flightData.flightID
            // The terminal row appears if any of terminal, belt or gate is non-empty. Nothing here
            // hides it again, so a reused dialog keeps it visible.
            if (!flightData.terminalByLanguage.isNullOrEmpty()) {
                binding.terminalLeft.text = flightData.terminalByLanguage
                binding.terminalRight.text = flightData.terminalByLanguage
                binding.layoutTerminal.visibility = View.VISIBLE
            }
            if (!flightData.beltByLanguage.isNullOrEmpty()) {
                binding.belt.text = flightData.beltByLanguage
                binding.layoutTerminal.visibility = View.VISIBLE
            }
            if (!flightData.gateByLanguage.isNullOrEmpty()) {
                binding.gate.text = flightData.gateByLanguage
                binding.layoutTerminal.visibility = View.VISIBLE
            }
            // Non-"A" case: the left column is the current airport with scheduled time and status;
            // the right column is the other city.
            if (type != "A") {
                binding.layoutLeft.visibility = View.VISIBLE
                binding.layoutRight.visibility = View.INVISIBLE
                binding.icaoRight.text = flightData.arrival_from_city ?: "-"
                binding.nameRight.text = flightData.airportByLanguage
                // Uses acTime when it is non-empty. Otherwise it falls back to scheduleOhter
                // formatted by toTime, and shows "-" when both are empty. For example, acTime null
                // and scheduleOhter "" gives "-".
                binding.timeRight.text = estimatedTime?.acTime.let {
                    if (it.isNullOrEmpty()) {
                        flightData.scheduleOhter.let { schTimeOhter ->
                            if (schTimeOhter.isNullOrEmpty()) "-" else schTimeOhter.toTime()
                        }
                    } else {
                        it
                    }
                }

                binding.icaoLeft.text = flightData.depart_to_city ?: "-"
                binding.nameLeft.text = currentAirport.nameByLanguage
                binding.timeLeft.text =
                    binding.root.context.getString(R.string.schedule_time_) + " " + flightData.schTime
                // Lower-casing both sides makes the match case-insensitive, so "DEPARTED" or
                // "confirmed" adds currentTime after the status.
                binding.realTimeLeft.text =
                    if (flightData.statusEN?.toLowerCase() == "Departed".toLowerCase() || flightData.statusEN?.toLowerCase() == "Confirmed".toLowerCase()) {
                        flightData.statusByLanguage + " " + flightData.currentTime
                    } else {
                        flightData.statusByLanguage
                    }

                // A null or empty colour uses the BackPre resource. Any other value goes to
                // Color.parseColor, which accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot parse.
                flightData.statusColor.let {
                    if (it.isNullOrEmpty()) {
                        binding.realTimeLeft.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.BackPre
                            )
                        )
                    } else {
                        binding.realTimeLeft.setTextColor(Color.parseColor(it))
                    }
                }
            } else {
                // Mirror of the branch above: the right column is the current airport, and
                // "Landed" or "Confirmed" adds currentTime.
                binding.layoutLeft.visibility = View.INVISIBLE
                binding.layoutRight.visibility = View.VISIBLE
                binding.icaoLeft.text = flightData.depart_to_city ?: "-"
                binding.nameLeft.text = flightData.airportByLanguage
                binding.timeLeft.text = estimatedTime?.acTime.let {
                    if (it.isNullOrEmpty()) {
                        flightData.scheduleOhter.let { schTimeOhter ->
                            if (schTimeOhter.isNullOrEmpty()) "-" else schTimeOhter.toTime()
                        }
                    } else {
                        it
                    }
                }
                binding.icaoRight.text = flightData.arrival_from_city ?: "-"
                binding.nameRight.text = currentAirport.nameByLanguage
                binding.timeRight.text =
                    binding.root.context.getString(R.string.schedule_time_) + " " + flightData.schTime
                binding.realTimeRight.text =
                    if (flightData.statusEN?.toLowerCase() == "Landed".toLowerCase() || flightData.statusEN?.toLowerCase() == "Confirmed".toLowerCase()) {
                        flightData.statusByLanguage + " " + flightData.currentTime
                    } else {
                        flightData.statusByLanguage
                    }
                flightData.statusColor.let {
                    if (it.isNullOrEmpty()) {
                        binding.realTimeRight.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.BackPre
                            )
                        )
                    } else {
                        binding.realTimeRight.setTextColor(Color.parseColor(it))
                    }
                }
            }
            // The progress section is only updated when an estimate is given; with null it keeps
            // its earlier state.
            estimatedTime?.let { setProgressTime(it, type, flightData) }
        }
    }

    /**
     * Shows the progress bar, the departure label and the time left, or hides the whole section
     * when there is no usable remaining time.
     */
    private fun setProgressTime(estimatedTime: EstimatedTime, type: String?, flightData: FlightData?) {

        // Hidden when type is not 1 and there is no remaining time. A type-1 estimate with null
        // lfTime carries on, but ends in the final else below and is hidden there.
        if (estimatedTime.type != 1 && estimatedTime.lfTime == null) {
            binding.layoutProgress.visibility = View.GONE
            return
        } else {
            // A remaining time of 0 h 0 min hides the section right away.
            if (estimatedTime.lfTime?.hours == 0 && estimatedTime.lfTime?.mins == 0) {
                binding.layoutProgress.visibility = View.GONE
                return
            }
        }
        binding.layoutProgress.visibility = View.VISIBLE
        // dt is scaled by 100 and truncated, so dt 0.427 sets progress 42.
        binding.seekBar.progress = (estimatedTime.dt * 100).toInt()

        // Non-"A" shows currentTime, or schTime when currentTime is empty, and leaves the label
        // unchanged when flightData is null. Type "A" shows the estimate's acTime.
        if (type != "A") {
            if (flightData != null) {
                binding.departed.text = binding.root.context.getString(R.string.departed_) + " " +
                        if (flightData.currentTime.isNullOrEmpty()) flightData.schTime else flightData.currentTime
            }
        } else {
            binding.departed.text =
                binding.root.context.getString(R.string.departed_) + " " + estimatedTime.acTime
        }

        val nowTime = Calendar.getInstance()
        nowTime.add(Calendar.HOUR, estimatedTime.lfTime?.hours ?: 0)
        nowTime.add(Calendar.MINUTE, estimatedTime.lfTime?.mins ?: 0)

        // Worked cases: 2 h 15 min takes the first branch; 1 h 0 min the second; 0 h 20 min the
        // third. A null lfTime fails all three, since null compares unequal to 0 in the second and
        // third tests, so it hides the section.
        if (estimatedTime.lfTime != null && estimatedTime.lfTime?.hours != 0 && estimatedTime.lfTime?.mins != 0) {
            binding.arrived.text =
                binding.root.context.getString(R.string.arrive) + " " + estimatedTime.lfTime?.hours + binding.root.context.getString(
                    R.string.hours
                ) + " " + estimatedTime.lfTime?.mins + " " + binding.root.context.getString(R.string.mins)
        } else if (estimatedTime.lfTime?.hours != 0 && estimatedTime.lfTime?.mins == 0) {
            binding.arrived.text =
                binding.root.context.getString(R.string.arrive) + " " + estimatedTime.lfTime?.hours + " " + binding.root.context.getString(
                    R.string.hours
                )
        } else if (estimatedTime.lfTime?.hours == 0 && estimatedTime.lfTime?.mins != 0) {
            binding.arrived.text =
                binding.root.context.getString(R.string.arrive) + " " + estimatedTime.lfTime?.mins + " " + binding.root.context.getString(
                    R.string.mins
                )
        } else {
            binding.layoutProgress.visibility = View.GONE
        }
    }

    /**
     * Outside route mode, back closes the host activity itself; in route mode it only closes the
     * dialog.
     */
    fun onBackClicked() {
        if (!isShowRoute) {
            activity.finish()
        } else {
            dismiss()
        }
    }

    /**
     * Shares only when not in route mode; in route mode the button just closes the dialog.
     */
    fun onShareClicked() {
        if (!isShowRoute) {
            Dexter.withContext(context)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        (activity as BaseActivity).toast(activity.getString(R.string.Permission_Denied))
                    }

                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/png"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        activity.startActivity(Intent.createChooser(shareIntent, "Share Flight"))
                        dismiss()
                        // Bring the dialog back once the chooser has opened
                        Handler().postDelayed({
                            show()
                        }, 1000)
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }

                }).check()
        } else {
            dismiss()
        }
    }

    /**
     * Needs a laid-out view. If width or height is 0, Bitmap.createBitmap throws. The share and
     * route bars are hidden while drawing; the share bar is restored afterwards, and the route
     * bar only while route mode is on.
     */
    private fun loadBitmapFromView(v: View, width: Int, height: Int): Bitmap {
        // Keep the share and route bars out of the captured image
        binding.layoutShare.visibility = View.GONE
        binding.layoutRoute.visibility = View.GONE
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // Forces the view to the requested bounds before drawing, so the capture uses exactly
        // width by height.
        v.layout(0, 0, width, height)
        // The background is drawn first, or plain white when there is none, so the image has no
        // transparent backdrop.
        val bgDrawable = v.background
        if (bgDrawable != null)
            bgDrawable.draw(c)
        else
            c.drawColor(Color.WHITE)
        v.draw(c)
        binding.layoutShare.visibility = View.VISIBLE
        if (isShowRoute) {
            binding.layoutRoute.visibility = View.VISIBLE
        }
        return b
    }

    /**
     * Height of the content view; 0 until it has been laid out.
     */
    val height: Int get() {
        return binding.content.height
    }

    /**
     * The four share buttons all go through checkPermission, which runs the share only after the
     * permission is granted.
     */
    fun onEmailClicked() {
        checkPermission {
            shareEmail()
        }
    }

    fun onMessageClicked() {
        checkPermission {
            shareMessage()
        }
    }

    fun onFacebookClicked() {
        checkPermission {
            shareFacebook()
        }
    }

    fun onTwitterClicked() {
        checkPermission {
            shareTwitter()
        }
    }

    /**
     * Runs doSomething only on grant. A denial shows the Permission_Denied toast through
     * BaseActivity and runs nothing.
     */
    private fun checkPermission(doSomething: () -> Unit) {
        Dexter.withContext(context)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    doSomething()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    (activity as BaseActivity).toast(activity.getString(R.string.Permission_Denied))
                }
            }).check()
    }

    private fun shareEmail() {
        // Sends the image with an empty recipient list and the app name as subject, through a
        // chooser.
        val i = Intent(Intent.ACTION_SEND)
        i.type = "application/image"
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
        i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        i.putExtra(Intent.EXTRA_TEXT, "")
        i.putExtra(Intent.EXTRA_STREAM, imageUri)
        activity.startActivity(Intent.createChooser(i, "Send mail..."))
    }

    private fun shareMessage() {
        // Sends the rendered image with an empty sms_body, through a chooser titled "MMS:".
        val i = Intent(Intent.ACTION_SEND, Uri.parse("mms://"))
        i.type = "image/png"
        i.putExtra("sms_body", "")
        i.putExtra(Intent.EXTRA_STREAM, imageUri)
        activity.startActivity(Intent.createChooser(i, "MMS:"))
    }

    private fun shareFacebook() {
        // Passes the bitmap straight to the Facebook share dialog, so this path writes nothing to
        // MediaStore. If the dialog cannot show the content, a toast appears instead.
        val shareDialog = ShareDialog(activity)
        val photo1 =
            SharePhoto.Builder().setBitmap(
                loadBitmapFromView(
                    binding.layoutContent,
                    binding.layoutContent.width,
                    binding.layoutContent.height
                )
            )
                .setCaption("")
                .build()
        val content =
            SharePhotoContent.Builder().addPhoto(photo1).setRef(activity.getString(R.string.app_name))
                .build()
        if (shareDialog.canShow(content))
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
        else
            Toast.makeText(
                activity,
                "You don't seem to have facebook installed on this device",
                Toast.LENGTH_SHORT
            ).show()

    }

    private fun shareTwitter() {
        val targetedShareIntents = ArrayList<Intent>()
        // Checked first by package lookup; if missing, only the "not installed" toast is shown.
        if (appInstalledOrNot("com.twitter.android")) {

            val pm = activity.packageManager
            var shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            val resInfo = pm.queryIntentActivities(shareIntent, 0)

            // The loop only reads imageUri when a Twitter match is found, so each matching
            // activity adds one more MediaStore image.
            for (i in resInfo.indices) {
                val resolveInfo = resInfo[i]
                val packageName = resolveInfo.activityInfo.packageName
                Log.i("Package Name", packageName)
                if (packageName.contains("com.twitter.android")) {
                    val intent = Intent()
                    intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                    intent.setPackage(packageName)
                    targetedShareIntents.add(intent)
                }
            }

            if (!targetedShareIntents.isEmpty()) {
                // The first match becomes the chooser's base intent and the rest are passed as
                // initial intents. With two matches, for example, the second shows as an extra
                // choice.
                shareIntent = Intent.createChooser(
                    targetedShareIntents.removeAt(0),
                    "Choose app to share"
                )
                shareIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    targetedShareIntents.toTypedArray()
                )
                activity.startActivity(shareIntent)
            } else
                Toast.makeText(activity, "Do not Have Intent", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(
                activity,
                "You don't seem to have twitter installed on this device",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Takes a package name despite the parameter's name. The lookup throws NameNotFoundException
     * for an absent package, and that is turned into false.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = activity.packageManager

        try {

            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return false
    }

    /**
     * Each read renders layoutContent again and inserts a new gallery image titled with the flight
     * ID (null when no flight is set), then parses the returned path as a Uri.
     */
    val imageUri: Uri get() {

        val path = MediaStore.Images.Media.insertImage(
            activity.contentResolver,
            loadBitmapFromView(
                binding.layoutContent,
                binding.layoutContent.width,
                binding.layoutContent.height
            ), flightData?.flightID, null
        )

        return Uri.parse(path)
    }
}
