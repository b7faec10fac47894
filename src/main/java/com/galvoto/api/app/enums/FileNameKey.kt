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

    /**
     * Kind of the file this key names; anything but the audio files and stems is a document.
     */
    val type: FileType
        get() = when (this) {
            MP3 -> FileType.MP3
            WAV -> FileType.WAV
            TRACK_STEMS -> FileType.TRACK_STEMS
            else -> FileType.DOCUMENT
        }

    /**
     * The file type number of download links (file_type).
     */
    val typeInt: Int
        get() = when (this) {
            MP3 -> 1
            WAV -> 2
            TRACK_STEMS -> 3
            ZIP_PASSWORD -> 4
            UNKNOWN -> 0
        }

    /**
     * The type the download endpoint takes for this file (its "type" query parameter).
     */
    val downloadKey: String
        get() = value

    /**
     * Display name of the file kind; null for the keys that are no file of the track.
     */
    val fileNameRes: Int?
        get() = when (this) {
            MP3 -> com.galvoto.translations.R.string.lb_mp3
            WAV -> com.galvoto.translations.R.string.lb_wav
            TRACK_STEMS -> com.galvoto.translations.R.string.lb_track_stems
            ZIP_PASSWORD, UNKNOWN -> null
        }

    companion object {
        /**
         * Matches the value or the name, ignoring case; anything else is UNKNOWN.
         */
        fun initWith(value: String?): FileNameKey = values().firstOrNull {
            it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true)
        } ?: UNKNOWN
    }
}
