package com.galvoto.models.content_id

/**
 * State of a track in one Content ID store (DSP).
 */
enum class ContentDspStatus {
    SELECTED,
    UNDER_REVIEW,
    PROCESSING,
    PUBLISHED,
    REJECTED,
    TAKING_DOWN,
    TAKEN_DOWN;

    /**
     * Whether the store is shown for the track: every state but merely selected.
     */
    fun isToShow(): Boolean = this != SELECTED

    val isToShow: Boolean
        @JvmName("isToShowValue") get() = isToShow()

    companion object {
        fun initWith(value: String?): ContentDspStatus? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
