/*
 * Shows one flight's detail on a Google map. The flight and its type come from the intent and fill
 * the header. Once the map is ready, the view model is asked for an estimated time and, two
 * seconds later, for tracking. Estimated times fill and show DialogFlightDetail. Tracking results
 * go to trackingPresent: the first result draws the airports, the path line and the plane and
 * label markers, and later results append a point to pvd and animate the plane toward it. Journey
 * events go to JourneyEventBus while the plane moves, and onDestroy stops pending work, the
 * animators and the socket.
 */
package com.melvelix.thaiflightinfo.scence.home.flight.detail

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityFlightDetailBinding
import com.melvelix.thaiflightinfo.databinding.ItemMarkerAirportNameBinding
import com.melvelix.thaiflightinfo.databinding.ItemMarkerIdataBinding
import com.melvelix.thaiflightinfo.events.BeginJourneyEvent
import com.melvelix.thaiflightinfo.events.CurrentJourneyEvent
import com.melvelix.thaiflightinfo.events.EndJourneyEvent
import com.melvelix.thaiflightinfo.events.JourneyEventBus
import com.melvelix.thaiflightinfo.extension.addMarkerOnMap
import com.melvelix.thaiflightinfo.extension.addPolyLineToMap
import com.melvelix.thaiflightinfo.extension.boundsOnMap
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.extension.moveCameraOnMap
import com.melvelix.thaiflightinfo.extension.showCurvedPolyline
import com.melvelix.thaiflightinfo.extension.toDate
import com.melvelix.thaiflightinfo.extension.toTextShow
import com.melvelix.thaiflightinfo.models.request.socket.EstimateTimedRequest
import com.melvelix.thaiflightinfo.models.request.socket.TrackingRequest
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.socket.Pvd
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.base.BaseLoadingDialog
import com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail
import com.melvelix.thaiflightinfo.widget.CustomMap
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels

/**
 * Acts as the binding's viewController for the FlightDetail callbacks, and as the map callback
 * that receives the GoogleMap from getMapAsync.
 */
class FlightDetailActivity : BaseActivity(), FlightDetail, OnMapReadyCallback {
    
    override fun onDateClicked() {
        
    }
    
    private lateinit var binding: ActivityFlightDetailBinding
    /**
     * Koin resolves the view model lazily on first access, which is in initialView, passing this
     * activity as its parameter.
     */
    private val viewModel by viewModel<FlightDetailViewModel>(parameters = { parametersOf(this) })
    private var flightData: FlightData? = null
    private var type: String? = null
    /**
     * Stays null until a tracking result carries a point list; its null state decides whether
     * trackingPresent draws the map or animates an update.
     */
    private var pvd: ArrayList<Pvd>? = null
    private var mMap: GoogleMap? = null
    /**
     * sPoint and dPoint are set together on the first tracking result that has both s and d, and
     * later code dereferences them with !!.
     */
    private var sPoint: LatLng? = null
    private var dPoint: LatLng? = null
    private var grayLine : Polyline? = null
    private var redLine : Polyline? = null
    private var planeMarker : Marker? = null
    private var iDataMarker : Marker? = null
    private var loadingDialog: BaseLoadingDialog? = null
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    internal var dialogFlightDetail : DialogFlightDetail? =null
    /**
     * animate multiplies this by 1000 to get milliseconds, so it is read as seconds; the first
     * tracking result replaces it, and so does any later non-zero one.
     */
    private var range = 10000
    /**
     * Created on the main thread and used for the delayed tracking request, so onDestroy can
     * remove that request if it has not run yet.
     */
    private val handler = Handler()
    /**
     * Holds started animators so onDestroy can cancel them; finished ones are pruned each time a
     * new one is added.
     */
    private val animators = ArrayList<ValueAnimator>()
    companion object {
        const val KEY_FLIGHT = "KEY_FLIGHT"
        const val KEY_TYPE = "KEY_TYPE"
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Screen size scales the logo and the width of the map lines.
        screenHeight = wm.defaultDisplay.height
        screenWidth = wm.defaultDisplay.width
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flight_detail)
        dialogFlightDetail = DialogFlightDetail(this)
        // While the dialog is shown, the map's bottom padding equals the dialog's height, so map
        // controls and camera moves account for the covered area; dismissing restores zero padding
        // and the zoom controls.
        dialogFlightDetail?.setOnShowListener { dialog ->
            mMap?.uiSettings?.isZoomControlsEnabled = false
            val height = dialogFlightDetail?.height!!
            mMap?.setPadding(0, 0, 0, height)
        }
        
        dialogFlightDetail?.setOnDismissListener { dialog ->
            mMap?.uiSettings?.isZoomControlsEnabled = true
            mMap?.setPadding(0, 0, 0, 0)
        }
        
        loadingDialog = BaseLoadingDialog(this)
        loadingDialog?.run {
            setCancelable(true)
        }
        
        flightData = Parcels.unwrap<FlightData>(intent.getParcelableExtra(FlightDetailActivity.KEY_FLIGHT))
        
        type = intent.getStringExtra(KEY_TYPE)
        
     
            // setTurnScreenOn exists from API 27; older versions use the window flag instead, and
            // onDestroy undoes whichever one was applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true)
            } else {
                window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
        
        // initialView must run first because it assigns binding.viewModel; observeData reads that
        // property with ?., so reversing the order would register no observers.
        initialView()
        observeData()
    }
    
    override fun observeData() {
        // Each estimated time emitted refreshes the dialog with the current type and flight and
        // then shows it again.
        binding.viewModel?.estimatedTime?.observe(
            this,
            Observer { time ->
                dialogFlightDetail?.run {
                    this.setEstimatedTime(time, type, flightData)
                    
                }
                dialogFlightDetail?.show()
            }
        
        )
        
        binding.viewModel?.tracking?.observe(
            this,
            Observer { tracking ->
                trackingPresent(tracking)
            }
        )
        
    }
    
    override fun initialView() {
        binding.lifecycleOwner = this
        binding.viewController = this
        binding.viewModel = viewModel
        flightData?.apply {
            // The placeholder image is shown while loading and also when the logo fails to load.
            Picasso.get().load(logo).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(binding.logo)
            binding.flight.text = airlineByLanguage
        }
        // On a 2340 by 1080 screen the logo becomes 101 px high (2340 / 23) and 240 px wide (1080
        // / 4.5).
        binding.logo.layoutParams.height = (screenHeight / 23.0).toInt()
        binding.logo.layoutParams.width = (screenWidth / 4.5).toInt()
        binding.textTitle.text = flightData?.flightID
        binding.flightID.text = flightData?.flightID
        binding.textDate.text = currentAirport.date.toDate().toTextShow()
        // getMapAsync later calls onMapReady on this activity, which starts both socket requests.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as CustomMap
        mapFragment.getMapAsync(this)
        
    }
    
    /**
     * Asks for storage write permission. Once it is granted, the dialog is shown, the share
     * chooser opens one second later with the dialog's imageUri as a PNG stream, and the dialog is
     * dismissed one second after that.
     */
    override fun onShareClicked() {
        
       
            Dexter.withContext(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        dialogFlightDetail?.show()
                        Handler().postDelayed({
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "image/png"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, dialogFlightDetail?.imageUri)
                            startActivity(Intent.createChooser(shareIntent, "Share Flight"))
                            Handler().postDelayed({
                                dialogFlightDetail?.dismiss()
                            },1000)
                        }, 1000)
                        
                    }
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        toast(getString(R.string.Permission_Denied))
                    }
                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Continues straight to the system prompt without showing any rationale of
                        // its own.
                        token.continuePermissionRequest()
                    }
                }).check()
       
        
        
    }
    
    override fun onBottomFlightClicked() {
        dialogFlightDetail?.show()
    }
    
    override fun showProgressDialog() {
        loadingDialog?.show()
        
    }
    
    override fun hideProgressDialog() {
        loadingDialog?.dismiss()
    }
    
    
    /**
     * Renders a label layout to a bitmap for use as a marker icon. Measuring with UNSPECIFIED
     * gives the layout its natural size, and laying it out at the origin fixes its bounds. The
     * canvas is then filled with the background, or with white if there is none, before the view
     * draws itself.
     */
    private fun createIDataPin(iData: String?): Bitmap {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemMarkerIdataBinding.inflate(inflater)
        binding.itemIData.text=  iData
        binding.layout.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED)
        binding.layout.layout(0, 0, binding.layout.measuredWidth, binding.layout.measuredHeight)
        
        val bitmap = Bitmap.createBitmap(binding.layout.measuredWidth, binding.layout.measuredHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable = binding.layout.background
        if (drawable != null) {
            drawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        binding.layout.draw(canvas)
        return bitmap
    }
    
    /**
     * Works the same way as createIDataPin but uses the airport-name layout; its text view is also
     * bound as itemIData.
     */
    private fun createAirportNamePin(name: String?): Bitmap {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemMarkerAirportNameBinding.inflate(inflater)
        binding.itemIData.text=  name
        binding.layout.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED)
        binding.layout.layout(0, 0, binding.layout.measuredWidth, binding.layout.measuredHeight)
        
        val bitmap = Bitmap.createBitmap(binding.layout.measuredWidth, binding.layout.measuredHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable = binding.layout.background
        if (drawable != null) {
            drawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        binding.layout.draw(canvas)
        return bitmap
    }
    
    /**
     * Runs once the map is available. It enables zoom controls and gestures, sets an initial
     * camera, and requests data that needs the map to draw on.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        
        mMap?.uiSettings?.isZoomControlsEnabled = true
        mMap?.uiSettings?.setAllGesturesEnabled(true)
        mMap?.uiSettings?.setZoomGesturesEnabled(true)
        mMap.moveCameraOnMap(13.7622146, 100.5474323, 7f)
        // The estimated-time request is skipped when statusEN equals either of the two cancelled
        // labels; the tracking request below is still sent.
        if(flightData?.statusEN!="Cancelled" &&flightData?.statusEN!="ยกเลิก" )
        {
            binding.viewModel?.setSocketEstimatedTime(
                EstimateTimedRequest(
                    flightData?.icaoID,
                    currentAirport.icao,
                    type
                )
            )
        }
        

        // Posted on the shared handler so onDestroy's removeCallbacksAndMessages drops it if the
        // activity closes within two seconds.
        handler.postDelayed({
            binding.viewModel?.setSocketTracking(
                TrackingRequest(
                    flightData?.icaoID,
                    currentAirport.icao,
                    type,
                    flightData?.icaoDestAirport
                )
            )
        },2000)
       
        
       
    }
    
    /**
     * The point the next animation starts from.
     */
    private var startPoint: LatLng? = null
    /**
     * v, lat and lng hold the fraction and position from the latest animation frame.
     */
    internal var v: Float = 0.toFloat()
    
    internal var lat: Double = 0.toDouble()
    internal var lng: Double = 0.toDouble()
    
    /**
     * Handles two phases. While pvd is null, the result sets up the map. After that, each result
     * with a position adds one point and animates the plane to it.
     */
    private fun trackingPresent(tracking: Tracking) {
        
        
        
        // If the first result has no point list, pvd stays null and the next result goes through
        // this setup branch again. Drawing only happens when both s and d are present.
        if (pvd == null) {
            range = tracking.range
            tracking.pvd?.let {
                pvd = ArrayList<Pvd>().apply { addAll(it) }
            }
            if (tracking.s != null && tracking.d != null) {
                tracking.s?.apply {
                    sPoint = LatLng(this.lat,this.lng)
                    
                }
                tracking.d?.apply {
                    dPoint = LatLng(this.lat,this.lng)
                }

                
                setAirportMarker()
                setLineAndPlane(tracking)
                
                // curved gray line between the two airports
                if (tracking.type == 0) {
                    grayLine = mMap.showCurvedPolyline(
                        sPoint!!,
                        dPoint!!,
                        8.0,
                        ContextCompat.getColor(this, R.color.DarkGray)
                    )
                    // The width is 1/240 of the screen height, so 2400 px gives a 10 px line; the
                    // red line uses the same width.
                    grayLine?.width= (screenHeight * 0.004166666666666667).toFloat()
                }
            }
        } else {
            // A range of zero keeps the previous value instead of making the animation last zero
            // seconds.
            if(tracking.range != 0) {
                range = tracking.range
            }
            // Updates with lat equal to 0.0, or arriving while pvd is empty, are ignored.
            if (tracking.lat != 0.0 && pvd!!.isNotEmpty()) {
                
                // The animation starts from the last stored point, which is read before the new
                // point is appended.
                startPoint = LatLng(
                    pvd!![pvd!!.size - 1].lat,
                    pvd!![pvd!!.size - 1].lng
                )
                // When the dialog's progress is 100, the destination is stored instead of the
                // reported position, and an end event is published with dPoint.
                if(dialogFlightDetail?.progress==100){
                    pvd?.add(Pvd().apply {
                        lat = dPoint!!.latitude
                        lng = dPoint!!.longitude
                        deg = tracking.deg
                    })
                    var event = EndJourneyEvent()
                    event?.endJourneyLatLng = dPoint
                    JourneyEventBus.getInstance().setOnJourneyEnd(event)
                }else{
                    pvd?.add(Pvd().apply {
                        lat = tracking.lat
                        lng = tracking.lng
                        deg = tracking.deg
                    })
                }
                // animate targets the point just appended.
                animate()
            }
        }
        
        
    }
    
    /**
     * Draws the red path from every tracking point except the last. The second-to-last point
     * becomes startPoint unless progress is 100. For example, with 5 points, indexes 0 to 3 are
     * drawn, index 3 becomes startPoint, and index 4, the last entry of pvd, is the first
     * animation target. With fewer than 2 points the loop does not run.
     */
    private fun setLineAndPlane(tracking: Tracking) {
        if (tracking.pvd != null) {
            val pvd = tracking.pvd
            redLine = mMap.addPolyLineToMap(
                ArrayList<LatLng>().apply {
                    for (i in 0..pvd!!.size-2){
                        add(LatLng(pvd[i].lat,pvd[i].lng))
                        if(i==pvd.size-2  ){
                            if(dialogFlightDetail?.progress!=100){
                                startPoint = LatLng(pvd[i].lat,pvd[i].lng)
                            }

                        }
                    }
                    
                }, ContextCompat.getColor(this, R.color.Red),sPoint,if(dialogFlightDetail?.progress==100) dPoint else null
            )
            redLine?.width= (screenHeight * 0.004166666666666667).toFloat()
        }
        val list = ArrayList<LatLng>()
        list.add(sPoint!!)
        list.add(dPoint!!)
        
        
        // The plane and label markers need at least two stored points. They sit at dPoint when
        // progress is 100 and otherwise at startPoint. The plane's rotation uses the heading of
        // the second-to-last point.
        if (pvd != null && pvd!!.size >= 2) {
            
            planeMarker = mMap.addMarkerOnMap(
                if(dialogFlightDetail?.progress==100) dPoint?.latitude else startPoint?.latitude,
                if(dialogFlightDetail?.progress==100)dPoint?.longitude else startPoint?.longitude,
                if (type == "A")  R.mipmap.plane_1_copy_6 else R.mipmap.plane_2_copy_51,
                rotation = pvd!![pvd!!.size - 2].deg,
                anchorX = 0.5f,
                anchorY = 0.5f,
                flat = true
            )
            planeMarker?.setInfoWindowAnchor(0.5f,0.5f)
            
            iDataMarker = mMap.addMarkerOnMap(
                if(dialogFlightDetail?.progress==100) dPoint?.latitude else startPoint?.latitude,
                if(dialogFlightDetail?.progress==100)dPoint?.longitude else startPoint?.longitude,
                icon = createIDataPin(flightData?.flightID)
            )
            // A vertical anchor of 1.7 places the label above its position: a 40 px high label has
            // its bottom edge 28 px above the point.
            iDataMarker?.setAnchor(0.5f, 1.7f)
            
            
        }
        // The begin event and the first animation happen only when a start point is known; with
        // progress at 100 and no earlier value, startPoint stays null.
        if(startPoint!=null) {
            var event = BeginJourneyEvent()
            event?.beginLatLng = this.startPoint
            JourneyEventBus.getInstance().setOnJourneyBegin(event)
            animate()
        }
    }
    
    /**
     * Moves the plane in a straight line from startPoint to the last entry of pvd. Each frame
     * publishes the position, moves both markers there and appends it to the red line, so the line
     * trails the plane.
     */
    private fun animate() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        
        if (pvd != null) {
            val nowPvd = pvd!![pvd!!.size - 1]
            val endPosition = LatLng(
                nowPvd.lat,
                nowPvd.lng
            )
            
            // The animation runs for two seconds less than `range`, so the plane reaches each
            // reported point before the next update. For example, a range of 10 gives (10 - 4) *
            // 1000 = 6000 ms. A range below 4 gives a duration of zero.
            valueAnimator.duration = (range-4).coerceAtLeast(0) * 1000L
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { animation ->
                v = animation.animatedFraction
                // Linear interpolation: at v = 0.25, from lng 100 to lng 104, this gives 0.25 *
                // 104 + 0.75 * 100 = 101.
                lng = v * endPosition.longitude + (1 - v) * startPoint!!.longitude
                lat = v * endPosition.latitude + (1 - v) * startPoint!!.latitude
                val newPos =
                    LatLng(lat, lng)
                var event = CurrentJourneyEvent()
                event?.currentLatLng = newPos
                JourneyEventBus.getInstance().setOnJourneyUpdate(event)
                planeMarker?.apply {
                    this.position= newPos
                    this?.setAnchor(0.5f,0.5f)
                    // Every frame sets the plane's rotation to the heading of the target point.
                    this?.rotation =nowPvd.deg.toFloat()}
                iDataMarker?.apply {
                    this.position= newPos
                    this?.setAnchor(0.5f, 1.7f)
                   }
               // The modified point list is written back through points so the map draws the
               // extended line.
               var pointList = redLine?.points
                pointList?.add(LatLng(newPos.latitude, newPos.longitude))
                redLine?.points = pointList
                
                
            }
            // Finished animators are dropped before the new one is added, so the list does not
            // grow with every update.
            animators.removeAll { !it.isRunning }
            animators.add(valueAnimator)
            valueAnimator.start()
        }
    }
    
    /**
     * Adds a centred icon and a name label at each airport point. Type "A" puts the flight's
     * airport name on the start point, and type "D" puts it on the destination; the other point
     * gets the current airport's name. The camera then fits both points.
     */
    private fun setAirportMarker() {
        sPoint?.apply {
            mMap.addMarkerOnMap(
                this.latitude,
                this.longitude,
                R.mipmap.map_1_copy_52,
                anchorX = 0.5f,
                anchorY = 0.5f
            )
            val airportMarker = mMap.addMarkerOnMap(
                this.latitude,
                this.longitude,
                icon = createAirportNamePin(if (type == "A") flightData?.airportByLanguage
                    else currentAirport.nameByLanguage)
            )
            // An anchor of 1.4 lifts the name label above the airport icon.
            airportMarker?.setAnchor(0.5f,1.4f)
            
        }
        dPoint?.apply {
            mMap.addMarkerOnMap(
                this.latitude,
                this.longitude,
                R.mipmap.map_1_copy_52,
                anchorX = 0.5f,
                anchorY = 0.5f
            )
            
            val airportMarker = mMap.addMarkerOnMap(
                this.latitude,
                this.longitude,
                icon = createAirportNamePin(if (type == "D") flightData?.airportByLanguage
                    else currentAirport.nameByLanguage)
            )
            airportMarker?.setAnchor(0.5f,1.4f)
           
        }
        val list = ArrayList<LatLng>()
        list.add(LatLng(sPoint!!.latitude, sPoint!!.longitude))
        list.add(LatLng(dPoint!!.latitude, dPoint!!.longitude))
        mMap?.apply {
            // Fits the camera to the start and destination points, passing 200 to boundsOnMap.
            boundsOnMap(list, 200)
        }
    }
    
    /**
     * Removes the pending tracking request and cancels animators before disconnecting the socket,
     * so no delayed request or animation frame runs after teardown. It then clears the
     * turn-screen-on setting that onCreate applied.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        animators.forEach { it.cancel() }
        binding.viewModel?.disconnectSocket()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(false) 
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        super.onDestroy()
        
    }
    
}
