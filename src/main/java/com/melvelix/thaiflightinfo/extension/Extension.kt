package com.melvelix.thaiflightinfo.extension

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned

import androidmads.library.qrgenearator.QRGEncoder

import com.google.gson.Gson
import com.google.zxing.WriterException
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.widget.TypefaceSpan

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import retrofit2.HttpException

/**
 * Get the stored current airport, or an empty one if none is stored.
 */
fun getCurrentAirport(): AirportData = Hawk.get("KEY_AIRPORT", AirportData())

/**
 * Store the current airport.
 *
 * @param airportData Airport to store.
 */
fun setCurrentAirport(airportData: AirportData) {
    Hawk.put("KEY_AIRPORT", airportData)
}

/**
 * Update date current airport date plane.
 *
 * @param date Date of plane.
 */
fun updateDateCurrentAirport(date: String) {
    val currentAirport = Hawk.get("KEY_AIRPORT", AirportData())
    currentAirport.date = date
    Hawk.put("KEY_AIRPORT", currentAirport)
}

/**
 * Update type current airport type plane.
 *
 * @param type Type of airport. Departure or Arrivals,
 */
fun updateTypeCurrentAirport(type: String) {
    val currentAirport = Hawk.get("KEY_AIRPORT", AirportData())
    currentAirport.type = type
    Hawk.put("KEY_AIRPORT", currentAirport)
}

/**
 * Serializes this object to JSON, encrypts it with AES and encodes it as a QR code bitmap.
 *
 * @param dim Size of the QR code in pixels.
 */
fun <O> O.generateQR(activity: Activity, dim: Int): Bitmap? {
    val jsonString = Gson().toJson(this)

    val enString = jsonString.encrypt("YOUR_32_CHARACTER_AES_KEY_HERE__")
    var qrgEncoder = QRGEncoder(
        enString, null,
        "TEXT_TYPE",
        dim
    )
    return try {
        qrgEncoder.bitmap
    } catch (e: WriterException) {
        null
    }
}

/**
 * Receives a bitmap overlay and centers it to this bitmap and applies it as an overlay.
 *
 * @param overlayBitmap the overlay
 */
fun android.graphics.Bitmap.addOverlayToCenter(overlayBitmap: android.graphics.Bitmap): android.graphics.Bitmap {
    val bitmapWidth = width
    val bitmapHeight = height
    val overlayWidth = overlayBitmap.width
    val overlayHeight = overlayBitmap.height
    val marginLeft = (bitmapWidth * 0.5 - overlayWidth * 0.5).toFloat()
    val marginTop = (bitmapHeight * 0.5 - overlayHeight * 0.5).toFloat()
    val canvas = Canvas(this)
    canvas.drawBitmap(this, Matrix(), null)
    canvas.drawBitmap(overlayBitmap, marginLeft, marginTop, null)
    return this
}

/**
 * Formats Date as a string
 *
 * @param format string representations of date format pattern
 * */
fun Date.toString(format: String = "dd/MM/yyyy HH:mm:ss"): String? =
    SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 * Converts String representation of date to Date instance
 *
 * @param format string representations of date format pattern
 * */
fun String.toDateT(format: String = "yyyy-MM-dd\'T\'HH:mm:ssZ"): Date? =
    SimpleDateFormat(format, Locale.getDefault()).parse(this)


fun toBE(date: Date): Date {
    val cal = Calendar.getInstance(Locale.getDefault())
    cal.time = date
    cal.set(Calendar.YEAR, (cal.get(Calendar.YEAR) + 543))
    return cal.time
}


fun Date.dateToBE(): String? {
    return "${SimpleDateFormat(
        "d",
        Locale("th", "TH")
    ).format(this)} ${SimpleDateFormat("MMM", Locale("th", "TH")).format(this)} ${SimpleDateFormat(
        "yyyy",
        Locale("th") // Gregorian everywhere: a JVM gives th_TH the Buddhist calendar, adding 543 twice
    ).format(
        toBE(this)
    )} ${SimpleDateFormat("HH", Locale("th", "TH")).format(this)}:${SimpleDateFormat(
        "mm",
        Locale("th", "TH")
    ).format(this)}"
}

fun Date.dateToCE(): String? {
    return "${SimpleDateFormat(
        "d",
        Locale("en", "US")
    ).format(this)} ${SimpleDateFormat("MMM", Locale("en", "US")).format(this)} ${SimpleDateFormat(
        "yyyy",
        Locale("us", "US")
    ).format(
        this
    )} ${SimpleDateFormat("HH", Locale("th", "TH")).format(this)}:${SimpleDateFormat(
        "mm",
        Locale("th", "TH")
    ).format(this)}"
}

fun String.toStringHistory(): String? {

    val language = Hawk.get("KEY_LANGUAGE", "th")
    return if (language == "th")
        this.toDateT()?.dateToBE().toString()
    else {
        this.toDateT()?.dateToCE().toString()
    }
}

fun String.encrypt(password: String): String {

    val secretKey = SecretKeySpec(password.toByteArray(), "AES")
    val iv = IvParameterSpec("JPJZPFDUNYWELSSI".toByteArray())

    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
    val encryptedByteValue =
        cipher.doFinal(toByteArray())

    var base64Value =
        android.util.Base64.encodeToString(encryptedByteValue, android.util.Base64.DEFAULT)
            .replace("\n","")
    return base64Value
}

fun String.isEmailValid(): Boolean {
    val EMAIL_PATTERN =
        "^([a-zA-Z0-9_\\-.]+)@([a-zA-Z0-9_\\-.]+)\\.([a-zA-Z]{2,5})$"

    val pattern: Pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE)
    return pattern.matcher(this).matches()
}

fun String.passwordValid(): Boolean {
    val PASSWORD_PATTERN =
        "^(?=.*[0-9]+.*)(?=.*[a-zA-Z]+.*)[0-9a-zA-Z]{8,20}$"

    val pattern: Pattern = Pattern.compile(PASSWORD_PATTERN, Pattern.CASE_INSENSITIVE)
    return pattern.matcher(this).matches()
}

fun Context.getFont(fontName: String): Typeface {
    // get cache of fonts
    val mFontCollection = hashMapOf<String, Typeface>()
    // create path of font by the parameter
    val fontPath = "fonts/$fontName"
    // load font from assets by checked cache
    return mFontCollection.getOrPut(fontPath) {
        Typeface.createFromAsset(this.assets, fontPath)
    }
}

fun String.getFont(context: Context): Typeface {
    // get cache of fonts
    val mFontCollection = mutableMapOf<String, Typeface>()
    // create path of font by the parameter
    val fontPath = "fonts/$this"
    // load font from assets by checked cache
    return mFontCollection.getOrPut(fontPath) {
        Typeface.createFromAsset(context.assets, fontPath)
    }
}

fun String.getSpannableString(typeface: Typeface?): SpannableString {
    // check Typeface not null
    if (typeface != null) {
        val spannableString = SpannableString(this)

        // add span to spannable string
        spannableString.setSpan(
            TypefaceSpan(typeface), 0, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // return spannable string
        return spannableString
    }

    // return plain string when there is no typeface
    return SpannableString(this)
}

/**
 * ลบ Token
 */
fun clearToken() {
    Hawk.delete("ACCESS_TOKEN")
    Hawk.delete("REFRESH_TOKEN")
    Hawk.delete("ACCESS_TOKEN_EXP")
    Hawk.delete("REFRESH_TOKEN_EXP")
    Hawk.delete("TYPE_LOGIN")
}

/**
 * Clear cache file.
 */
fun clearCache() {
    ThaiFlightInfoApplication.context.externalCacheDir!!.deleteRecursively()
}

/**
 * Check type error then give callback result of type error.
 *
 * @param throwable Error file.
 *
 * @param httpError Error by server status code. Allow use callback when status code on server return 'Other 200'.
 *
 * @param networkError Error network down.
 *
 * @param somethingError Error when problem from source code application.
 */
fun errorHappened(
    throwable: Throwable,
    httpError: ((code: Int) -> (Unit)),
    networkError: () -> (Unit),
    somethingError: (message: String) -> (Unit)
) {
    if (throwable is HttpException) {

        if (throwable.code() == 401 && Hawk.contains("HAS_USER"))
            Hawk.put("UN_AUTHENTICATION", true)
        httpError.invoke(throwable.code())
    } else {
        if (throwable is UnknownHostException || throwable is ConnectException || throwable is IOException || throwable is SocketTimeoutException) {
            networkError.invoke()
        } else {
            somethingError.invoke(throwable.message.toString())
        }
    }
}

/**
 * Scaling bitmap file.
 *
 * @param maxBytes Max bytes of file.Default 1MB.
 */
fun scaleBitmap(input: android.graphics.Bitmap, maxBytes: Long = 1048576): android.graphics.Bitmap {
    val originalWidth = input.width
    val originalHeight = input.height
    val originalPixels = originalWidth * originalHeight
    val newPixels = maxBytes / 4
    val factor = Math.sqrt(newPixels.toDouble() / originalPixels)

    if (newPixels >= originalPixels) {
        return input
    }

    val newWidth = Math.floor(originalWidth * factor).toInt()
    val newHeight = Math.floor(originalHeight * factor).toInt()
    return android.graphics.Bitmap.createScaledBitmap(input, newWidth, newHeight, true)
}

fun Float.dpFromPx(context: Context): Float {
    return this / context.resources.displayMetrics.density
}

fun Float.pxFromDp(context: Context): Float {
    return this * context.resources.displayMetrics.density
}

fun getAndroidVersion(): String {
    val release = Build.VERSION.RELEASE
    val sdkVersion = Build.VERSION.SDK_INT
    return "Android SDK: $sdkVersion ($release)"
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.startsWith(manufacturer)) {
        model.capitalize()
    } else {
        manufacturer.capitalize() + " " + model
    }
}
