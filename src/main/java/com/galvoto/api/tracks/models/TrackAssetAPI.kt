/*
 * Links a file to a track: referenceId carries the track id, referenceFileType names the file's
 * role, and version defaults to 3.
 */
package com.galvoto.api.tracks.models

import com.galvoto.api.files.models.AssetAPI
import com.squareup.moshi.Json

class TrackAssetAPI (
    @Json(name = "referenceId") val trackID: Int,
    @Json(name = "referenceFileType") val fileType: FileType,
    @Json(name = "file") val file: AssetAPI.FileAPI,
    @Json(name = "version") val version: Int = 3
){

    /**
     * Moshi's default enum adapter matches these by name, so the JSON must hold MAIN_FILE,
     * TRACK_STEMS, CUSTOM_STREAMING_FILE or ARTWORK exactly.
     */
    enum class FileType {
        MAIN_FILE,
        TRACK_STEMS,
        CUSTOM_STREAMING_FILE,
        ARTWORK
    }
}
