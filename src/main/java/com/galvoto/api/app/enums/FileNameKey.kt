package com.galvoto.api.app.enums

/**
 * Keys of the file names map of a track's files, as the API names them (wav, mp3, ...).
 */
enum class FileNameKey(val value: String) {
    MP3("mp3"),
    WAV("wav"),
    TRACK_STEMS("trackstems"),
    ZIP_PASSWORD("zip_password"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches the value or the name, ignoring case; anything else is UNKNOWN.
         */
        fun initWith(value: String?): FileNameKey = values().firstOrNull {
            it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true)
        } ?: UNKNOWN
    }
}
