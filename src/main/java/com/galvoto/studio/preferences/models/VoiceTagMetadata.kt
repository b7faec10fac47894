/*
 * Holds a voice tag's file, path, frequency, type and token as mutable fields, built from its API
 * model.
 */
package com.galvoto.studio.preferences.models

import com.galvoto.api.preferences.models.VoiceTagMetadataAPI

class VoiceTagMetadata(var file: String,
                       var path: String,
                       var frequency: Int,
                       var type: Int,
                       var token: String?){

    companion object {
        fun initWith(api: VoiceTagMetadataAPI?): VoiceTagMetadata? {
            // A null API model yields null instead of a VoiceTagMetadata; token may itself be
            // null.
            val AT = api ?: return null

            return VoiceTagMetadata(file = AT.file, path = AT.path, frequency = AT.frequency, type = AT.type, token = AT.token)
        }
    }
}
