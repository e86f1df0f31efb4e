/*
 * Builds a scrollable detail screen from data: an optional image pager header, a title, an
 * optional location row, an update line, and a list of HTML text blocks and images. The custom
 * view inflates its data-bound layout, reads one styled attribute that shows or hides a floating
 * navigate button, and records the screen size that later drives every margin and image size.
 * Callers set title, location and lastUpdate first, then call setImageHeader and setContent.
 * setContent also installs a two-finger pinch handler that grows or shrinks all the text views it
 * created.
 */
package com.melvelix.thaiflightinfo.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ViewContentBinding
import com.melvelix.thaiflightinfo.extension.getHeightForImage
import com.melvelix.thaiflightinfo.extension.getWidthForImage
import com.melvelix.thaiflightinfo.models.base.Detail
import com.melvelix.thaiflightinfo.models.base.ImgHead
import com.melvelix.thaiflightinfo.scence.base.ImageAdapter
import com.melvelix.thaiflightinfo.scence.dialog.image.DialogImage
import com.melvelix.thaiflightinfo.utils.DataAdapter
import com.squareup.picasso.Picasso

class DynamicContent @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initInflate, so it must not be touched before that call finishes.
     */
    lateinit var binding: ViewContentBinding
    /**
     * The setter writes to binding, so setting this before initInflate has run would throw on the
     * uninitialized lateinit binding.
     */
    var isShowNavigateBtn = false
        set(value) {
            field = value
            binding.floating.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * Receives taps on the floating button and is looked up on each tap, so it may be assigned or
     * replaced at any time.
     */
    var onNavigateClicked: OnNavigateClicked? = null
    /**
     * Filled once in initInstances and used as the base for the pixel margins and image sizes
     * below.
     */
    private var screenHeight = 0
    private var screenWidth = 0

    /**
     * title, location and lastUpdate are read only when setContent runs, so changing them
     * afterwards has no effect until setContent is called again.
     */
    var title: String = ""
    var location: String = ""
    var lastUpdate: String = ""

    /**
     * The order matters: inflation comes first so that the isShowNavigateBtn setter and
     * initInstances find binding ready.
     */
    init {
        initInflate()
        // defStyleAttr is passed both as the default style attribute and as the default style
        // resource.
        initWithAttrs(attrs, defStyleAttr, defStyleAttr)
    }

    private fun initInflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_content, this, true)
        // Exposes this view to the layout's data-binding expressions.
        binding.viewController = this
    }

    private fun initWithAttrs(attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DynamicContent, defStyleAttr, defStyleRes)
        try {
            // Index 0 is the first attribute in the DynamicContent styleable, and it defaults to
            // hidden when the attribute is absent.
            isShowNavigateBtn = typedArray.getBoolean(0, false)
        } finally {
            // Recycling in finally returns the TypedArray even when reading it throws.
            typedArray.recycle()
        }
        initInstances()
    }

    private fun initInstances() {
        val wm = binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // These are the raw display pixels from WindowManager, not the size of this view.
        screenHeight = wm.defaultDisplay.height
        screenWidth = wm.defaultDisplay.width
        // The picture frame takes a third of the screen height, for example 640 px on a 1920 px
        // display.
        binding.framePicture.layoutParams.height = (screenHeight / 3).toInt()
        binding.floating.setOnClickListener {
            onNavigateClicked?.onNavigateClicked()
        }
        // This repeats the visibility rule from the setter so the button matches the flag once
        // initialisation is complete.
        binding.floating.visibility = if (isShowNavigateBtn) View.VISIBLE else View.GONE

    }

    /**
     * A null list leaves the header and button layout unchanged, while an empty list hides the
     * frame and moves the button to the top right.
     */
    fun setImageHeader(image: ArrayList<ImgHead>?) {
        image?.let {
            if (image.size > 0) {
                binding.framePicture.visibility = View.VISIBLE
                // The indicator observes the adapter's data set so its dots follow changes to the
                // page count.
                binding.pager.adapter = ImageAdapter(image).also { imageAdapter ->
                    imageAdapter.registerDataSetObserver(binding.indicator.dataSetObserver)
                }
                binding.indicator.setViewPager(binding.pager)
                // A single image has nothing to page between, so the dot indicator is hidden.
                if (image.size == 1) {
                    binding.indicator.visibility = View.GONE
                } else {
                    binding.indicator.visibility = View.VISIBLE
                }
                val lp = CoordinatorLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                // The floating button is anchored to the picture frame's bottom-end corner, so it
                // sits over the edge of the header.
                lp.anchorId = binding.framePicture.id
                lp.anchorGravity = Gravity.BOTTOM or Gravity.END
                // Only the end margin is non-zero, at screenHeight/96, for example 20 px on a 1920
                // px screen.
                lp.setMargins((screenHeight * 0).toInt(), (screenHeight * 0).toInt(), (screenHeight * 0.010416666666666666).toInt(), (screenHeight * 0).toInt())
                binding.floating.layoutParams = lp
            } else {
                // With no header images the button has no anchor, so it sits at the right with top
                // and end margins of screenHeight/96.
                val lp = CoordinatorLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.gravity = Gravity.RIGHT
                lp.setMargins((screenHeight * 0).toInt(), (screenHeight * 0.010416666666666666).toInt(), (screenHeight * 0.010416666666666666).toInt(), (screenHeight * 0).toInt())
                binding.floating.layoutParams = lp
                binding.framePicture.visibility = View.GONE
            }
        }
    }

    /**
     * Each call clears and rebuilds every child view and installs a new touch listener, so
     * repeated calls do not stack duplicate views.
     */
    fun setContent(details: ArrayList<Detail>?) {
        binding.layoutDetails.removeAllViews()

        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // These margins are screenHeight/64 on every side (30 px on a 1920 px screen), and this
        // one params object is shared by the header, the update line and every text detail.
        params.setMargins((screenHeight * 0.015625).toInt(), (screenHeight * 0.015625).toInt(), (screenHeight * 0.015625).toInt(), (screenHeight * 0.015625).toInt())

        val headerText = TextView(binding.root.context)
        headerText.setTextColor(Color.parseColor("#000000"))
        DataAdapter.setFont(headerText, "ThaiSansNeue-SemiBold.ttf")
        DataAdapter.setFontType(headerText, Typeface.BOLD)
        DataAdapter.setTextSize(headerText, 28f)
        headerText.text = title
        headerText.layoutParams = params

        binding.layoutDetails.addView(headerText)

        var locationText: TextView? = null
        // The pin-and-location row is added only when location is non-empty, and otherwise
        // locationText stays null for the zoom listener.
        if (location.isNotEmpty()) {
            val locationParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            locationParams.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            locationParams.setMargins((screenHeight * 0.015625).toInt(), 0, (screenHeight * 0.015625).toInt(), (screenHeight * 0.0010416666666666667).toInt())

            val layout = LinearLayout(binding.root.context)
            layout.layoutParams = locationParams
            layout.orientation = LinearLayout.HORIZONTAL

            val pinParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The top offset of screenHeight/192 (10 px at 1920) lines the pin up with the text
            // baseline.
            pinParams.setMargins(0, (screenHeight * 0.005208333333333333).toInt(), 0, 0)
            val imageView = ImageView(binding.root.context)
            imageView.setImageResource(R.mipmap.ic_pin)
            imageView.layoutParams = pinParams
            layout.addView(imageView)

            locationText = TextView(binding.root.context)
            DataAdapter.setFont(locationText, "SukhumvitSet.ttc")
            DataAdapter.setFontType(locationText, Typeface.BOLD)
            DataAdapter.setTextSize(locationText, 17f)
            locationText.text = location
            locationText.setTextColor(Color.parseColor("#56BBE5"))
            layout.addView(locationText)

            binding.layoutDetails.addView(layout)
        }

        val updateText = TextView(binding.root.context)
        updateText.setTextColor(Color.parseColor("#56BBE5"))
        DataAdapter.setFont(updateText, "SukhumvitSet.ttc")
        DataAdapter.setFontType(updateText, Typeface.BOLD)
        DataAdapter.setTextSize(updateText, 13f)
        updateText.layoutParams = params
        // The localized Update label is joined to lastUpdate with " : ".
        updateText.text = "${ binding.root.context.resources.getString(R.string.Update)} : $lastUpdate"

        binding.layoutDetails.addView(updateText)

        // This collects only the text details so the pinch handler can resize them, while images
        // are left out.
        val detailTexts = ArrayList<TextView>()
        details?.run {
            for (detail in this) {
                // Only an exact type of "text" is treated as HTML text, and every other type,
                // including null, is loaded as an image from detail.path.
                if (detail.type == "text") {
                    val text = TextView(binding.root.context)
                    text.setTextColor(Color.parseColor("#292929"))
                    DataAdapter.setFont(text, "SukhumvitSet.ttc")
                    DataAdapter.setFontType(text, Typeface.BOLD)
                    DataAdapter.setTextSize(text, 17f)
                    text.text = Html.fromHtml(detail.desp)
                    text.layoutParams = params
                    detailTexts.add(text)
                    binding.layoutDetails.addView(text)
                } else {

                    // The extension functions work out the on-screen box from the detail's stored
                    // width and height together with the screen width.
                    val width = detail.width.getWidthForImage(detail.height, screenWidth)
                    val height = detail.height.getHeightForImage(detail.width, screenWidth)

                    val imageParams = LinearLayout.LayoutParams(width, height)
                    imageParams.setMargins((screenHeight * 0.015625).toInt(), (screenHeight * 0.015625).toInt(), (screenHeight * 0.015625).toInt(), (screenHeight * 0.015625).toInt())
                    imageParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

                    val image = ImageView(binding.root.context)
                    image.scaleType = ImageView.ScaleType.FIT_XY
                    image.layoutParams = imageParams
                    // Picasso decodes the bitmap at full screen size, and FIT_XY then stretches it
                    // into the computed box; the same placeholder is used while loading and on
                    // error.
                    Picasso.get().load(detail.path)
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .resize(screenWidth, screenHeight)
                            .into(image)
                    binding.layoutDetails.addView(image)

                    // Tapping an image opens it alone in DialogImage, wrapped as a one-item
                    // ImgHead list starting at index 0.
                    image.setOnClickListener {
                        DialogImage(binding.root.context).setImage(ArrayList<ImgHead>().apply {
                            add(ImgHead(1, detail.path))
                        }, 0).show()
                    }
                }
            }
        }

        // The listener keeps references to the views built in this call, so the zoom applies only
        // to the current content.
        val screenGestureDetector = ScaleGestureDetector(binding.root.context, SimpleOnScaleGestureListener(detailTexts, headerText, updateText, locationText))

        // Only multi-pointer events reach the detector, so a single finger never scales the text.
        binding.layoutDetails.setOnTouchListener { v, event ->
            if (event.pointerCount == 1) {
                // single-finger touches are left alone
            } else {
                when (event.actionMasked) {
                    // While two fingers are down or moving, the parent is told not to intercept,
                    // which stops a scrolling parent from taking the pinch.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        screenGestureDetector.onTouchEvent(event)
                    }
                    // Lifting a finger lets the parent intercept again.
                    MotionEvent.ACTION_POINTER_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        screenGestureDetector.onTouchEvent(event)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        screenGestureDetector.onTouchEvent(event)
                    }
                }
            }
            // Returning true for every event means layoutDetails consumes all touches,
            // single-finger ones included.
            true
        }

    }

    /**
     * This is an inner class, so it keeps a reference to the enclosing DynamicContent.
     */
    inner class SimpleOnScaleGestureListener(
            private val detailTexts: ArrayList<TextView>,
            private val headerText: TextView,
            private val updateText: TextView,
            private val locationText: TextView? = null) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setTextZoom(detector, detailTexts, headerText, updateText, locationText)
            // Returning true marks the event as handled, so the next scaleFactor is measured from
            // this event rather than built up over several events.
            return true
        }

        private fun setTextZoom(detector: ScaleGestureDetector, detailTexts: ArrayList<TextView>, headerText: TextView, updateText: TextView, locationText: TextView? = null) {
            // detailFontSize holds headerText's current size and headerFontSize holds
            // updateText's, both in pixels.
            val detailFontSize = headerText.textSize
            val headerFontSize = updateText.textSize
            var locationFontSize = 0f
            locationText?.let {
                locationFontSize = it.textSize
            }

            var zoom = 0f
            // Only the direction of the pinch is used: each scale event moves the size by 2 px, or
            // by 0 when scaleFactor is exactly 1.
            when {
                detector.scaleFactor > 1 -> {
                    zoom = 2f
                }
                detector.scaleFactor < 1 -> {
                    zoom = -2f
                }
            }

            // For example, a 56 px header with a scaleFactor of 1.05 becomes 58 px.
            val newHeaderFontSize = detailFontSize + zoom
            val newUpdateFontSize = headerFontSize + zoom
            var newLocationFontSize = locationFontSize
            locationText?.let {
                newLocationFontSize = locationFontSize + zoom
            }

            // textSize is read in pixels, so the new size is written back in COMPLEX_UNIT_PX;
            // writing it in sp would apply the display density a second time.
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newHeaderFontSize)
            updateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newUpdateFontSize)
            locationText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, newLocationFontSize)

            // Each text detail is stepped by the same 2 px from its own current size.
            for (i in detailTexts.indices) {
                val fontSize = detailTexts[i].textSize
                var zoomItem = 0f
                when {
                    detector.scaleFactor > 1 -> {
                        zoomItem = 2f
                    }
                    detector.scaleFactor < 1 -> {
                        zoomItem = -2f
                    }
                }
                val newFontSize = fontSize + zoomItem
                detailTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
            }
        }
    }

    /**
     * This is the callback for the floating navigate button, and it is invoked with no arguments
     * on each tap.
     */
    interface OnNavigateClicked {
        fun onNavigateClicked()
    }

}
