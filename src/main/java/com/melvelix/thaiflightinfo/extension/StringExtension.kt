/*
 * Helpers that parse date strings with fixed English-locale patterns and reformat them for
 * display. A new SimpleDateFormat is made on each call, and the display date switches to Thai when
 * the language stored in Hawk is not en.
 */
package com.melvelix.thaiflightinfo.extension

import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Null gives an empty string. Text that does not match the pattern makes parse throw.
 */
fun String?.toTime(): String {
    val defaultFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    return if (this != null) {
        val date = defaultFormat.parse(this)
        val output = outputFormat.format(date)
        return output
    } else {
        ""
    }
}

fun String?.toUpdateTextFormatDate(): String {
    val defaultFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val outputFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
    return if (this != null) {
        val date = defaultFormat.parse(this)
        val output = outputFormat.format(date)
        // The language key defaults to th, so the Thai branch runs unless en was stored.
        if (Hawk.get("KEY_LANGUAGE", "th") == "en") return output
        val outputS = output.split(" ")
        var thaiMonth = outputS[1]
        if (outputS[1].equals("Jan", true)) {
            thaiMonth = "มกราคม"
        } else if (outputS[1].equals("Feb", true)) {
            thaiMonth = "กุมภาพันธ์"
        } else if (outputS[1].equals("Mar", true)) {
            thaiMonth = "มีนาคม"
        } else if (outputS[1].equals("Apr", true)) {
            thaiMonth = "เมษายน"
        } else if (outputS[1].equals("May", true)) {
            thaiMonth = "พฤษภาคม"
        } else if (outputS[1].equals("Jun", true)) {
            thaiMonth = "มิถุนายน"
        } else if (outputS[1].equals("Jul", true)) {
            thaiMonth = "กรกฎาคม"
        } else if (outputS[1].equals("Aug", true)) {
            thaiMonth = "สิงหาคม"
        } else if (outputS[1].equals("Sep", true)) {
            thaiMonth = "กันยายน"
        } else if (outputS[1].equals("Oct", true)) {
            thaiMonth = "ตุลาคม"
        } else if (outputS[1].equals("Nov", true)) {
            thaiMonth = "พฤศจิกายน"
        } else if (outputS[1].equals("Dec", true)) {
            thaiMonth = "ธันวาคม"
        }
        // Replaces the short month with its Thai name and adds 543 to the year, so 2000 becomes
        // 2543.
        outputS[0] + " " + thaiMonth + " " + (outputS[2].toInt() + 543).toString()
    } else {
        ""
    }
}

/**
 * Any failure, including a null receiver or unparseable text, returns the current time instead of
 * throwing.
 */
fun String?.toDate(format: String = "yyyy-MM-dd"): Date {
    return try {
        val defaultFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val date = defaultFormat.parse(this!!)!!
        return date
    } catch (e: Exception) {
        Date()
    }
}
