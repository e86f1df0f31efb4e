/*
 * Declares the Retrofit interfaces of the flight information service: airports and their points,
 * tutorial, flights and flight detail, facilities, news, travel, and the extra calls of
 * MoreServices. Six accessors build from BuildConfig.BASE_URL; moreServices takes any base URL and
 * defaults to the same one. Most calls return Flowable<Response<T>>, so a non-2xx answer arrives
 * as a value whose status the caller checks. suggestion and getIP use Observable.
 */
package com.melvelix.thaiflightinfo.services.api

import com.melvelix.thaiflightinfo.BuildConfig
import com.melvelix.thaiflightinfo.models.base.BaseResponse
import com.melvelix.thaiflightinfo.models.request.suggestion.SuggestionRequest
import com.melvelix.thaiflightinfo.models.response.airport.AirportResponse
import com.melvelix.thaiflightinfo.models.response.airportinfo.AirportInfoResponse
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.appinfo.AppInfoResponse
import com.melvelix.thaiflightinfo.models.response.facility.FacilityResponse
import com.melvelix.thaiflightinfo.models.response.flight.FlightNoResponse
import com.melvelix.thaiflightinfo.models.response.flight.FlightResponse
import com.melvelix.thaiflightinfo.models.response.ip.IpResponse
import com.melvelix.thaiflightinfo.models.response.news.NewsResponse
import com.melvelix.thaiflightinfo.models.response.travel.TravelResponse
import com.melvelix.thaiflightinfo.models.response.tutorial.TutorialResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The flight information service (BuildConfig.BASE_URL, SignedRequestInterceptor). Each call
 * builds its own Retrofit client; an airport is named by its prefix (portName).
 */
object ApiService {

    /**
     * Unlike ApiCovidService, no interceptor argument is passed here.
     */
    fun airportServices(): AirportServices =
        RetrofitConnection.create(BuildConfig.BASE_URL).create(AirportServices::class.java)

    fun tutorialServices(): TutorialServices =
        RetrofitConnection.create(BuildConfig.BASE_URL).create(TutorialServices::class.java)

    fun flightServices(): FlightServices =
        RetrofitConnection.create(BuildConfig.BASE_URL).create(FlightServices::class.java)

    fun facilityServices(): FacilityServices =
        RetrofitConnection.create(BuildConfig.BASE_URL).create(FacilityServices::class.java)

    fun newsServices(): NewsServices =
        RetrofitConnection.create(BuildConfig.BASE_URL).create(NewsServices::class.java)

    fun travelServices(): TravelServices =
        RetrofitConnection.create(BuildConfig.BASE_URL).create(TravelServices::class.java)

    /**
     * Airport info, app info and suggestions; getIP is asked of the address lookup host instead.
     */
    fun moreServices(baseUrl: String = BuildConfig.BASE_URL): MoreServices =
        RetrofitConnection.create(baseUrl).create(MoreServices::class.java)

    interface AirportServices {
        @GET("api/airport")
        fun airport(): Flowable<Response<AirportResponse>>

        // airport is wrapped in Response, but this returns the list itself, so a non-2xx answer
        // comes as onError with an HttpException instead of a value.
        @GET("api/airport/point")
        fun airportPoint(): Flowable<ArrayList<AirportPointData>>
    }

    interface TutorialServices {
        @GET("api/tutorial")
        fun tutorial(): Flowable<Response<TutorialResponse>>
    }

    interface FlightServices {
        /** type: "A" arrivals, "D" departures; date: yyyy-MM-dd. */
        @GET("api/flight")
        fun flight(
            @Query("portName") portName: String?,
            @Query("date") date: String?,
            @Query("type") type: String?
        ): Flowable<Response<FlightResponse>>

        /**
         * Same three parameters as flight plus flightNo; each null one is dropped from the URL the
         * same way.
         */
        @GET("api/flight/detail")
        fun flightDetail(
            @Query("portName") portName: String?,
            @Query("date") date: String?,
            @Query("type") type: String?,
            @Query("flightNo") flightNo: String?
        ): Flowable<Response<FlightNoResponse>>
    }

    interface FacilityServices {
        /**
         * portName is non-null here, unlike news and travel, so a caller cannot omit it.
         */
        @GET("api/facility")
        fun facilities(@Query("portName") portName: String): Flowable<Response<FacilityResponse>>
    }

    interface NewsServices {
        /**
         * A null portName is left out of the query.
         */
        @GET("api/news")
        fun news(@Query("portName") portName: String?): Flowable<Response<NewsResponse>>
    }

    interface TravelServices {
        @GET("api/travel")
        fun travel(@Query("portName") portName: String?): Flowable<Response<TravelResponse>>
    }

    /**
     * getIP's path holds only a query, so it resolves against the base URL itself: the request
     * goes to that URL with ?format=json appended.
     */
    interface MoreServices {
        @GET("api/airportinfo")
        fun airportInfo(@Query("portName") portName: String): Flowable<Response<AirportInfoResponse>>

        @GET("api/appinfo")
        fun appInfo(): Flowable<Response<AppInfoResponse>>

        /**
         * The SuggestionRequest is turned into the request body by the client's converter.
         */
        @POST("api/suggestion")
        fun suggestion(@Body request: SuggestionRequest): Observable<Response<BaseResponse>>

        /** The lookup host answers plain text unless JSON is asked for. */
        @GET("?format=json")
        fun getIP(): Observable<Response<IpResponse>>
    }
}
