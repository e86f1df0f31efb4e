/*
 * Scales maxSize by an aspect ratio. For example, 800.getWidthForImage(400, 300) gives 600, and a
 * non-positive ratio returns maxSize unchanged.
 */
package com.melvelix.thaiflightinfo.extension

fun Int.getWidthForImage(heightValue: Int, maxSize: Int): Int {
    val div = this.toFloat() / heightValue.toFloat()
    return if (div > 0) {
        (maxSize * div).toInt()
    } else {
        maxSize
    }
}

fun Int.getHeightForImage(widthValue: Int, maxSize: Int): Int {
    val div = widthValue.toFloat() / this.toFloat()
    return if (div > 0) {
        (maxSize / div).toInt()
    } else {
        maxSize
    }
}
