/*
 * Finds, checks and deletes the folders that hold downloaded products under the app's storage
 * directory. Each product has the relative path owner_<ownerId>/<prefix><id>. The prefix is the
 * download type's folderPrefix, or default_ when the type is null. The delete and listing helpers
 * resolve the folder through getProductDirectory, while the existence check builds the same path
 * directly.
 */
package com.galvoto.studio.global.stores

import android.content.Context
import android.webkit.MimeTypeMap
import com.galvoto.global.extensions.getAppDirectory
import com.galvoto.global.extensions.getSubDirectory
import com.galvoto.models.downloads.DownloadType
import com.galvoto.studio.downloads.extensions.folderPrefix
import java.io.File

class StudioStorageStore private constructor() {
    companion object {
        const val FOLDER_TRACK_ID = "track_"
        const val FOLDER_SERVICE_ID = "service_"
        const val FOLDER_SOUND_KIT_ID = "soundKit_"
        private const val FOLDER_OWNER_ID = "owner_"
        const val FOLDER_DEAL = "deal_"
        const val FOLDER_ALBUM = "album_"
        const val FOLDER_FREE_TRACK_ID = "free_track_"
        const val FOLDER_CSV = "csv_"
        const val FOLDER_UNKNWON = "default_"
        private const val TAG = "STUDIO_STORAGE_STORE"

        val instance: StudioStorageStore by lazy {
            StudioStorageStore()
        }

        fun getAppDirectory(context: Context?): File {
            return "GalvoToStudio".getAppDirectory(context)
        }

        fun getProductDirectory(context: Context?, ownerId: Int, type: DownloadType?, id: Int): File {
            // Example: ownerId 7, a null type and id 42 give the path owner_7/default_42.
            val folder = type?.folderPrefix ?: FOLDER_UNKNWON
            return "$FOLDER_OWNER_ID$ownerId/$folder$id".getSubDirectory(getAppDirectory(context))
        }

        fun existProductDirectory(context: Context?, ownerId: Int, downloadType: DownloadType?, id: Int): Boolean {
            val folder = downloadType?.folderPrefix ?: FOLDER_UNKNWON
            // The path is built with plain File rather than getSubDirectory, so this only tests
            // whether the folder is there.
            val file =  File(getAppDirectory(context), "$FOLDER_OWNER_ID$ownerId/$folder$id")
            return file.exists()
        }

        fun deleteFolder(context: Context?, ownerId: Int, type: DownloadType, id: Int): Boolean {
            // Removes the product folder and everything inside it, and returns false if any part
            // could not be deleted.
            return getProductDirectory(context, ownerId, type, id).deleteRecursively()
        }

        fun getFilesExtensions(context: Context?, ownerId: Int, type: DownloadType, id: Int): List<String>? {
            // Returns null when the folder cannot be listed; otherwise it holds one extension per
            // entry name, in list() order.
            return getProductDirectory(context, ownerId, type, id).list()?.map {
                MimeTypeMap.getFileExtensionFromUrl(it.toString())
            }
        }

        fun deleteFile(context: Context?, ownerID: Int, type: DownloadType, id: Int, fileFolderName:String) : Boolean{
            // The folder must exist and be listable, because a null listFiles result makes the !!
            // throw.
            val files = getProductDirectory(context, ownerID, type, id).listFiles()!!
            for (file in files) {
                // Only the first entry whose name matches is deleted; without a match the result
                // is false.
                if (file.name == fileFolderName) {
                    return file.delete()
                }
            }
            return false
        }
    }
}
