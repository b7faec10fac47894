/*
 * Gives a file's size in scaled units, picks a readable size label, guesses the MIME type and
 * creates directories. Failures are reported to analytics rather than thrown. Each unit is
 * computed from the rounded value of the unit below it, and getOptimalSizeLabel tries units from
 * largest to smallest. MIME lookup tries the file name first, then fallbackMimeType, and ends in
 * an empty string.
 */
package com.galvoto.global.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.galvoto.global.GlobalWrapper
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.translations.R
import java.io.File
import java.net.URLConnection
import java.util.Locale

val File.TAG: String
    get() = "FILE_EXTENSIONS"

/**
 * A missing file reads as 0.0 instead of throwing.
 */
val File.sizeInBytes: Double
    get() = if (!exists()) 0.0 else length().toDouble()

val File.sizeInKB: Double
    get() {
        val kb = sizeInBytes / 1024.0
        // This rounds to two decimals with rint, which sends ties to even; 1536 bytes gives 1.5.
        // Each larger unit divides this already-rounded value, so 5 bytes becomes 0.0 KB and 0.0
        // in every unit above.
        return Math.rint(kb * 100.0) / 100.0
    }

val File.sizeInMB: Double
    get() {
        val mb = sizeInKB / 1024.0
        return Math.rint(mb * 100.0) / 100.0
    }

val File.sizeInGB: Double
    get() {
        val gb = sizeInMB / 1024.0
        return Math.rint(gb * 100.0) / 100.0
    }

val File.sizeInTB: Double
    get() {
        val tb = sizeInGB / 1024.0
        return Math.rint(tb * 100.0) / 100.0
    }

fun File.guessContentType(context: Context?): String {

    return try {
        // Uri.fromFile yields a file scheme, so the fallback always takes its extension branch
        // here.
        URLConnection.guessContentTypeFromName(name) ?: fallbackMimeType(Uri.fromFile(this), context) ?: ""
    } catch (e: Exception) {
        fallbackMimeType(Uri.fromFile(this), context) ?: ""
    }
}

fun fallbackMimeType(uri: Uri, context: Context?): String? {
    // On an exception this returns an empty string, not null, so the callers' null checks let it
    // through.
    return try {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context?.contentResolver?.getType(uri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        }
    } catch (e: Exception) {
        ""
    }
}

fun File.getOptimalSizeLabel(context: Context?): String {

    val checkBestSize: (Pair<Double, Int>) -> String? = {sizeToTest: Pair<Double, Int> ->
        val size = sizeToTest.first
        if(size >= 1.0){
            String.format(sizeToTest.second.idToString(context), size)
        }else null
    }

    // For 1,572,864 bytes, GB is 0.0 and MB is 1.5, so the MB placeholder is chosen.
    val sizeList = listOf(Pair(sizeInGB, R.string.placeholder_size_gb),
            Pair(sizeInMB, R.string.placeholder_size_mb),
            Pair(sizeInKB, R.string.placeholder_size_kb),
            Pair(sizeInBytes, R.string.placeholder_size_b))

    var sizeLabel: String?

    sizeList.forEach {
        sizeLabel = checkBestSize(it)
        if(sizeLabel != null){
            return@getOptimalSizeLabel sizeLabel!!
        }
    }

    // This is reached when every unit is below 1, as for an empty or missing file.
    return R.string.placeholder_size_b.idToString(context).format(0)
}

fun File.createDirectoryIfDoesNotExists() {
    try {
        // When nothing exists at the path and mkdirs fails, a non-fatal error is reported. An
        // exception is reported the same way, so callers never see a throw.
        if (!exists() && !mkdirs()) {
            logE(TAG, "Directory not created.")
            GlobalWrapper.analyticsCallbacks?.logNonFatalException(
                    AppExceptions(GalvoToException.CODE_ERROR_STORAGE_CREATE_DIRECTORY_ERROR, method = "FileExtensions::createDirectory", message = GalvoToException.ERROR_STORAGE_CREATE_DIRECTORY))
        }
    } catch (e: Exception) {
        logE(TAG, "Directory not created.")
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
                AppExceptions(GalvoToException.CODE_ERROR_STORAGE_CREATE_DIRECTORY_ERROR, method = "FileExtensions::createDirectory", message = GalvoToException.ERROR_STORAGE_CREATE_DIRECTORY))
    }
}
