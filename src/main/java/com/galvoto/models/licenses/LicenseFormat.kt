package com.galvoto.models.licenses

/**
 * File formats a licence delivers.
 */
enum class LicenseFormat {
    MP3,
    WAV,
    TRACK_STEMS
}
