package com.galvoto.models.content_id

/**
 * Which Content ID store (DSP) an entry is.
 */
enum class InternalDspId {
    YOUTUBE_CONTENT_ID,
    META,
    FB_AUDIO_LIBRARY,
    TIKTOK;

    /** The store's colour in the earnings graph, one per store so the bars tell them apart. */
    fun getColorRes(): Int = when (this) {
        YOUTUBE_CONTENT_ID -> com.galvoto.global.R.color.appNegativeColor
        META -> com.galvoto.global.R.color.appInteractiveColor
        FB_AUDIO_LIBRARY -> com.galvoto.global.R.color.appFillDecorativeVioletLoudColor
        TIKTOK -> com.galvoto.global.R.color.appWarningColor
    }

    companion object {
        fun initWith(value: String?): InternalDspId? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
