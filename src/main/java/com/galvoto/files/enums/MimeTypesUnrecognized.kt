package com.galvoto.files.enums

/**
 * MIME types that Android's MimeTypeMap does not map to an extension, with the extension to give
 * files of that type.
 */
enum class MimeTypesUnrecognized(val mimeType: String, val extension: String) {
    AUDIO_WAV("audio/wav", "wav"),
    AUDIO_X_WAV("audio/x-wav", "wav"),
    AUDIO_WAVE("audio/wave", "wav"),
    AUDIO_MP3("audio/mp3", "mp3"),
    AUDIO_X_MPEG("audio/x-mpeg", "mp3"),
    AUDIO_X_M4A("audio/x-m4a", "m4a"),
    AUDIO_X_AIFF("audio/x-aiff", "aiff"),
    AUDIO_X_FLAC("audio/x-flac", "flac"),
    APPLICATION_X_ZIP("application/x-zip-compressed", "zip"),
    APPLICATION_X_RAR("application/x-rar-compressed", "rar");

    companion object {
        fun getExtensionByUnrecognizedMimeType(mimeType: String?): String? =
            entries.firstOrNull { it.mimeType.equals(mimeType, ignoreCase = true) }?.extension
    }
}
