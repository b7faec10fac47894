/*
 * Copies an image file into the device's MediaStore image gallery under the given title and
 * description.
 */
package com.galvoto.studio.common.extensions

import android.content.Context
import android.provider.MediaStore

import java.io.File
import java.io.FileNotFoundException

@Throws(FileNotFoundException::class)
fun File.saveImageInGallery(context: Context?, name: String, description: String) {
    // The library call throws FileNotFoundException when the file at path cannot be opened.
    MediaStore.Images.Media.insertImage(context?.contentResolver,
            this.path, name, description)
}
