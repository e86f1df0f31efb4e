/*
 * Loads an image file and turns it upright using its EXIF orientation tag, and encodes bitmaps as
 * JPEG bytes. rotateBitmap reads the tag, decodes the file, then passes the bitmap to rotateImage
 * only for the 90, 180 and 270 degree cases.
 */
package com.beltedor.melvelix.tracking.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import java.io.ByteArrayOutputStream
import java.io.IOException

object ImageHelper {

    fun convertBitmapToByte(bitmap: Bitmap?): ByteArray{
        val output = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting. The !! throws a NullPointerException when the
        // bitmap is null.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, output)
        return output.toByteArray()
    }

    @Throws(IOException::class)
    fun rotateBitmap(path: String): Bitmap {
        val exif = ExifInterface(path)
        val orientation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        var bitmap = BitmapFactory.decodeFile(path)

        // Any other orientation, including mirrored and undefined, returns the decoded bitmap
        // unrotated.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = rotateImage(bitmap, 270f)
        }

        return bitmap;
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // For 90 or 270 degrees the result swaps width and height, so 400x300 becomes 300x400. The
        // true flag filters the pixels while rotating.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

}
