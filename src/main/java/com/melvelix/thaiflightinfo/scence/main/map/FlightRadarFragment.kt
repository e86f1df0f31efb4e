/*
 * Runs a live flight map inside the main screen. Airport points and flight lists arrive through
 * FlightRadarViewModel LiveData, and observeData hands them to setAirportMarker and
 * setPlaneMarker. Those build the shared airportMarker, planeMarker and outOfAirport lists of
 * MapMarker entries, and each plane is linked to its origin and destination airport entries by
 * ICAO code. Marker, map, info-window and search clicks resolve through getSelectedMarker or those
 * lists to clickedPlane, clickedAirport or onMapClick, which restyle every marker and route line,
 * store the selection and open or close the tracking and estimated-time sockets. The first
 * tracking result for a selection is drawn as realLine by trackingPresent, and later flight lists
 * only move planes once the animation window tracked by isAnimateFinished has passed.
 */
package com.melvelix.thaiflightinfo.scence.main.map

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polyline
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.extension.toTextShow
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.base.BaseLoadingDialog
import com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail
import com.melvelix.thaiflightinfo.scence.main.Main
import com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver.OnNetworkChange
import com.melvelix.thaiflightinfo.widget.CustomMap
import com.rm.rmswitch.RMSwitch.RMSwitchObserver
import java.util.ArrayList
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.rm.rmswitch.RMSwitch
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import com.google.android.gms.maps.model.LatLng
import com.melvelix.thaiflightinfo.extension.animateCameraOnMap
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.socket.FlightAll
import com.melvelix.thaiflightinfo.models.response.socket.Radar
import android.Manifest
import android.annotation.SuppressLint
import com.karumi.dexter.Dexter
import com.melvelix.thaiflightinfo.extension.addMarkerOnMap
import com.melvelix.thaiflightinfo.extension.boundsOnMap
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.databinding.ItemMarkerAirportNameBinding
import com.melvelix.thaiflightinfo.databinding.ItemMarkerIdataBinding
import com.melvelix.thaiflightinfo.events.BeginJourneyEvent
import com.melvelix.thaiflightinfo.events.JourneyEventBus
import androidx.core.content.ContextCompat
import com.melvelix.thaiflightinfo.extension.addPolyLineToMap
import java.util.Locale
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.maps.model.Marker
import com.melvelix.thaiflightinfo.extension.toTextFormat
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import com.squareup.picasso.Picasso
import com.melvelix.thaiflightinfo.models.request.socket.TrackingRequest
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity
import com.melvelix.thaiflightinfo.scence.main.MainViewModel
import org.parceler.Parcels

/**
 * Map screen: shows airport and plane markers, a bottom panel and route lines for the selected
 * plane, and takes clicks from the map, markers, switches and lists.
 *
 * One fragment serves as the map, marker, search, switch and network callback, so every listener
 * shares the marker lists below.
 *
 * Location permission is requested at runtime through Dexter in onMapReady.
 */
@Suppress("NAME_SHADOWING")
@SuppressLint("MissingPermission")
class FlightRadarFragment : BaseFragment(),
    FlightRadar,
    RMSwitchObserver,
    OnMapReadyCallback,
    OnInfoWindowClickListener,
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    OnMarkerClickListener,
    OnMapClickListener,
    AdapterView.OnItemClickListener,
    OnNetworkChange {

    /**
     * Display size in pixels, read once in onCreateView. It scales the route line widths and the
     * airline logo in setBottomFlight, and stays 0 when no activity is attached, which makes those
     * sizes 0.
     */
    private var screenHeight = 0
    private var screenWidth = 0
    lateinit var binding: FragmentFlightRadarBinding

    /**
     * Koin view model shared with the hosting activity. This fragment only uses it to send the
     * language choice in onCheckStateChange. It is separate from binding.viewModel, which handles
     * the map data.
     */
    private val viewModel: MainViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    /**
     * Set only by newInStance. When it is null, onCheckStateChange skips the main screen refresh.
     */
    private var main: Main? = null
    private var loadingDialog: BaseLoadingDialog? = null

    /**
     * Null until onMapReady delivers the map. Every marker and polyline helper receives it as its
     * receiver.
     */
    var mMap: GoogleMap? = null
    /**
     * Tracked route line of the selected plane. While it is non-null, the tracking observer in
     * observeData ignores new results, so only the first result after a selection is drawn.
     * onMapClick, clickedPlane and clickedAirport reset it to null.
     */
    var realLine: Polyline? = null
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Plane currently selected. It is set by clickedPlane, cleared by onMapClick and
     * clickedAirport, and read by trackingPresent for fallback points and line color.
     */
    var selectedMapMarker: MapMarker? = null
    private var dialogTutorial: DialogTutorial? = null
    private var dialogFlightDetail: DialogFlightDetail? = null
    /**
     * Backing list for the search autocomplete, shared by airport names and flight idata values.
     * It stays null until the first airport or flight data arrives.
     */
    private var searchList: ArrayList<String>? = null
    private var searchAdapter: ArrayAdapter<String>? = null
    /**
     * One-shot flags so that only the first airport emission and the first flight emission fill
     * the autocomplete. Later emissions change markers but not the suggestions, except through
     * refreshView.
     */
    private var isAddSearchAirport = false
    private var isAddSearchFlight = false

    /**
     * Markers for airports from the airportPoints feed. Each entry carries a hidden name label in
     * pinAirportName and a flightMarker list of linked planes.
     */
    private var airportMarker: ArrayList<MapMarker>? = null
    /**
     * One entry per flight with a non-zero latitude. It holds the plane icon, its idata label in
     * pinIData and two hidden route lines.
     */
    private var planeMarker: ArrayList<MapMarker>? = null
    /**
     * Airports that flights reference but that are missing from airportMarker. addPlane creates
     * them hidden, and they are reused by ICAO code.
     */
    private var outOfAirport = arrayListOf<MapMarker>()

    private var countDownTimer: CountDownTimer? = null
    /**
     * Length in milliseconds of both the marker ValueAnimator in animate and the countdown that
     * re-opens setPlaneMarker for updates.
     */
    private val animateTime = 51000L
    /**
     * Gate for setPlaneMarker. animate sets it to false, and countDownTimer sets it back to true
     * 51 seconds after the latest animate call. Until then, new position lists are ignored.
     */
    private var isAnimateFinished = true

    companion object {
        /**
         * Builds the fragment with its Main callback and the tag FRAGMENT_MAP. A fragment created
         * by any other route has main set to null.
         */
        fun newInStance(main: Main): FlightRadarFragment {
            val flightRadarFragment = FlightRadarFragment().apply {
                this.main = main
            }

            flightRadarFragment.setFragmentTag("FRAGMENT_MAP")

            return flightRadarFragment
        }
    }

    override fun initialBaseActivity(): Activity? {
        return activity
    }

    /**
     * onSearchClicked reads this to decide whether to open or close the search bar.
     */
    override fun getLayoutSearchVisibility(): Int {
        return binding.layoutSearch.visibility
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Binding must exist before initialView, which wires every view through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_radar, container, false)

        activity?.let {
            // Pixel size of the default display. The deprecated height and width getters are used
            // here.
            val wm = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            screenHeight = display.height
            screenWidth = display.width
        }
        initialView()
        return binding.root
    }

    override fun initialView() {
        binding.viewController = this
        binding.lifecycleOwner = this
        // Created by calling the factory directly, so no ViewModelStore holds it. Each call to
        // initialView builds a new FlightRadarViewModel that holds this fragment as its
        // FlightRadar.
        binding.viewModel = FlightRadarViewModelFactory(this).create(FlightRadarViewModel::class.java)

        activity?.let {
            loadingDialog = BaseLoadingDialog(it)
            dialogTutorial = DialogTutorial(it as Activity, this)
            // On first creation searchAdapter is still null. setAutocompleteAirport or
            // setAutocompleteFlight installs the real adapter later.
            binding.etAirport.setAdapter(searchAdapter)

            // Inside with, this is the BaseActivity. The receiver is attached to the activity, and
            // the fragment is qualified explicitly as the callback.
            with (it as BaseActivity) {
                networkChangeReceiver = NetworkChangeReceiver(it as Activity)
                networkChangeReceiver?.onNetworkChange = this@FlightRadarFragment
            }
        }

        // Switch checked means English. The stored KEY_LANGUAGE value defaults to en.
        binding.rmSwitch.setChecked(Hawk.get<String>("KEY_LANGUAGE", "en") == "en")
        setLanguageText(binding.rmSwitch.isChecked)
        // The observer is added after the initial setChecked, so that call cannot reach
        // onCheckStateChange through this observer.
        binding.rmSwitch.addSwitchObserver(this)

        binding.textDate.text = Date().toTextShow()

        binding.etAirport.setOnClickListener(this)
        binding.cbAll.setOnCheckedChangeListener(this)
        binding.cbDeparture.setOnCheckedChangeListener(this)
        binding.cbArrival.setOnCheckedChangeListener(this)

        binding.etAirport.onItemClickListener = this

        // Subscriptions are made after binding.viewModel is assigned above. Otherwise every
        // observe call would be skipped by the null-safe chain.
        observeData()

        // The cast throws if the child at R.id.map is not a CustomMap. The map arrives later in
        // onMapReady, so mMap stays null before that.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.map) as CustomMap)
        mapFragment.getMapAsync(this)

        // Marks the animation as finished once the animation period has elapsed
        countDownTimer = object : CountDownTimer(animateTime, 1000) {
            // Ticks do nothing; only onFinish matters.
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                isAnimateFinished = true
            }
        }

    }

    /**
     * Shows the offline banner while there is no connection and hides it once there is one.
     */
    override fun onNetworkChange(isInternet: Boolean) {
        if (isInternet) {
            binding.layoutConnect.visibility = View.GONE
        }
        else {
            binding.layoutConnect.visibility = View.VISIBLE
        }
    }

    /**
     * Ignores modelClass and always returns a FlightRadarViewModel cast to T, built around the
     * given FlightRadar view.
     */
    inner class FlightRadarViewModelFactory(private val view: FlightRadar) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FlightRadarViewModel(view) as T
    }

    /**
     * Runs after a language switch. It reloads the fixed texts and the date, re-renders every
     * airport label, rewrites a matching search text in the new language and rebuilds the
     * suggestions from scratch. The new list holds one localized name per airport followed by the
     * idata of every plane.
     */
    override fun refreshView(isChecked: Boolean) {
        searchList?.clear()
        binding.cbAll.text = getString(R.string.all)
        binding.cbArrival.text = getString(R.string.flight_arrival)
        binding.cbDeparture.text = getString(R.string.flight_departure)
        binding.etAirport.hint = getString(R.string.search_flight_no_or_airport)
        binding.textDate.text = Date().toTextShow()

        dialogTutorial?.refresh()

        airportMarker?.forEach {
            // The current search text matches an airport if it equals the English name, the Thai
            // name or the Thai name with a fixed Thai prefix removed, all trimmed. Matching text
            // is then replaced by the name in the chosen language.
            if (binding.etAirport.text.toString()
                    .trim() == it.airport?.airportEn?.trim()
                || binding.etAirport.text.toString()
                    .trim() == it.airport?.airportTh?.trim()
                || binding.etAirport.text.toString()
                    .trim() == it.airport?.airportTh?.replace("ท่าอากาศยาน", "")?.trim()
            ) {
                binding.etAirport.setText(
                    if (isChecked) {
                        it.airport?.airportEn
                    } else {
                        (it.airport?.airportTh ?: "").replace("ท่าอากาศยาน", "")
                    }
                )
            }
            // English selects airportEn. Otherwise the Thai name is used with the same prefix
            // removed, and a missing name adds an empty string.
            searchList?.add(
                if (isChecked) {
                    it.airport?.airportEn ?: ""
                } else {
                    (it.airport?.airportTh ?: "").replace("ท่าอากาศยาน", "")
                }
            )
            // Labels are re-rendered as bitmaps with nameByLanguage, or with the ICAO code when
            // that is null or empty, so they pick up the new language.
            it.pinAirportName?.marker?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createAirportNamePin(
                        if (it.airport?.nameByLanguage.isNullOrEmpty()) {
                            it.airport?.icao
                        } else {
                            it.airport?.nameByLanguage
                        }
                    )
                )
            )
        }
        // Airports created for flights outside the airport feed get the same label refresh, but
        // they are not added to the suggestions.
        outOfAirport.forEach {
            it.pinAirportName?.marker?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createAirportNamePin(
                        if (it.airport?.nameByLanguage.isNullOrEmpty()) {
                            it.airport?.icao
                        } else {
                            it.airport?.nameByLanguage
                        }
                    )
                )
            )
        }

        // Closes any open plane info window and adds each flight idata, with an empty string when
        // it is missing.
        planeMarker?.forEach {
            it.marker?.hideInfoWindow()
            searchList?.add(it.flight?.idata ?: "")
        }
        // The adapter wraps a copy of searchList made by toTypedArray. Later changes to searchList
        // only reach the dropdown through a new adapter, as done here.
        context?.let { ctx ->
            searchAdapter = ArrayAdapter(
                ctx,
                R.layout.item_filter,
                R.id.text,
                searchList?.toTypedArray() ?: arrayOf()
            )
            binding.etAirport.setAdapter(searchAdapter)
        }
    }


    /**
     * Connects each FlightRadarViewModel LiveData to its handler for the view lifecycle. Plane,
     * airport, filter and selection data all flow into the marker lists from here.
     */
    override fun observeData() {
        binding.viewModel?.tracking?.observe(
            viewLifecycleOwner
        ) { t ->
            if (realLine == null) {
                trackingPresent(t)
            }
        }
        // Every flight list moves or adds plane markers, but only the first one feeds the
        // autocomplete, because of isAddSearchFlight.
        binding.viewModel?.allFlight?.observe(
            viewLifecycleOwner
        ) { i ->
            setPlaneMarker(i)
            setAutocompleteFlight(i)
        }

        // A null airport resets the plane icons and the search text; see onSelectedAirport.
        binding.viewModel?.nowAirport?.observe(viewLifecycleOwner, {
            onSelectedAirport(it)
        })

        // Each airport emission removes and rebuilds all airport markers, then relinks the
        // existing planes.
        binding.viewModel?.airportPoints?.observe(viewLifecycleOwner, { i ->
            setAirportMarker(i)
            setAutocompleteAirport(i)
        })
        // Filter values are "in", "out" or "all", as written by onCheckedChanged.
        binding.viewModel?.filterType?.observe(viewLifecycleOwner, { t ->
            onFilterTypeChange(t)
        })
        // The tutorial entry point appears once data exists. The dialog opens automatically only
        // while the stored "tutorial" flag is false.
        binding.viewModel?.tutorial?.observe(
            viewLifecycleOwner
        ) { t ->
            t?.data?.let { data ->
                binding.layoutTutorial.visibility = View.VISIBLE
                dialogTutorial?.setTutorial(data)
                if (!Hawk.get("tutorial", false)) {
                    dialogTutorial?.show()
                }
            }
        }
        // Estimated times update the flight detail dialog, which is created lazily here.
        // clickedPlane, clickedAirport and onMapClick reset dialogFlightDetail to null, so the
        // next estimate after a new selection builds a fresh dialog.
        binding.viewModel?.estimatedTime?.observe(viewLifecycleOwner, { t ->
            activity?.let {
                if (dialogFlightDetail == null) {
                    dialogFlightDetail = DialogFlightDetail(it)
                    dialogFlightDetail?.isShowRoute(true)
                }
                dialogFlightDetail?.setEstimatedTime(
                    t,
                    currentAirport.type.toUpperCase(),
                    binding.viewModel?.flightNoResponse?.value?.flightData
                )
            }

        })

    }

    /**
     * Runs once. If flights arrived first, searchList already holds idata values and each airport
     * adds both its English and Thai names. If airports arrive first, each adds only
     * nameByLanguage. searchList is non-null after either branch, so the !! below cannot fail.
     */
    private fun setAutocompleteAirport(airportList: ArrayList<AirportPointData>?) {
        if (!isAddSearchAirport) {
            isAddSearchAirport = true
            // An existing list gets both names; otherwise a new list is built from the localized names
            searchList?.let { list ->
                airportList?.forEach { data ->
                    list.add(data.airportEn?.trim() ?: "")
                    list.add(data.airportTh?.trim() ?: "")
                }
            } ?: run {
                searchList = ArrayList()
                airportList?.forEach { data ->
                    searchList?.add(data.nameByLanguage?.trim() ?: "")
                }
            }
            context?.let {
                searchAdapter = ArrayAdapter(
                    it,
                    R.layout.item_filter,
                    R.id.text,
                    searchList!!.toTypedArray()
                )
                binding.etAirport.setAdapter(searchAdapter)
            }
        }
    }

    /**
     * Runs once, mirroring setAutocompleteAirport. Flight idata values are appended to an existing
     * list or start a new one, and missing values become empty strings.
     */
    private fun setAutocompleteFlight(flightAll: FlightAll?) {
        if (!isAddSearchFlight) {
            isAddSearchFlight = true
            searchList?.let { list ->
                flightAll?.flights?.forEach { data ->
                    list.add(data.idata?.trim() ?: "")
                }
            } ?: run {
                searchList = ArrayList()
                flightAll?.flights?.forEach { data ->
                    searchList?.add(data.idata?.trim() ?: "")
                }
            }
            context?.let {
                searchAdapter = ArrayAdapter(
                    it,
                    R.layout.item_filter,
                    R.id.text,
                    searchList!!.toTypedArray()
                )
                binding.etAirport.setAdapter(searchAdapter)
            }
        }
    }

    /**
     * Data-binding text callback. The clear button shows only when the trimmed text is non-empty,
     * so text of only spaces keeps it hidden.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (binding.etAirport.text.toString().trim().isEmpty()) {
            binding.btnClear.visibility = View.GONE
        } else {
            binding.btnClear.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing focus after emptying the text keeps the dropdown and cursor from staying active.
     */
    fun onClearText() {
        binding.etAirport.setText("")
        binding.etAirport.clearFocus()
    }

    /**
     * Resolves a chosen suggestion to a marker. Every plane whose idata equals the trimmed string
     * is clicked and zoomed to at level 10, so with duplicates the last one sets the camera.
     * Airports are searched only when no plane matched. They match on the Thai name, the English
     * name or the trimmed nameByLanguage, and each match is clicked and zoomed to. A missing
     * coordinate falls back to 0.0.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val dataString = parent.getItemAtPosition(position) as String
        var m: MapMarker? = null
        planeMarker?.forEach { mapMarker ->
            if (mapMarker.flight?.idata == dataString.trim()) {
                m = mapMarker
                onMarkerClick(mapMarker.marker)
                mMap?.animateCameraOnMap(
                    LatLng(mapMarker.flight?.latitude ?: 0.0, mapMarker.flight?.longitude ?: 0.0),
                    10f
                )
            }
        }
        if (m == null) {
            airportMarker?.forEach { mapMarker ->
                if (mapMarker.airport?.airportTh == dataString.trim() || mapMarker.airport?.airportEn == dataString.trim() || mapMarker.airport?.nameByLanguage?.trim() == dataString.trim()) {
                    onMarkerClick(mapMarker.marker)
                    mMap?.animateCameraOnMap(
                        LatLng(mapMarker.airport?.lat ?: 0.0, mapMarker.airport?.lon ?: 0.0),
                        10f
                    )
                }
            }
        }
        // Puts the cursor at the end of the chosen text, then drops focus and the keyboard.
        binding.etAirport.setSelection(binding.etAirport.text.toString().length)
        binding.etAirport.clearFocus()
        hideKeyBoard(binding.etAirport)
    }

    /**
     * Only the plane icons change. Type "A" flights show for "in" or "all", every other type shows
     * for "out" or "all", and markers with no flight data keep their visibility. With "out", an
     * "A" flight is hidden.
     */
    private fun onFilterTypeChange(type: String) {
        planeMarker?.forEach {
            it.flight?.let { fl ->
                if (fl.type?.uppercase() == "A") {
                    it.marker?.isVisible = type == "in" || type == "all"
                } else {
                    it.marker?.isVisible = type == "out" || type == "all"
                }
            }
        }
    }

    override fun onTutorialClicked() {
        dialogTutorial?.show()
    }

    /**
     * Opening fades the search bar in over 500 ms, swaps the tutorial views and empties the text.
     * Closing hides it at once and restores the first tutorial view.
     */
    override fun onSearchClicked() {
        if (getLayoutSearchVisibility() == View.GONE) {
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.interpolator = DecelerateInterpolator()
            fadeIn.duration = 500

            val animation = AnimationSet(false)
            animation.addAnimation(fadeIn)
            binding.layoutSearch.animation = animation
            binding.layoutSearch.visibility = View.VISIBLE
            binding.layoutTutorial2.visibility = View.VISIBLE
            binding.layoutTutorial.visibility = View.GONE
            binding.etAirport.setText("")
        } else {
            binding.layoutSearch.visibility = View.GONE
            binding.layoutTutorial2.visibility = View.GONE
            binding.layoutTutorial.visibility = View.VISIBLE
        }
    }

    /**
     * The "all" type shows every plane and clears the text. Any other value shows only the planes
     * whose flightNo equals the radar's and hides the rest. The camera moves to the last matching
     * plane at zoom 12, and nothing moves when none match. The idata labels, lines and filterType
     * are left untouched.
     */
    override fun onFilterFlightClicked(radar: Radar) {
        if (planeMarker == null) {
            return
        }
        if (radar.type == "all") {
            binding.etAirport.setText("")
            for (mapMarker in planeMarker!!) {
                mapMarker.marker?.isVisible = true
            }
            return
        }


        binding.etAirport.setText(radar.idata)
        var index = -1
        for (j in planeMarker!!.indices) {
            planeMarker!![j].marker?.isVisible = radar.flightNo == planeMarker!![j].flight?.flightNo
            if (radar.flightNo == planeMarker!![j].flight?.flightNo) {
                index = j
            }
        }
        if (index != -1) {
            mMap.animateCameraOnMap(planeMarker!![index].marker?.position!!, 12f)
        }
    }

    override fun onFilterAirportClicked(airportPoint: AirportPointData) {
        mMap.animateCameraOnMap(LatLng(airportPoint.lat, airportPoint.lon), 7.0f)
    }

    // Keeps exactly one of the all / arrival / departure filters checked.
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checking All unchecks the other two. Their own callbacks then see All checked and do not
        // re-check themselves. Unchecking All while both others are off checks it again, and the
        // same pattern holds in the two branches below.
        if (buttonView == binding.cbAll) {
            if (isChecked) {
                binding.cbArrival.isChecked = false
                binding.cbDeparture.isChecked = false
                val value = binding.viewModel?.filterType?.value
                // filterType is written only when it already holds a value that differs, so a null
                // filter is never set from here and re-checking the same box triggers no observer.
                if (value != null && value != "all")
                    binding.viewModel?.filterType?.value = "all"
            } else {
                if (!binding.cbArrival.isChecked && !binding.cbDeparture.isChecked) {
                    binding.cbAll.isChecked = true
                }
            }
        } else if (buttonView == binding.cbArrival) {
            if (isChecked) {
                binding.cbAll.isChecked = false
                binding.cbDeparture.isChecked = false
                val value = binding.viewModel?.filterType?.value
                // Arrival maps to filter "in".
                if (value != null && value != "in")
                    binding.viewModel?.filterType?.value = "in"
            } else {
                if (!binding.cbAll.isChecked && !binding.cbDeparture.isChecked) {
                    binding.cbArrival.isChecked = true
                }
            }
        } else {
            if (isChecked) {
                binding.cbArrival.isChecked = false
                binding.cbAll.isChecked = false
                val value = binding.viewModel?.filterType?.value
                // Any other button, the departure box, maps to filter "out".
                if (value != null && value != "out")
                    binding.viewModel?.filterType?.value = "out"
            } else {
                if (!binding.cbArrival.isChecked && !binding.cbAll.isChecked) {
                    binding.cbDeparture.isChecked = true
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.etAirport) {
        }
    }

    /**
     * The activity indicator replaces the title and date while loading, and hideLoading swaps them
     * back.
     */
    override fun showLoading() {
        binding.textTitle.visibility = View.GONE
        binding.avi.visibility = View.VISIBLE
        binding.textDate.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.textTitle.visibility = View.VISIBLE
        binding.avi.visibility = View.GONE
        binding.textDate.visibility = View.VISIBLE

    }

    /**
     * Checked means English. The label, the activity language and, only when an ACCESS_TOKEN is
     * stored, the shared view model language are updated first. The main screen and this
     * fragment's texts, labels and suggestions are refreshed after that.
     */
    override fun onCheckStateChange(switchView: RMSwitch?, isChecked: Boolean) {
        setLanguageText(isChecked)
        baseActivity?.setLang(if (isChecked) "en" else "th")
        if (Hawk.contains("ACCESS_TOKEN")) {
            viewModel.language(if (isChecked) "en" else "th")
        }
        main?.refreshView()
        refreshView(isChecked)
    }

    override fun toastMessage(message: String) {
        toast(message)
    }

    /**
     * Only one language label is visible at a time, EN when checked and TH otherwise.
     */
    override fun setLanguageText(checked: Boolean) {
        if (checked) {
            binding.tvLangTH.visibility = View.GONE
            binding.tvLangEN.visibility = View.VISIBLE
        } else {
            binding.tvLangTH.visibility = View.VISIBLE
            binding.tvLangEN.visibility = View.GONE
        }
    }

    /**
     * Stores the map, enables zoom controls and all gestures, and hides the my-location button. It
     * then asks Dexter for fine location, with FlightRadarPermissionListener handling the outcome.
     */
    override fun onMapReady(googleMap: GoogleMap?) {

        mMap = googleMap
        mMap?.uiSettings?.isZoomControlsEnabled = true
        mMap?.uiSettings?.isAllGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        Dexter.withContext(context)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(FlightRadarPermissionListener(this)).check()
    }

    /**
     * Replaces all airport markers: the old icons and labels are removed from the map and a new
     * list is built, one icon and one hidden name label per airport at the same point. Existing
     * planes are then relinked to the new entries by ICAO code. Finally every airport position is
     * passed to boundsOnMap.
     */
    override fun setAirportMarker(airports: ArrayList<AirportPointData>) {
        airportMarker?.forEach {
            it.marker?.remove()
            it.pinAirportName?.marker?.remove()
        }
        airportMarker = arrayListOf()
        val latLngList = arrayListOf<LatLng>()
        for (airport in airports) {
            latLngList.add(
                    LatLng(
                            airport.lat,
                            airport.lon
                    )
            )
            // The icon marker's id, together with the label's id, is what getSelectedMarker
            // matches clicks against.
            val markerAirport = mMap.addMarkerOnMap(
                    airport.lat,
                    airport.lon,
                    R.mipmap.map_1_copy_52
            )
            // Hidden label pin showing the airport name, falling back to the ICAO code.
            val markerAirportName =
                    mMap.addMarkerOnMap(
                            airport.lat,
                            airport.lon,
                            createAirportNamePin(
                                    if (airport.nameByLanguage.isNullOrEmpty()) airport.icao else airport.nameByLanguage
                            ),
                            flat = false
                    )
            // A vertical anchor of 1.5 puts the label's bottom half a label height above the
            // airport point. A 40-pixel label therefore ends 20 pixels above it.
            markerAirportName?.setAnchor(0.5f, 1.5f)
            markerAirportName?.isVisible = false
            airportMarker?.add(
                    MapMarker(
                            markerAirport?.id,
                            markerAirport,
                            null,
                            airport
                    ).also { it.pinAirportName = MapMarker(
                            markerAirportName?.id,
                            markerAirportName,
                            null,
                            airport
                    ) }
            )
        }
        // Planes already on the map are linked to the rebuilt airport pins, as addPlane links new ones.
        planeMarker?.forEach { plane ->
            val deptIcao = plane.flight?.destinationData?.icao?.trim()
            // A plane is added to an airport's flightMarker when that airport's ICAO code equals
            // the plane's destination or origin ICAO. It is also set as the plane's destination or
            // origin entry.
            val desIcao = plane.flight?.originData?.icao?.trim()
            airportMarker?.forEach { markerAirport ->
                val icao = markerAirport.airport?.icao?.trim()
                if (icao == deptIcao || icao == desIcao) markerAirport.airport?.flightMarker?.add(plane)
                if (icao == deptIcao) plane.destinationMarker = markerAirport
                if (icao == desIcao) plane.originMarker = markerAirport
            }
        }

        mMap.boundsOnMap(latLngList)
    }

    /**
     * The Gson round trip gives a separate FlightAll, so the coordinate writes below do not change
     * the object the LiveData holds. The first list creates every plane. Later lists run only
     * while isAnimateFinished is true: each flight is matched to a stored plane by trimmed
     * flightNo, and unmatched flights are added as new planes. Planes missing from a later list
     * stay on the map as they are.
     */
    override fun setPlaneMarker(flightAll: FlightAll) {
        val mFlightAll: FlightAll = Gson().fromJson(Gson().toJson(flightAll), FlightAll::class.java)
        if (planeMarker == null) {
            planeMarker = ArrayList()
            addPlaneToMap(mFlightAll.flights)
        } else if (isAnimateFinished) {
            val list = mFlightAll.flights
            if (list != null)
                for (i in 0 until list.size) {
                    var flightRadar = -1
                    for (j in 0 until planeMarker!!.size) {
                        if (planeMarker!![j].flight?.flightNo?.trim() == list[i].flightNo?.trim()) {
                            flightRadar = j
                            break
                        }
                    }
                    if (flightRadar != -1) {
                        // The stored position becomes the start and the new one the current
                        // position. A plane stored at latitude 13.0 that reports 13.1 ends with
                        // startLatitude 13.0 and latitude 13.1.
                        if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.startLatitude = planeMarker!![flightRadar].flight?.latitude!!
                        if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.startLongitude = planeMarker!![flightRadar].flight?.longitude!!
                        if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.latitude = list[i].latitude
                        if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.longitude = list[i].longitude
                        // Only planes whose position changed are animated. Each animate call
                        // restarts the countdown, so the next list is accepted 51 seconds after
                        // the last moving plane.
                        if (planeMarker!![flightRadar].flight?.latitude != planeMarker!![flightRadar].flight?.startLatitude || planeMarker!![flightRadar].flight?.longitude != planeMarker!![flightRadar].flight?.startLongitude) {
                            //set Boarding
                            if (!planeMarker!![flightRadar].flight?.started!!) {
                                if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.started = true
                                val event = BeginJourneyEvent()
                                event.beginLatLng = LatLng(planeMarker!![flightRadar].flight?.startLatitude!!, planeMarker!![flightRadar].flight?.startLongitude!!)
                                JourneyEventBus.getInstance().setOnJourneyBegin(event)
                            }
                            animate(planeMarker!![flightRadar])
                        }
                    } else {
                        addPlane(list[i])
                    }
                }
        }
        // Set on every flight emission, since mMap may have arrived after the first one.
        mMap?.setOnInfoWindowClickListener(this)
    }

    private fun addPlaneToMap(data: ArrayList<Radar>?) {
        if (data != null) {
            for (radar in data) addPlane(radar)
        }
    }

    /**
     * Renders the idata label layout off screen into a bitmap for use as a marker icon. The layout
     * is inflated, measured at its natural size and laid out at that size. Then its background, or
     * a white fill when it has none, is drawn, followed by the view itself. Returns null when no
     * activity is attached.
     */
    private fun createIDataPin(iData: String?): Bitmap? {
        return if (activity != null) {
            val mInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ItemMarkerIdataBinding.inflate(mInflater)
            binding.itemIData.text = iData
            binding.layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.layout.layout(0, 0, binding.layout.measuredWidth, binding.layout.measuredHeight)
            val returnedBitmap =
                Bitmap.createBitmap(binding.layout.measuredWidth, binding.layout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            val drawable = binding.layout.background
            if (drawable != null) {
                drawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            binding.layout.draw(canvas)
            returnedBitmap
        } else null
    }

    /**
     * Same off-screen rendering as createIDataPin, using the airport name label layout. A null
     * name draws the layout with empty text.
     */
    private fun createAirportNamePin(name: String?): Bitmap? {
        return if (activity != null) {
            val mInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ItemMarkerAirportNameBinding.inflate(mInflater)
            binding.itemIData.text = name
            binding.layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.layout.layout(0, 0, binding.layout.measuredWidth, binding.layout.measuredHeight)
            val returnedBitmap =
                Bitmap.createBitmap(binding.layout.measuredWidth, binding.layout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            val drawable = binding.layout.background
            if (drawable != null) {
                drawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            binding.layout.draw(canvas)
            returnedBitmap
        } else null
    }

    /**
     * Adds a plane with its info pin, links it to its origin and destination airports
     * (creating hidden airport pins when the airport is not known yet) and builds its hidden route lines.
     */
    private fun addPlane(result: Radar) {
        // A latitude of exactly 0.0 is taken as no position, and the flight gets no marker.
        if (result.latitude != 0.0) {
            val flightMarker = mMap.addMarkerOnMap(
                result.latitude,
                result.longitude,
                R.mipmap.plane_1_copy_2,
                flat = true
            )

            // The flat icon is centred on the position and turned by the flight heading, so it
            // stays oriented with the map.
            flightMarker?.setAnchor(0.5f, 0.5f)
            flightMarker?.rotation = result.heading.toFloat()
            val pinIDataMarker = mMap.addMarkerOnMap(
                result.latitude,
                result.longitude,
                createIDataPin(result.idata),
                flat = false
            )
            // A vertical anchor of 1.8 puts the idata label above the plane icon.
            pinIDataMarker?.setAnchor(0.5f, 1.8f)
            val type = result.type?.uppercase(Locale.getDefault())
            if (flightMarker != null) {
                // A new plane follows the current filter. Type "A" shows for "in" or "all", others
                // for "out" or "all". If filterType is still null, both tests fail and the plane
                // starts hidden.
                flightMarker.isVisible = when (type) {
                    "A" -> binding.viewModel?.filterType?.value == "in" || binding.viewModel?.filterType?.value == "all"
                    else -> binding.viewModel?.filterType?.value == "out" || binding.viewModel?.filterType?.value == "all"
                }
            }
            // This local shadows the planeMarker list, which is why the list is reached as
            // this.planeMarker below.
            val planeMarker = MapMarker(flightMarker?.id, flightMarker, result, null)
            planeMarker.pinIData = MapMarker(pinIDataMarker?.id, pinIDataMarker, result, null)

            // The same ICAO link as in setAirportMarker. Only airports from the feed collect the
            // plane in their flightMarker lists, which is what clickedAirport later shows.
            airportMarker?.forEach { markerAirport ->
                val icao = markerAirport.airport?.icao?.trim()
                val deptIcao = result.destinationData?.icao?.trim()
                val desIcao = result.originData?.icao?.trim()
                if (icao == deptIcao || icao == desIcao) {
                    markerAirport.airport?.flightMarker?.add(planeMarker)
                    if (icao == deptIcao) {
                        planeMarker.destinationMarker = markerAirport
                    }
                    if (icao == desIcao) {
                        planeMarker.originMarker = markerAirport
                    }
                }
            }

            // A missing origin or destination entry is filled from outOfAirport by trimmed ICAO
            // code. Otherwise a hidden icon and a hidden name label are created from the flight's
            // own airport data and stored in outOfAirport, so other flights to the same airport
            // reuse them.
            if (planeMarker.destinationMarker == null || planeMarker.originMarker == null) {
                // The destination is skipped only when its data exists with a latitude of exactly
                // 0.0.
                if (result.destinationData == null || result.destinationData?.lat != 0.0) {
                    if (planeMarker.destinationMarker == null) {
                        val deptIcao = result.destinationData?.icao?.trim()
                        val indexAirport = outOfAirport.indexOfFirst {
                            it.airport?.icao?.trim() == deptIcao
                        }
                        if (indexAirport >= 0) {
                            planeMarker.destinationMarker = outOfAirport[indexAirport]
                            planeMarker.destinationMarker?.marker?.isVisible = false

                        } else {
                            val pinAirportMarker = mMap.addMarkerOnMap(
                                result.destinationData?.lat,
                                result.destinationData?.lng,
                                R.mipmap.map_1_copy_52
                            )
                            val markerAirport = MapMarker(
                                pinAirportMarker?.id,
                                pinAirportMarker,
                                null,
                                AirportPointData(
                                    lat = result.destinationData?.lat ?: 0.0,
                                    lng = result.destinationData?.lng ?: 0.0,
                                    icao = result.destinationData?.icao ?: "",
                                    airportNameTh = result.destinationData?.airportNameTh,
                                    airportNameEn = result.destinationData?.airportNameEn
                                )
                            )
                            planeMarker.destinationMarker = markerAirport
                            planeMarker.destinationMarker?.marker?.isVisible = false

                            val marker =
                                mMap.addMarkerOnMap(
                                    result.destinationData?.lat,
                                    result.destinationData?.lng,
                                    createAirportNamePin(
                                        if (result.destinationData?.nameByLanguage.isNullOrEmpty())
                                            result.destinationData?.icao
                                        else
                                            result.destinationData?.nameByLanguage
                                    ),
                                    flat = false
                                )
                            marker?.setAnchor(0.5f, 1.5f)
                            marker?.isVisible = false
                            planeMarker.destinationMarker?.pinAirportName = MapMarker(
                                marker?.id,
                                marker,
                                null,
                                AirportPointData(
                                    lat = result.destinationData?.lat ?: 0.0,
                                    lng = result.destinationData?.lng ?: 0.0,
                                    icao = result.destinationData?.icao ?: "",
                                    airportNameTh = result.destinationData?.airportNameTh,
                                    airportNameEn = result.destinationData?.airportNameEn
                                )
                            )
                            outOfAirport.add(markerAirport)
                        }
                    }
                }

                // The same lookup-or-create step for the origin airport. It is skipped only when
                // origin data exists with a latitude of 0.0.
                if (result.originData == null || result.originData?.lat != 0.0) {
                    if (planeMarker.originMarker == null) {
                        val desIcao = result.originData?.icao?.trim()
                        val indexAirport = outOfAirport.indexOfFirst {
                            it.airport?.icao?.trim() == desIcao
                        }
                        if (indexAirport >= 0) {
                            planeMarker.originMarker = outOfAirport[indexAirport]
                            planeMarker.originMarker?.marker?.isVisible = false

                        } else {
                            val pinAirportMarker = mMap.addMarkerOnMap(
                                result.originData?.lat,
                                result.originData?.lng,
                                R.mipmap.map_1_copy_52
                            )
                            val markerAirport = MapMarker(
                                pinAirportMarker?.id,
                                pinAirportMarker,
                                null,
                                AirportPointData(
                                    lat = result.originData?.lat ?: 0.0,
                                    lng = result.originData?.lng ?: 0.0,
                                    icao = result.originData?.icao ?: "",
                                    airportNameTh = result.originData?.airportNameTh,
                                    airportNameEn = result.originData?.airportNameEn
                                )
                            )
                            planeMarker.originMarker = markerAirport
                            planeMarker.originMarker?.marker?.isVisible = false

                            val marker =
                                mMap.addMarkerOnMap(
                                    result.originData?.lat,
                                    result.originData?.lng,
                                    createAirportNamePin(
                                        if (result.originData?.nameByLanguage.isNullOrEmpty())
                                            result.originData?.icao
                                        else
                                            result.originData?.nameByLanguage
                                    ),
                                    flat = false
                                )
                            marker?.setAnchor(0.5f, 1.5f)
                            marker?.isVisible = false
                            planeMarker.originMarker?.pinAirportName = MapMarker(
                                marker?.id,
                                marker,
                                null,
                                AirportPointData(
                                    lat = result.originData?.lat ?: 0.0,
                                    lng = result.originData?.lng ?: 0.0,
                                    icao = result.originData?.icao ?: "",
                                    airportNameTh = result.originData?.airportNameTh,
                                    airportNameEn = result.originData?.airportNameEn
                                )
                            )
                            outOfAirport.add(markerAirport)
                        }
                    }
                }
            }
            // Route lines need a context for their colors, so a detached fragment adds a plane
            // without lines. The active line runs from the plane to the origin, and the origin is
            // added only when both of its coordinates are non-zero; otherwise the line has a
            // single point.
            activity?.let {
                val activeLine = ArrayList<LatLng>()
                activeLine.add(LatLng(result.latitude, result.longitude))
                if ((result.originData?.lat ?: 0.0) != 0.0 && (result.originData?.lng ?: 0.0) != 0.0) {
                    activeLine.add(
                        LatLng(
                            result.originData?.lat ?: 0.0,
                            result.originData?.lng ?: 0.0
                        )
                    )
                }
                // Type "A" flights use the dark blue color, and every other type uses red.
                val color =
                    if (result.type?.uppercase(Locale.getDefault()) == "A") R.color.BlueDark else R.color.Red
                planeMarker.activeLine = mMap.addPolyLineToMap(
                    activeLine,
                    color = ContextCompat.getColor(
                        it,
                        color
                    )
                )?.apply {
                    // line width scales with the screen height
                    width = (screenHeight * 0.0036458333333333334).toFloat()
                }

                // The gray line runs from the plane to the destination under the same non-zero
                // rule. clickedPlane shows only this line, and clickedAirport shows it together
                // with the active line.
                val clearLine = ArrayList<LatLng>()
                clearLine.add(LatLng(result.latitude, result.longitude))
                if ((result.destinationData?.lat ?: 0.0) != 0.0 && (result.destinationData?.lng ?: 0.0) != 0.0) {
                    clearLine.add(
                        LatLng(
                            result.destinationData?.lat ?: 0.0,
                            result.destinationData?.lng ?: 0.0
                        )
                    )
                }
                planeMarker.mockLine = mMap.addPolyLineToMap(
                    clearLine,
                    color = ContextCompat.getColor(
                        it,
                        R.color.DarkGray
                    )
                )?.apply {
                    // Both lines share the same width, derived from the screen height, as in
                    // trackingPresent.
                    width = (screenHeight * 0.0036458333333333334).toFloat()
                }
            }
            // Lines start hidden, and only the click handlers reveal them.
            planeMarker.activeLine?.isVisible = false
            planeMarker.mockLine?.isVisible = false
            this.planeMarker?.add(planeMarker)


        }

    }

    /**
     * Only airport entries react. The info window sets currentAirport from the airport's prefix,
     * ICAO code, both names and the current time, then opens HomeActivity. Plane and unknown
     * markers do nothing.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val maker = getSelectedMarker(marker)
        if(maker != null) {
            if(maker.airport != null) {
                val airport = maker.airport
                val prefix = airport?.prefix ?: ""
                val type = airport?.icao
                val airportEn = airport?.airportEn
                // Drop the Thai word for "airport" from the name
                val airportTh = airport?.airportTh?.replace("\u0e17\u0e48\u0e32\u0e2d\u0e32\u0e01\u0e32\u0e28\u0e22\u0e32\u0e19","",false)
                val currentTime = Date().toTextFormat()
                currentAirport = AirportData(prefix, type, airportEn, airportTh, currentTime)
                intentToAnotherActivity(HomeActivity::class.java)
            }
        }
    }

    /**
     * Hides the keyboard for both the view's window token and its application window token.
     */
    private fun hideKeyBoard(view: View? = null) {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(view?.applicationWindowToken, 0)
    }


    /**
     * Without a flight-number response, an error dialog is shown instead. Otherwise a new detail
     * dialog with the route option is created, shown and filled with the latest estimated time,
     * the current airport type and the flight data. The selectPlane argument is not read.
     */
    override fun onBottomFlightClicked(selectPlane: MapMarker?) {
        val realTimeData = binding.viewModel?.flightNoResponse?.value
        if(realTimeData == null) {
            showErrorDialog()
        } else {
            activity?.let {
                dialogFlightDetail = DialogFlightDetail(it)
                dialogFlightDetail?.isShowRoute(true)
                dialogFlightDetail?.show()
                dialogFlightDetail?.setEstimatedTime(binding.viewModel?.estimatedTime?.value, currentAirport.type!!.toUpperCase(), binding.viewModel?.flightNoResponse?.value?.flightData)
            }
        }
    }

    // Sets the airport the selected plane belongs to as the current airport
    private fun findPlane(selectPlane: MapMarker?): MapMarker? {
        if (airportMarker != null) {
            for (i in 0 until airportMarker!!.size) {
                if (selectPlane?.flight?.airportID?.trim() == airportMarker!![i].airport?.prefix?.trim()) {
                    airportMarker!![i].airport?.let {
                        val prefix = it.prefix!!.trim()
                        val icao = it.icao
                        val type = selectPlane?.flight?.type?.toUpperCase() ?: ""
                        val airportEn = it.airportEn
                        val airportTh = it.airportTh?.replace("\u0e17\u0e48\u0e32\u0e2d\u0e32\u0e01\u0e32\u0e28\u0e22\u0e32\u0e19", "", false)
                        val currentTime = Date().toTextFormat()
                        currentAirport = AirportData(prefix, icao, airportEn, airportTh, currentTime, type)
                    }
                    return selectPlane
                }
            }
        }
        return selectPlane
    }



    /**
     * Drives a 0-to-1 linear animation over animateTime, with FlightMarkerAnimatorListener
     * receiving each frame. isAnimateFinished is cleared and the countdown restarted even for a
     * null marker, and cancelling first makes the 51 seconds count from this latest call.
     */
    private fun animate(mapMarker: MapMarker?) {
        if(mapMarker != null) {
            val avgValues = ValueAnimator.ofFloat(0f, 1f)
            val start = LatLng(mapMarker.flight!!.latitude, mapMarker.flight!!.longitude)
            avgValues.duration = animateTime
            avgValues.interpolator = LinearInterpolator()

            avgValues.addUpdateListener(FlightMarkerAnimatorListener(mapMarker, start, this))
            avgValues.start()
        }
        isAnimateFinished = false

        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    /**
     * Airport entries go to clickedAirport and plane entries to clickedPlane. Returning false lets
     * the map also run its default marker handling.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        val maker = getSelectedMarker(marker)
        if(maker != null) {
            if(maker.airport != null) {
                clickedAirport(maker)
            } else {
                clickedPlane(maker)
            }
        }
        return false
    }

    /**
     * Slides the bottom panel up 100 pixels into place over 500 ms. The logo is sized from the
     * screen: a 1920 by 1080 screen gives a height of 83 and a width of 240. The flight's idata,
     * airline name and logo come from the Radar data, with a placeholder while loading and on
     * error.
     */
    private fun setBottomFlight(flight: Radar?) {
        val animation = TranslateAnimation(
            0f,
            0f,
            100f,
            0f
        )
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 500
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(animation)
        binding.layoutBottomFlight.animation = animationSet
        binding.layoutBottomFlight.visibility = View.VISIBLE

        val params = binding.logo.layoutParams
        params.height = (screenHeight / 23.0).toInt()
        params.width = (screenWidth / 4.5).toInt()


        flight?.let {
            binding.flightID.text = it.idata
            binding.flight.text = it.airlineByLanguage

            Picasso.get()
                .load("https://flightinfo.example/timthumb/?src=/contents/airline/logo/${it.airlineLogo}&w=150&h=45&z=1")
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(binding.logo)
        }

    }

    /**
     * Clears any selection. Extra airports and all labels are hidden, and airport and plane icons
     * return to their defaults. Every plane's idata label shows again and all route lines hide.
     * The search text, bottom panel, bound plane and flight-number response are cleared, and both
     * tracking sockets are closed. Plane visibility set by the filter is left as it is.
     */
    override fun onMapClick(latLng: LatLng) {
        selectedMapMarker = null
        val airports = airportMarker
        for(i in 0 until outOfAirport.size) {
            outOfAirport[i].marker?.isVisible = false
            outOfAirport[i].pinAirportName?.marker?.isVisible = false
        }

        airports?.let {
            for(i in 0 until it.size) {
                it[i].marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
                it[i].pinAirportName?.marker?.isVisible = false
            }
        }
        planeMarker?.let {
            for(i in 0 until it.size) {
                it[i].marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.plane_1_copy_2))
                it[i].pinIData?.marker?.isVisible = true

                it[i].activeLine?.isVisible = false
                it[i].mockLine?.isVisible = false
            }
        }

        binding.etAirport.setText("")
        binding.etAirport.clearFocus()
        hideKeyBoard(binding.etAirport)
        binding.layoutBottomFlight.visibility = View.GONE
        binding.selectPlane = null
        binding.viewModel?.flightNoResponse?.value = null
        dialogFlightDetail = null

        binding.viewModel?.disconnectSocketEstimatedTime()
        binding.viewModel?.disconnectSocketTracking()
        realLine?.isVisible = false
        realLine?.remove()
        realLine = null
    }

    // The click handlers run when a plane or an airport is clicked on the map: they reset
    // the selection, show or hide markers and lines, and update the view model and bottom
    // flight panel.

    override fun clickedPlane(selectedMapMarker: MapMarker) {
        // Everything is reset first, then the chosen plane is highlighted. Its icon is recolored
        // by type, its idata label and gray destination line show, and its origin and destination
        // airports appear with labels. All other airports get the alternate icon and all other
        // plane labels hide.
        this.selectedMapMarker = selectedMapMarker

        realLine?.isVisible = false
        realLine?.remove()
        realLine = null

        binding.selectPlane = null
        binding.viewModel?.flightNoResponse?.value = null
        binding.selectPlane = selectedMapMarker
        dialogFlightDetail = null
        binding.viewModel?.disconnectSocketEstimatedTime()
        binding.viewModel?.disconnectSocketTracking()

        outOfAirport.forEach { mapMarker ->
            mapMarker.marker?.isVisible = false
            mapMarker.pinAirportName?.marker?.isVisible = false
        }
        airportMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.vector_smart_object_4_copy_2))
            mapMarker.pinAirportName?.marker?.isVisible = false
        }
        planeMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.plane_1_copy_2))
            mapMarker.pinIData?.marker?.isVisible = false
            mapMarker.activeLine?.isVisible = false
            mapMarker.mockLine?.isVisible = false
            mapMarker.originMarker?.pinAirportName?.marker?.isVisible = false
            mapMarker.destinationMarker?.pinAirportName?.marker?.isVisible = false
        }

        selectedMapMarker.flight?.let { flightData ->
            selectedMapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(if (flightData.type?.toUpperCase() == "A") R.mipmap.plane_1_copy_6 else R.mipmap.plane_2_copy_51))
            binding.etAirport.setText(flightData.idata)
            setBottomFlight(flightData)
        }
        selectedMapMarker.pinIData?.marker?.isVisible = true
        selectedMapMarker.mockLine?.isVisible = true
        selectedMapMarker.originMarker?.let { mapMarker ->
            mapMarker.marker?.isVisible = true
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
            mapMarker.pinAirportName?.marker?.isVisible = true
        }
        selectedMapMarker.destinationMarker?.let { mapMarker ->
            mapMarker.marker?.isVisible = true
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
            mapMarker.pinAirportName?.marker?.isVisible = true
        }
        // Must run before setSocketTracking, because the request reads the currentAirport that
        // findPlane sets from the plane's airport.
        findPlane(selectedMapMarker)

        // Opens the tracking socket for this flight. Its first result reaches trackingPresent
        // through the tracking observer, since realLine was just cleared.
        binding.viewModel?.setSocketTracking(TrackingRequest(selectedMapMarker.flight?.flightNo,
                currentAirport.icao,
                currentAirport.type,
                selectedMapMarker.flight?.destinationData?.icao))

        // Requests the flight-number data that onBottomFlightClicked and the estimated-time dialog
        // read from flightNoResponse.
        binding.viewModel?.getFlightNo(selectedMapMarker.flight?.flightNo,
                selectedMapMarker.flight?.type?.toUpperCase())
    }

    /**
     * Clears any plane selection and hides the bottom panel. The chosen airport keeps the normal
     * icon and shows its label, while the other airports switch to the alternate icon. Every plane
     * in its flightMarker list gets a type icon, its label, both route lines and both endpoint
     * airports. Extra airports reach this only as endpoints, never as the clicked airport.
     */
    override fun clickedAirport(selectedMapMarker: MapMarker) {
        this.selectedMapMarker = null

        realLine?.isVisible = false
        realLine?.remove()
        realLine = null

        binding.selectPlane = null
        binding.viewModel?.flightNoResponse?.value = null
        dialogFlightDetail = null
        binding.viewModel?.disconnectSocketEstimatedTime()
        binding.viewModel?.disconnectSocketTracking()
        binding.layoutBottomFlight.visibility = View.GONE

        outOfAirport.forEach { mapMarker ->
            mapMarker.marker?.isVisible = false
            mapMarker.pinAirportName?.marker?.isVisible = false
        }
        airportMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.vector_smart_object_4_copy_2))
            mapMarker.pinAirportName?.marker?.isVisible = false
        }
        planeMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.plane_1_copy_2))
            mapMarker.pinIData?.marker?.isVisible = false
            mapMarker.activeLine?.isVisible = false
            mapMarker.mockLine?.isVisible = false
            mapMarker.originMarker?.pinAirportName?.marker?.isVisible = false
            mapMarker.destinationMarker?.pinAirportName?.marker?.isVisible = false
        }

        selectedMapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
        selectedMapMarker.pinAirportName?.marker?.isVisible = true
        selectedMapMarker.airport?.flightMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(if (mapMarker.flight?.type?.toUpperCase() == "A") R.mipmap.plane_1_copy_6 else R.mipmap.plane_2_copy_51))
            mapMarker.pinIData?.marker?.isVisible = true
            mapMarker.activeLine?.isVisible = true
            mapMarker.mockLine?.isVisible = true
            mapMarker.originMarker?.let {
                it.marker?.isVisible = true
                it.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
                it.pinAirportName?.marker?.isVisible = true
            }
            mapMarker.destinationMarker?.let {
                it.marker?.isVisible = true
                it.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
                it.pinAirportName?.marker?.isVisible = true
            }
        }
        binding.etAirport.setText(selectedMapMarker.airport?.nameByLanguage)
    }

    /**
     * Draws the tracked route of the selected plane. With more than two tracking points, all but
     * the last are used, so 5 points give a 4-point line. Otherwise, when the selected marker has
     * a non-zero latitude, a straight line runs from the origin to the plane's current position.
     * If neither applies, the list stays empty. The line is colored by flight type and scaled by
     * screen height.
     */
    private fun trackingPresent(trackingData: Tracking){
        val context = activity ?: return
        val pvd = trackingData.pvd ?: return
        realLine?.isVisible = false
        realLine?.remove()
        realLine = null
        val map = mMap
        val arrList = arrayListOf<LatLng>()

        if (pvd.size > 2){
            (0..pvd.size - 2).forEach {
                arrList.add(LatLng(pvd[it].lat, pvd[it].lng))
            }
        }
        else{
            if (selectedMapMarker?.marker?.position?.latitude ?: 0.0 != 0.0) {
                arrList.add(LatLng(selectedMapMarker?.flight?.originData?.lat ?: 0.0, selectedMapMarker?.flight?.originData?.lng ?: 0.0))
                arrList.add(LatLng(selectedMapMarker?.marker?.position?.latitude ?: 0.0, selectedMapMarker?.marker?.position?.longitude ?: 0.0))
            }
        }



        val polyline = map.addPolyLineToMap(arrList, (if (selectedMapMarker?.flight?.type?.toUpperCase() == "A")
            ContextCompat.getColor(context, R.color.BlueDark)
        else ContextCompat.getColor(context, R.color.Red)),
                LatLng(selectedMapMarker?.flight?.originData?.lat ?: 0.0, selectedMapMarker?.flight?.originData?.lng ?: 0.0),
                LatLng(selectedMapMarker?.marker?.position?.latitude ?: 0.0, selectedMapMarker?.marker?.position?.longitude ?: 0.0))
        realLine = polyline
        realLine?.isVisible = true
        // Line width scales with the screen height
        realLine?.width = (screenHeight.toDouble() * 0.0036458333333333334).toFloat()
    }


    /**
     * A non-null airport turns off show-all, writes its name into the search box and gives planes
     * whose origin or destination equals its ICAO code a type-colored icon. All other planes get
     * the default icon. A null airport turns show-all back on, clears the text and resets every
     * plane icon.
     */
    private fun onSelectedAirport(airportPointData: AirportPointData?){
        airportPointData?.also { airportPoint ->
            binding.viewModel?.isMapShowAll = false
            binding.etAirport.setText(airportPoint.nameByLanguage)

            planeMarker?.forEach {
                if (it.flight?.destination == airportPoint.icao || it.flight?.origin == airportPoint.icao) {
                    it.marker?.setIcon(fromResource(if (it.flight?.type?.toUpperCase() == "A") R.mipmap.plane_1_copy_6 else R.mipmap.plane_2_copy_51))
                } else {
                    it.marker?.setIcon(fromResource(R.mipmap.plane_1_copy_2))
                }
            }
        } ?: run {
            binding.viewModel?.isMapShowAll = true
            binding.etAirport.setText("")
            planeMarker?.forEach {
                it.marker?.setIcon(fromResource(R.mipmap.plane_1_copy_2))
            }
        }
    }

    /**
     * Maps a clicked map marker back to its MapMarker. Airports are checked first by icon or label
     * id, then planes by icon or idata label id. Markers from outOfAirport and any other marker
     * return null, so clicking them does nothing in onMarkerClick or onInfoWindowClick.
     */
    private fun getSelectedMarker(marker: Marker?): MapMarker? {
        var mapMarkerResult: MapMarker? = null
        var isBreak = false
        airportMarker?.let { airports ->
            for (airport in airports) {
                if (marker?.id == airport.id || marker?.id == airport.pinAirportName?.id) {
                    mapMarkerResult = airport
                    isBreak = true
                    break
                }
            }
        }

        if (!isBreak) {
            planeMarker?.let { planes ->
                for (plane in planes) {
                    if (marker?.id == plane.id || marker?.id == plane.pinIData?.id) {
                        return plane
                    }
                }
            }
        }



        return mapMarkerResult
    }

    /**
     * The flight is wrapped with Parceler under KEY_FLIGHT and its type passed as KEY_TYPE to the
     * detail screen.
     */
    override fun navigateToFlightTracking(flightData: FlightData?, flightType: String?) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_FLIGHT", Parcels.wrap(flightData))
        bundle.putString("KEY_TYPE", flightType)
        intentToAnotherActivity(FlightDetailActivity::class.java, bundle)
    }

    /**
     * A plain OK dialog saying the flight was not found. It is skipped when no activity is
     * attached.
     */
    override fun showErrorDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(getString(R.string.flight_not_found))
            builder.setPositiveButton(getString(R.string.ok), null)
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    override fun showLoadingDialog() {
        loadingDialog?.show()
    }

    override fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Closes the main, estimated-time and tracking sockets and stops the countdown before the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        binding.viewModel?.disconnectSocket()
        binding.viewModel?.disconnectSocketEstimatedTime()
        binding.viewModel?.disconnectSocketTracking()
        countDownTimer?.cancel()
        super.onDestroy()
    }

}
