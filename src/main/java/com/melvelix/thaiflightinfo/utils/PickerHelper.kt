/*
 * Shows a bottom-sheet menu that lets the user either take a photo with the camera or pick an
 * image from the gallery. Dexter asks for runtime permissions before either one starts. Each menu
 * item checks its own permission list and, once every permission is granted, starts an
 * activity-for-result intent with the request code the caller passed in. The camera path writes to
 * a timestamped temp file and keeps its path in currentPhotoPath, which galleryAddPic later reads
 * to put the captured picture into the media store.
 */
package com.melvelix.thaiflightinfo.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogBottomPickerBinding
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object PickerHelper {
    /**
     * Camera plus storage permissions, checked together when the camera item is tapped; all of
     * them must be granted before the capture intent starts.
     */
    private val permission1 = mutableListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Storage-only permissions, checked when the gallery item is tapped.
     */
    private val permission2 = mutableListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Absolute path of the last file made by createImageFile; pickerImageDialog clears it each
     * time it builds a dialog, so galleryAddPic belongs after a capture started from the current
     * dialog.
     */
    var currentPhotoPath: String = ""


    /**
     * Pattern for the file-name timestamp: eight date digits, an underscore, then six time digits.
     */
    const val DEFAULT_FORMAT_TIMESTAMP = "yyyyMMdd_HHmmss"
    /**
     * Request codes callers can pass as codeTakePhoto and codeGallery and then match in
     * onActivityResult; nothing in this object reads them itself.
     */
    const val REQUEST_TAKE_PHOTO = 322
    const val REQUEST_PICK_UP_PHOTO = 323


    @SuppressLint("InflateParams")
    fun pickerImageDialog(
        activity: Activity,
        codeTakePhoto: Int,
        codeGallery: Int,
        imageType: MutableList<String> = mutableListOf()
    ): BottomSheetDialog {
        // Drops any path left from an earlier capture before a new choice is made.
        currentPhotoPath = ""
        // Inflated with a null parent because setContentView attaches the view later.
        val binding: DialogBottomPickerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_bottom_picker,
                null,
                false
            )
        val menuBottomSheetAdd: LinearLayout = binding.menuBottomSheetAdd
        val menuBottomSheetGal: LinearLayout = binding.menuBottomSheetGal
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)

        // Listener built with the camera permission strings; through the composite below, it gets
        // the same permission report as the launch listener.
        val multiplePermissionsListener =
            PermissionHelper.createDialogListener(
                activity,
                activity.getString(R.string.permission_camera_dialog_title),
                activity.getString(R.string.permission_camera_dialog_message),
                activity.getString(R.string.permission_camera_dialog_button)
            )
        val multiplePermissionsListener2 =
            PermissionHelper.createDialogListener(
                activity,
                activity.getString(R.string.permission_storage_dialog_title),
                activity.getString(R.string.permission_storage_dialog_message),
                activity.getString(R.string.permission_storage_dialog_button)
            )

        // Starts the camera only when every requested permission is granted; a null report or any
        // denial does nothing here.
        val multiplePermissionsListener3 =
            PermissionHelper.createHandlePermissionListener {
                if (it?.areAllPermissionsGranted() == true) {
                    dispatchTakePictureIntent(activity, codeTakePhoto)
                }
            }

        val multiplePermissionsListener4 =
            PermissionHelper.createHandlePermissionListener {
                if (it?.areAllPermissionsGranted() == true) {
                    dispatchChooseImage(activity, codeGallery, imageType)
                }
            }


        // Joins the launch and dialog listeners so that a single Dexter check reports to both.
        val multiplePermissionsListener5 = CompositeMultiplePermissionsListener(
            multiplePermissionsListener3,
            multiplePermissionsListener
        )

        val multiplePermissionsListener6 = CompositeMultiplePermissionsListener(
            multiplePermissionsListener4,
            multiplePermissionsListener2
        )
        // Dexter's check runs asynchronously, so the sheet is dismissed right away and the intent
        // starts later, once the permission result arrives.
        menuBottomSheetAdd.setOnClickListener {
            Dexter.withContext(activity)
                .withPermissions(permission1)
                .withListener(multiplePermissionsListener5)
                .check()
            dialog.dismiss()
        }

        menuBottomSheetGal.setOnClickListener {
            Dexter.withContext(activity)
                .withPermissions(permission2)
                .withListener(multiplePermissionsListener6)
                .check()
            dialog.dismiss()
        }
        // Must come before the behavior lookup, because the root only gets its sheet container as
        // parent once it is set as content.
        dialog.setContentView(binding.root)
        val mBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(binding.root.parent as View)
        // Opens the sheet fully rather than at its peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    /**
     * Creates the target file first; if that throws IOException, nothing is launched and the
     * caller gets no result. Otherwise FileProvider shares the file as a content URI, and the
     * camera writes the full-size image there. The authority string must match a provider declared
     * with that name.
     */
    fun dispatchTakePictureIntent(activity: Activity, code: Int) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                val photoURI: Uri? = FileProvider.getUriForFile(
                    activity,
                    "com.melvelix.thaiflightinfo.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                ActivityCompat.startActivityForResult(
                    activity,
                    takePictureIntent,
                    code,
                    null
                )
            }
        }
    }

    /**
     * Opens a system chooser limited to image MIME types; the picked item's URI comes back in
     * onActivityResult under the given code.
     */
    fun dispatchChooseImage(activity: Activity, code: Int, imageType: MutableList<String>) {
        val intent: Intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        ActivityCompat.startActivityForResult(
            activity,
            Intent.createChooser(intent, "Select Photo"),
            code,
            null
        )

    }


    /**
     * Names the file with a timestamp prefix; createTempFile puts a generated number before the
     * .jpg suffix, so two captures in the same second still get different files. As a side effect,
     * it stores the path in currentPhotoPath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat(
            DEFAULT_FORMAT_TIMESTAMP,
            Locale.getDefault()
        ).format(Date())
        // A null path is reported as IOException, so the catch in dispatchTakePictureIntent
        // handles it.
        val storageDir = File(
            FileHelper.externalImageFilePath ?: throw IOException("Image directory unavailable")
        )
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Reads currentPhotoPath, so call it after a successful camera result. It broadcasts a scan
     * request for the file, and it also decodes the file into a bitmap that insertImage copies
     * into the media store.
     */
    fun galleryAddPic(activity: Activity) {
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            val f = File(currentPhotoPath)
            mediaScanIntent.data = Uri.fromFile(f)
            activity.sendBroadcast(mediaScanIntent)


            // Insert the image into the media store
            val bmp = BitmapFactory.decodeFile(f.absolutePath)

            // Takes the last path segment, e.g. /dir/JPEG_x_42.jpg gives JPEG_x_42.jpg, and uses
            // it as both title and description.
            val fileName = f.absolutePath.split("/").last()

            MediaStore.Images.Media.insertImage(
                activity.contentResolver,
                bmp,
                fileName,
                fileName
            )
        }
    }
}
