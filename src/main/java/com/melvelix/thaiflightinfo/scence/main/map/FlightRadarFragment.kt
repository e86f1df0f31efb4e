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

    private var screenHeight = 0
    private var screenWidth = 0
    lateinit var binding: FragmentFlightRadarBinding

    private val viewModel: FlightRadarViewModel by sharedViewModel()
    private var main: Main? = null
    private var loadingDialog: BaseLoadingDialog? = null

    lateinit var mMap: GoogleMap
    lateinit var realLine: Polyline
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var selectedMapMarker: MapMarker
    private var dialogTutorial: DialogTutorial? = null
    private var dialogFlightDetail: DialogFlightDetail? = null
    private var searchList: ArrayList<String>? = null
    private var searchAdapter: ArrayAdapter<String>? = null
    private var isAddSearchAirport = false
    private var isAddSearchFlight = false

    private var airportMarker: ArrayList<MapMarker>? = null
    private var planeMarker: ArrayList<MapMarker>? = null
    private var outOfAirport = arrayListOf<MapMarker>()

    private var countDownTimer: CountDownTimer? = null
    /**
     * This is 51 seconds in milliseconds. The timer ticks each second but does nothing until it
     * finishes.
     */
    private val animateTime = 51000L
    private var isAnimateFinished = true

    companion object {
        fun newInStance(main: Main): FlightRadarFragment {
            val flightRadarFragment = FlightRadarFragment().apply {
                // main is set on the instance and not saved in arguments, so a fragment recreated
                // by the system has main null.
                this.main = main
            }

            flightRadarFragment.setFragmentTag("FRAGMENT_MAP")

            return flightRadarFragment
        }
    }

    override fun initialBaseActivity(): Activity? {
        return activity
    }

    override fun getLayoutSearchVisibility(): Int {
        return binding.layoutSearch.visibility
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_radar, container, false)

        // If no activity is attached, both screen sizes stay 0.
        activity?.let {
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
        // This instance is built directly by the factory rather than through a ViewModelProvider,
        // so a new one is made each time the view is created.
        binding.viewModel = FlightRadarViewModelFactory(this).create(FlightRadarViewModel::class.java)

        activity?.let {
            loadingDialog = BaseLoadingDialog(it)
            dialogTutorial = DialogTutorial(it as Activity, this)
            binding.etAirport.setAdapter(searchAdapter)

            with (it as BaseActivity) {
                // The receiver is stored on the host activity with this fragment as its listener.
                // The cast throws if the host is not a BaseActivity.
                networkChangeReceiver = NetworkChangeReceiver(it as Activity)
                networkChangeReceiver?.onNetworkChange = this@FlightRadarFragment
            }
        }

        // The switch is checked when the stored language is "en". A missing key defaults to "en",
        // so a first run starts checked.
        binding.rmSwitch.setChecked(Hawk.get<String>("KEY_LANGUAGE", "en") == "en")
        setLanguageText(binding.rmSwitch.isChecked)
        // The observer is added after the saved state is applied, so restoring the switch does not
        // fire it.
        binding.rmSwitch.addSwitchObserver(this)

        binding.textDate.text = Date().toTextShow()

        binding.etAirport.setOnClickListener(this)
        binding.cbAll.setOnCheckedChangeListener(this)
        binding.cbDeparture.setOnCheckedChangeListener(this)
        binding.cbArrival.setOnCheckedChangeListener(this)

        binding.etAirport.onItemClickListener = this

        observeData()

        // The cast throws if the child at R.id.map is not a CustomMap. The map arrives later in
        // onMapReady, so the lateinit mMap must not be read before that.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.map) as CustomMap)
        mapFragment.getMapAsync(this)

        // Marks the animation as finished once the animation period has elapsed
        countDownTimer = object : CountDownTimer(animateTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            // The timer is created here but not started.
            override fun onFinish() {
                isAnimateFinished = true
            }
        }

    }

    /**
     * The connection banner is shown only while there is no internet.
     */
    override fun onNetworkChange(isInternet: Boolean) {
        if (isInternet) {
            binding.layoutConnect.visibility = View.GONE
        }
        else {
            binding.layoutConnect.visibility = View.VISIBLE
        }
    }

    inner class FlightRadarViewModelFactory(private val view: FlightRadar) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The unchecked cast holds only when modelClass is FlightRadarViewModel, which is how
         * initialView calls it; the fragment is passed in as the FlightRadar view.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FlightRadarViewModel(view) as T
    }

}
