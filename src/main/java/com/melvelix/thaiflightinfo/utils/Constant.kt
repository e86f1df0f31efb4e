/*
 * Holds app-wide compile-time constants: date and time patterns, string keys for stored tokens and
 * settings, tab numbers, flight type codes, fragment tags, socket endpoint paths, database names
 * and language codes.
 */
package com.melvelix.thaiflightinfo.utils

import com.melvelix.thaiflightinfo.R

/**
 * Every member sits in the companion object, so values are read as Constant.NAME without creating
 * an instance.
 */
class Constant {

    companion object {

        const val GET_IP_URL = "https://api.ipify.org"

        const val DEFAULT_FORMAT = "dd/MM/yyyy HH:mm:ss"
        const val DEFAULT_FORMAT_TIMESTAMP = "yyyyMMdd_HHmmss"
        const val DEFAULT_FORMAT_T = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val TIME_FORMAT = "HH:mm"
        /**
         * Joining const strings gives another constant, here "yyyy-MM-dd HH:mm:ss".
         */
        const val DATE_TIME_FORMAT = DATE_FORMAT + " " + TIME_FORMAT + ":ss"
        /**
         * Thai counterpart of CLICK_TO_SEE_EN. Change the two together.
         */
        const val CLICK_TO_SEE_TH = "คลิกเพื่อดูรายละเอียด"
        const val CLICK_TO_SEE_EN = "Click for detail"

        const val DATE_PICKER_TAG = "DATE_PICKER_TAG"
        /**
         * Each key's value equals its own name, so keys stay distinct as long as the names do.
         */
        const val ACCESS_TOKEN = "ACCESS_TOKEN"
        const val REFRESH_TOKEN = "REFRESH_TOKEN"
        const val REFRESH_TOKEN_EXP = "REFRESH_TOKEN_EXP"
        const val ACCESS_TOKEN_EXP = "ACCESS_TOKEN_EXP"
        /**
         * MyFirebaseMessagingService checks for this key in Hawk before it posts any notification.
         */
        const val HAS_USER = "HAS_USER"

        const val FIRST_REGISTER = "FIRST_REGISTER"
        const val TYPE_LOGIN = "TYPE_LOGIN"

        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        const val KEY_LANGUAGE = "KEY_LANGUAGE"
        const val KEY_AIRPORT = "KEY_AIRPORT"
        const val TUTORIAL = "tutorial"

        /**
         * Key looked up in a push message's data map. Its value chooses which activity the
         * notification opens.
         */
        const val ACTION_URL="actionUrl"

        /**
         * TAB
         */
        const val TAB_FLIGHT = 1
        /**
         * TAB_LIST is the same value as TAB_FLIGHT. TAB_MAP and TAB_NEWS share 2, and TAB_USER and
         * TAB_TRAVEL share 3. A comparison or when branch cannot tell the members of each pair
         * apart.
         */
        const val TAB_LIST = TAB_FLIGHT
        const val TAB_MAP = 2
        const val TAB_NEWS = 2

        const val TAB_USER = 3
        const val TAB_TRAVEL = 3

        const val TAB_FACILITY = 4
        const val TAB_MORE = 5
        /**
         * FLIGHT_TYPE
         */
        const val FLIGHT_ALL = "all"
        /**
         * These one-letter codes differ from the full words in FLIGHT_DEPARTURE_FULL and
         * FLIGHT_ARRIVAL_FULL. A value in one form never equals the other form.
         */
        const val FLIGHT_DEPARTURE = "D"
        const val FLIGHT_ARRIVAL = "A"
        const val FLIGHT_DEPARTURE_FULL = "Departure"
        const val FLIGHT_ARRIVAL_FULL = "Arrival"
        const val FLIGHT_DEPARTED = "Departed"
        const val FLIGHT_LANDED = "Landed"
        const val FLIGHT_IN = "in"
        const val FLIGHT_OUT = "out"
        const val FLIGHT_CONFIRM = "Confirmed"

        /**
         * FRAGMENT
         */
        const val FRAGMENT_FLIGHT = "FRAGMENT_FLIGHT"
        const val FRAGMENT_MAP = "FRAGMENT_MAP"

        const val FRAGMENT_MORE = "FRAGMENT_MORE"

        const val FRAGMENT_ARRIVAL = "FRAGMENT_ARRIVAL"
        const val FRAGMENT_DEPARTURE = "FRAGMENT_DEPARTURE"
        const val FRAGMENT_AIRPORT = "FRAGMENT_AIRPORT"
        const val FRAGMENT_NEWS = "FRAGMENT_NEWS"
        const val FRAGMENT_COUNTRY_CODE = "FRAGMENT_COUNTRY_CODE"
        const val FRAGMENT_LOGIN = "FRAGMENT_LOGIN"
        const val FRAGMENT_FORGOT_PASSWORD = "FRAGMENT_FORGOT_PASSWORD"
        const val FRAGMENT_REGISTER_MAIN = "FRAGMENT_REGISTER_MAIN"
        const val FRAGMENT_REGISTER = "FRAGMENT_REGISTER"
        const val FRAGMENT_EDITPROFILE = "FRAGMENT_EDITPROFILE"
        /**
         * Put into the "TAG" extra when a notification-list push opens ProfileActivity.
         */
        const val FRAGMENT_HISTORY = "FRAGMENT_HISTORY"
        const val FRAGMENT_QR_DETAIL = "FRAGMENT_QR_DETAIL"

        const val FRAGMENT_TRAVEL = "FRAGMENT_TRAVEL"
        const val FRAGMENT_FACILITY = "FRAGMENT_FACILITY"

        // Activity - Fragment
        const val FRAGMENT_LAYOUT_ID = R.id.layout_content
        const val TIMEOUT = 30L

        const val MY_REQUEST_CODE = 101

        /**
         * SOCKET EMITTER
         */
        const val EMITTER_NAME_AIRPORT = "airport"
        const val EMITTER_NAME_FILTER_RADAR = "filterradar"

        // API
        const val SOCKET_BASE_URL = "https://socket.example"
        /**
         * These templates use only const values, so each path is itself a constant, such as
         * SOCKET_BASE_URL followed by "/radar".
         */
        const val PATH_FLIGHT_ESTIMATED_TIME = "$SOCKET_BASE_URL/flightEstimatedTime"
        const val PATH_FLIGHT_RADAR = "$SOCKET_BASE_URL/radar"
        const val PATH_FLIGHT_TRACKING = "$SOCKET_BASE_URL/flightTracking"
        /**
         * The bare host name, with no scheme. It must match the host inside SOCKET_BASE_URL, so
         * change both together.
         */
        const val SOCKET_BASE_HOST = "socket.example"

        /*
        * result code
        * */
        const val RESULT_UN_AUTHENTICATION = 1510


        const val DB_NAME = "app_db"
        const val DB_COVID = "covid_db"

        const val UN_AUTHENTICATION = "UN_AUTHENTICATION"


        /*
        * string
        * */
        const val IS_DRAFT = "IS_DRAFT"
        const val DRAFT_DATA = "DRAFT_DATA"


        /*
        * deepLink
        * */

        const val KEY_DEEP_LINK = "ProfileActivity"


        /**
         * ISO 639-1 codes for Thai and English.
         */
        const val LANGUAGE_TH = "th"
        const val LANGUAGE_EN = "en"
    }

}
