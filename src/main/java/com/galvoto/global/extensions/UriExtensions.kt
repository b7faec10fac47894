/*
 * Works out a display name, MIME type or local File for a Uri. Content Uris go through the
 * ContentResolver: names come from the DISPLAY_NAME column, and getFile copies the content into
 * the cache directory under the caller's name after checking that the target's canonical path
 * stays inside it. Other Uris fall back to their path. getFile logs each failure, reports it
 * through the analytics callbacks and returns null.
 */
package com.galvoto.global.extensions

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.galvoto.global.GlobalWrapper
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

fun Uri.getFileName(context: Context): String? {
    var result: String? = null

    if (scheme == "content") {
        val cursor: Cursor? = context.contentResolver.query(this, null, null, null, null)
        cursor.use { cursorValue ->
            if (cursor != null) {
                cursorValue?.let {
                    val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // Only the last row's name is kept; a missing column yields an empty string,
                    // which is non-null and so skips the path fallback below.
                    while (it.moveToNext()) {
                        result = if (index != -1) {
                            it.getString(index)
                        } else ""
                    }
                }
            }
            cursor?.close()
        }
    }
    // Falls back to the part of the path after the last slash, so a path ending in docs/report.pdf
    // gives report.pdf; a path with no slash is kept whole, and a null path gives null.
    if (result == null) {
        result = path
        val cut = result?.lastIndexOf('/') ?: -1
        if (cut != -1) {
            result = result?.substring(cut + 1)
        }
    }
    return result
}

fun Uri.getMimeType(context: Context): String? {
    val mimeType: String? = if (scheme == ContentResolver.SCHEME_CONTENT) {
        context.contentResolver.getType(this)
    } else {
        // The extension is read from the whole Uri string and lowercased; an unknown extension
        // gives a null type.
        val extension: String = MimeTypeMap.getFileExtensionFromUrl(toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
    }
    return mimeType
}

fun Uri.getFile(context: Context, name: String): File? {
    return try {
        if (this.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            // Create file
            val file = File(context.cacheDir, name)
            // A name whose canonical path leaves the cache directory, such as one with ..
            // segments, is rejected by throwing, and the catch below turns that into null.
            if (!file.isInsideDirectory(context.cacheDir)) {
                throw FileNotFoundException(name)
            }
            // Get file input stream
            val inputStream = context.contentResolver.openInputStream(this)
            // Copy file
            if (inputStream !== null) {
                inputStream.copyFileSafe(file)
            }
            // Return file
            file
        } else {
            // Non-content Uris are not copied or checked for existence; a null path gives null.
            this.path?.let { File(it) }
        }
    } catch (exception: FileNotFoundException) {
        logD("UriExtensions", exception.toString())
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_FILE_MANIPULATION,
                "InputStream.copyFile",
                message = GalvoToException.ERROR_FILE_MANIPULATION_MESSAGE,
                cause = exception
            )
        )
        null
    } catch (throwable: Throwable) {
        logD("UriExtensions", throwable.toString())
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_FILE_MANIPULATION,
                "InputStream.copyFile",
                message = GalvoToException.ERROR_FILE_MANIPULATION_MESSAGE,
                cause = throwable
            )
        )
        null
    }
}

private fun File.isInsideDirectory(directory: File): Boolean {
    val basePath = directory.canonicalPath
    // The trailing separator stops a sibling directory such as cache2 from passing as inside
    // cache.
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    return canonicalPath.startsWith(prefix)
}

/**
 * The extension compiles to a static getFileName(Uri, Context), so this wrapper needs a different
 * JVM name to avoid a clash.
 */
@JvmName("getFileNameOf")
fun getFileName(uri: Uri, context: Context): String? = uri.getFileName(context)

@JvmName("getMimeTypeOf")
fun getMimeType(uri: Uri, context: Context): String? = uri.getMimeType(context)
