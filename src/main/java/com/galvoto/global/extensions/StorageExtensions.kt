package com.galvoto.global.extensions

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The app's own folder of this name in its external files (the internal files when there is no
 * external storage), created when missing.
 */
fun String.getAppDirectory(context: Context?): File {
    val base = context?.getExternalFilesDir(null) ?: context?.filesDir ?: File(System.getProperty("java.io.tmpdir") ?: "/tmp")
    return File(base, this).apply { createDirectoryIfDoesNotExists() }
}

/**
 * This relative path under [parent], created when missing.
 */
fun String.getSubDirectory(parent: File): File = File(parent, this).apply { createDirectoryIfDoesNotExists() }

/**
 * Copies the stream into [destination], replacing it, and closes the stream.
 */
fun InputStream.copyFile(destination: File) {
    use { input -> FileOutputStream(destination).use { output -> input.copyTo(output) } }
}

/**
 * Writes the bitmap as a PNG named [name] in [directory]; null when it can't be written.
 */
fun Bitmap.saveInFolder(directory: File?, name: String): File? {
    directory ?: return null
    return try {
        directory.mkdirs()
        val file = File(directory, "${name.sanitizeFileName()}.png")
        FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: Exception) {
        logE("StorageExtensions::saveInFolder", "Could not save $name", e)
        null
    }
}

/**
 * As copyFile, logging a failure instead of throwing.
 */
fun InputStream.copyFileSafe(destination: File) {
    try {
        copyFile(destination)
    } catch (e: Exception) {
        logE("StorageExtensions::copyFileSafe", "Could not copy to ${destination.name}", e)
    }
}
