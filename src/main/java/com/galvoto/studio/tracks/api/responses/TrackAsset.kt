/*
 * Ties a file to a track by ID and file kind, and turns that file into an Asset for the rest of
 * the app. Both the factory and createAsset return null when a needed value is absent.
 */
package com.galvoto.studio.tracks.api.responses

import com.galvoto.models.files.Asset
import com.squareup.moshi.Json

class TrackAsset(
    @Json(name = "referenceId")         val trackID:  Int,
    @Json(name = "referenceFileType")   val fileType: FileType,
    @Json(name = "file")                val file: Asset.File?       = null,
    @Json(name = "version")             val version: Int            = 3
) {
    fun createAsset(): Asset?
    {
        val validFile = file ?: return null

        // The Asset reuses the file's ID, timestamps, access and extension, and also holds the
        // file itself.
        return Asset(validFile.id, validFile.created, validFile.modified, validFile.access, validFile, validFile.extension, "")
    }
    enum class FileType {
        MAIN_FILE,
        TRACK_STEMS,
        CUSTOM_STREAMING_FILE,
        ARTWORK
    }

    companion object {
        /**
         * Needs a non-null file kind and file, else returns null; the version keeps its default of
         * 3.
         */
        fun getTrackAsset(trackID: Int, fileType: FileType?, file: Asset.File?): TrackAsset?
        {
            fileType ?: return null
            file ?: return null
            return TrackAsset(trackID = trackID, fileType = fileType, file = file)
        }
    }
}
