package com.galvoto.models.licenses

/**
 * File formats a licence delivers.
 */
enum class LicenseFormat {
    MP3,
    WAV,
    TRACK_STEMS;

    /** The format's name as shown in a licence's file list, e.g. "MP3 + WAV". */
    fun title(): String = when (this) {
        MP3 -> "MP3"
        WAV -> "WAV"
        TRACK_STEMS -> "Track Stems"
    }
}
