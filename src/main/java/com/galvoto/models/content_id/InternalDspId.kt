package com.galvoto.models.content_id

/**
 * Which Content ID store (DSP) an entry is.
 */
enum class InternalDspId {
    YOUTUBE_CONTENT_ID,
    META,
    FB_AUDIO_LIBRARY,
    TIKTOK;

    companion object {
        fun initWith(value: String?): InternalDspId? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
