/*
 * Registers each screen's view model with Koin and loads that registration into the global Koin
 * context the first time injectApp is called. Most definitions take the screen itself, and some
 * also take a data model, as positional parameters supplied when the view model is requested.
 * ProfileViewModel and ViewPagerViewModel take no parameters. loadKoinModules adds to an already
 * started global context, so Koin must be started before injectApp runs.
 */
package com.melvelix.thaiflightinfo.core

import com.melvelix.thaiflightinfo.models.response.facility.FacilityList
import com.melvelix.thaiflightinfo.models.response.news.NewsData
import com.melvelix.thaiflightinfo.models.response.travel.TravelData
import com.melvelix.thaiflightinfo.scence.home.Home
import com.melvelix.thaiflightinfo.scence.home.HomeViewModel
import com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetail
import com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailViewModel
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetail
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailViewModel
import com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfo
import com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoViewModel
import com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfo
import com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoViewModel
import com.melvelix.thaiflightinfo.scence.home.more.suggestion.Suggestion
import com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel
import com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetail
import com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailViewModel
import com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetail
import com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailViewModel
import com.melvelix.thaiflightinfo.scence.main.Main
import com.melvelix.thaiflightinfo.scence.main.MainViewModel
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel
import com.melvelix.thaiflightinfo.scence.profile.forgot.ForgotPassword
import com.melvelix.thaiflightinfo.scence.profile.forgot.ForgotPasswordViewModel
import com.melvelix.thaiflightinfo.scence.profile.login.Login
import com.melvelix.thaiflightinfo.scence.profile.login.LoginViewModel
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetail
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailViewModel
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegister
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterViewModel
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerViewModel
import com.melvelix.thaiflightinfo.scence.splashscreen.Start
import com.melvelix.thaiflightinfo.scence.splashscreen.StartViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The lazy delegate runs loadKoinModules only on first access and caches the resulting Unit, so
 * repeated injectApp calls never register the module twice; the default lazy mode also
 * synchronizes that first access across threads.
 */
private val loadFeature by lazy {
    loadKoinModules(viewModelModule)
}

/**
 * Each destructured parameter is read by position from the parameters passed at resolution, so the
 * caller's order and types must match the lambda, or resolution fails.
 */
val viewModelModule = module {
    viewModel { (view: Main) -> MainViewModel(view) }
    viewModel { (view: Home) -> HomeViewModel(view) }
    viewModel { (view: Start) -> StartViewModel(view) }
    viewModel { (view: Suggestion) -> SuggestionViewModel(view) }
    // For example, a request for FacilityDetailViewModel must pass the FacilityDetail screen first
    // and its FacilityList item second; reversing them fails the cast to FacilityDetail.
    viewModel { (view: FacilityDetail, data: FacilityList) -> FacilityDetailViewModel(view, data) }
    viewModel { (view: NewsDetail, data: NewsData) -> NewsDetailViewModel(view, data) }
    viewModel { (view: AirportInfo) -> AirportInfoViewModel(view) }
    viewModel { (view: AppInfo) -> AppInfoViewModel(view) }
    viewModel { (view: TravelDetail, data: TravelData) -> TravelDetailViewModel(view, data) }
    viewModel { (view: FlightDetail) -> FlightDetailViewModel(view) }
    viewModel { (view: MailRegister) -> MailRegisterViewModel(view) }
    viewModel { (view: QrDetail) -> QrDetailViewModel(view) }
    // Built without parameters, so any parameters passed by a caller are not read.
    viewModel { ProfileViewModel() }
    viewModel { (view: Login) -> LoginViewModel(view) }
    viewModel { (view: ForgotPassword) -> ForgotPasswordViewModel(view) }
    viewModel { ViewPagerViewModel() }
}

/**
 * Evaluates to Unit and is called only for its side effect of loading the module once.
 */
fun injectApp() = loadFeature
