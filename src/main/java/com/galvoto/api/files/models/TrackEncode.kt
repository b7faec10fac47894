/*
 * Holds one encoding progress update, read by Moshi under the JSON keys shown. Operation decodes
 * it as the ENCODE_PROGRESS payload.
 */
package com.galvoto.api.files.models

import com.squareup.moshi.Json

class TrackEncode(@Json(name = "trackId") val id: Int
                  ,@Json(name = "track") var details: Details? = null
                  ,@Json(name = "bundleId") var bundleId: String? = null
                  ,@Json(name = "responseCode") var responseCode: String
                  ,@Json(name = "message") var message: String
                  ,@Json(name = "progress") var progress: Double) {

    /**
     * Track metadata nested under the "track" key. Note that description is read from the
     * "details" key.
     */
    class Details(@Json(name = "id") val id: Int
                  ,@Json(name = "title") val title: String
                  ,@Json(name = "details") val description: String
                  ,@Json(name = "releaseDateTime") val releaseDateTimeStamp: Long
                  ,@Json(name = "timestamp") val timeStamp: Long
                  ,@Json(name = "isPrivate") val isPrivate: Boolean)
}
