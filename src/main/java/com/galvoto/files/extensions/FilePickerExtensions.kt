package com.galvoto.files.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.FilesWrapper
import com.galvoto.files.OnActivityResultHandler
import com.galvoto.global.extensions.getFileName
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.ImageSettings
import com.yalantis.ucrop.UCrop
import java.io.File

/*
 * Picking, taking and cropping pictures and files for a file field. The activity hosting the field
 * implements OnActivityResultHandler.Callbacks: it keeps the field's settings and launches the
 * picker, handing the result back to its OnActivityResultHandler.
 */

/**
 * Opens the image picker for this field, or the file picker for any other kind of file.
 */
fun FileSettings.pickPictureOrFile(activity: Activity?) {
    activity ?: return
    if (assetFileType == FileType.IMAGE) {
        activity.pickPicture(this)
        return
    }
    val callbacks = activity as? OnActivityResultHandler.Callbacks ?: return
    callbacks.setFilePicker(this)
    val intent = Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")
    assetFileType.mimeTypes?.takeIf { it.isNotEmpty() }?.let { intent.putExtra(Intent.EXTRA_MIME_TYPES, it.toTypedArray()) }
    callbacks.executePickHandler(intent, FilesWrapper.getConfigRequestPickFile())
}

/**
 * Opens the image picker for the field described by [fileSettings].
 */
fun Activity.pickPicture(fileSettings: FileSettings) {
    val callbacks = this as? OnActivityResultHandler.Callbacks ?: return
    callbacks.setFilePicker(fileSettings)
    val intent = Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("image/*")
    callbacks.executePickHandler(intent, FilesWrapper.getConfigRequestPickImage())
}

/**
 * Takes a photo with the camera for this field, into a file of the app's cache kept as the field's
 * cacheFileUri. Without the camera permission it is asked for first, and the user taps again once
 * it is granted.
 */
fun FileSettings.requestPermissionsAndPickOrTakePicture(activity: Activity?) {
    activity ?: return
    val callbacks = activity as? OnActivityResultHandler.Callbacks ?: return
    val declaresCamera = activity.packageManager
        .getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions?.contains(Manifest.permission.CAMERA) == true
    if (declaresCamera && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), FilesWrapper.getConfigRequestCaptureImage())
        return
    }
    val photo = File(activity.cacheDir, "capture_${System.currentTimeMillis()}.jpg")
    cacheFileUri = FileProvider.getUriForFile(activity, activity.fileProviderAuthority, photo)
    callbacks.setFilePicker(this)
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, cacheFileUri)
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    callbacks.executePickHandler(intent, FilesWrapper.getConfigRequestCaptureImage())
}

/**
 * Opens the cropper on the picture kept in [filesSettings] (its cacheFileUri), with the field's
 * aspect ratio; the result comes back with the crop request code.
 */
fun Activity.cropPicture(filesSettings: FileSettings) {
    val source = filesSettings.cacheFileUri ?: return
    val destination = Uri.fromFile(File(cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
    val imageSettings = filesSettings.imageSettings
    UCrop.of(source, destination)
        .withAspectRatio(imageSettings?.aspectRatioX?.toFloat() ?: 1f, imageSettings?.aspectRatioY?.toFloat() ?: 1f)
        .start(this, FilesWrapper.getConfigRequestCropImage())
}

/**
 * Copies the content behind this uri into a file of the app's files directory (the cache without
 * one) and returns that file's uri; null when it cannot be read.
 */
fun Uri.createTmpUri(context: Context): Uri? {
    val directory = FilesWrapper.getAppFileDirectory()?.takeIf { it.exists() || it.mkdirs() } ?: context.cacheDir
    val name = getFileName(context) ?: lastPathSegment ?: "file"
    val target = File(File(directory, "${System.currentTimeMillis()}").apply { mkdirs() }, name)
    return try {
        val input = context.contentResolver.openInputStream(this) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        Uri.fromFile(target)
    } catch (e: Exception) {
        null
    }
}

/**
 * Whether the image at [uri] is at least the minimum size; true without settings or when its size
 * cannot be read.
 */
fun Context.isImageDimensionValid(uri: Uri, imageSettings: ImageSettings?): Boolean {
    imageSettings ?: return true
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    if (options.outWidth <= 0 || options.outHeight <= 0) return true
    return options.outWidth >= imageSettings.minimumWidth && options.outHeight >= imageSettings.minimumHeight
}

/**
 * Whether the file at [uri] fits the maximum size in MB; true without a maximum.
 */
fun Context.isImageSizeValid(uri: Uri, imageSettings: ImageSettings?): Boolean {
    val maxSizeInMB = imageSettings?.maxSizeInMB ?: return true
    val size = try {
        contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
    } catch (e: Exception) {
        -1L
    }
    return size < 0 || size <= maxSizeInMB * 1024L * 1024L
}

private val Context.fileProviderAuthority: String
    get() = "$packageName.fileprovider"
