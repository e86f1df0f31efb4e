/*
 * Formats nullable dates as text and returns an empty string for null. toTextShow uses "d MMM
 * yyyy" when the stored language is "en". For any other language it replaces the month
 * abbreviation with its Thai name and adds 543 to the year. toTextFormat returns yyyy-MM-dd.
 */
package com.melvelix.thaiflightinfo.extension

import com.orhanobut.hawk.Hawk

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date?.toTextShow(): String {
    val sdf = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
    if (this != null) {
        val date = sdf.format(this)
        // The language defaults to "th", so only an exact "en" keeps the English output.
        val language = Hawk.get("KEY_LANGUAGE", "th")
        return if (language == "en")
            date
        else {
            // The fixed pattern and English locale always give three parts: day, month
            // abbreviation and year.
            val strings = date.split(" ")
            var month = strings[1]
            if (strings[1].equals("Jan", true))
                month = "มกราคม"
            else if (strings[1].equals("Feb", true))
                month = "กุมภาพันธ์"
            else if (strings[1].equals("Mar", true))
                month = "มีนาคม"
            else if (strings[1].equals("Apr", true))
                month = "เมษายน"
            else if (strings[1].equals("May", true))
                month = "พฤษภาคม"
            else if (strings[1].equals("Jun", true))
                month = "มิถุนายน"
            else if (strings[1].equals("Jul", true))
                month = "กรกฎาคม"
            else if (strings[1].equals("Aug", true))
                month = "สิงหาคม"
            else if (strings[1].equals("Sep", true))
                month = "กันยายน"
            else if (strings[1].equals("Oct", true))
                month = "ตุลาคม"
            else if (strings[1].equals("Nov", true))
                month = "พฤศจิกายน"
            else if (strings[1].equals("Dec", true))
                month = "ธันวาคม"
            // For example, "5 Mar 2020" becomes day 5, the Thai name for March, and year 2563.
            strings[0] + " " + month + " " + (strings[2].toInt() + 543).toString()
        }
    }
    return ""
}

fun Date?.toTextFormat(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    if (this != null) {
        return sdf.format(this)
    }
    return ""
}
