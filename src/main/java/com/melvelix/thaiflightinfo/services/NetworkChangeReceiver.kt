/*
 * Watches connectivity broadcasts for the activity passed at construction and reports to
 * onNetworkChange whether the internet is actually reachable. Each broadcast first checks for an
 * active network and reports false at once if there is none. Otherwise a background thread tries
 * to connect to a fixed host, and the result is posted back to the thread that handled the
 * broadcast, where isInternet is updated and the callback fired. Callers must call unregister with
 * the same activity to detach the receiver.
 */
package com.melvelix.thaiflightinfo.services

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler

import java.net.HttpURLConnection
import java.net.URL

class NetworkChangeReceiver(activity: Activity?) : BroadcastReceiver() {

    var onNetworkChange: OnNetworkChange? = null
    private val host = "http://www.google.com"
    var isInternet = false

    init {
        // Registration happens in the constructor, so the receiver listens as soon as it is
        // created; with a null activity nothing is registered.
        activity?.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent?.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            checkConnectivity(context)
        }
    }

    private fun checkConnectivity(context: Context){
        if (!isNetworkInterfaceAvailable(context)){
            //device dont have internet
            isInternet = false
            onNetworkChange?.onNetworkChange(isInternet)
            return
        }
        // Created on the thread that runs onReceive, so the posted block updates isInternet and
        // calls the listener there rather than on the worker thread.
        val handler = Handler()
        Thread {
            val isInternet = isAbleToConnect(host,1000)
            handler.post {
                if (isInternet){
                    this.isInternet = true
                    onNetworkChange?.onNetworkChange(this.isInternet)
                }else{
                    this.isInternet = false
                    onNetworkChange?.onNetworkChange(this.isInternet)
                }
            }
        }.start()

    }

    private fun isNetworkInterfaceAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnectedOrConnecting
    }

    /**
     * Only the connect step is timed and checked. Reaching the host counts as true whatever the
     * HTTP status, since no response is read, and any exception, including a timeout after the
     * given ms, returns false.
     */
    fun isAbleToConnect(urlString: String, timeout: Int): Boolean {
        try {
            val url = URL(urlString)
            val conn = url.openConnection()
            conn.connectTimeout = timeout
            try {
                conn.connect()
            } finally {
                (conn as? HttpURLConnection)?.disconnect()
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun unregister(activity: Activity?){
        activity?.unregisterReceiver(this)
    }
    interface OnNetworkChange{
        fun onNetworkChange(isInternet: Boolean)
    }
}
