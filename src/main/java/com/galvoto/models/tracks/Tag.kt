package com.galvoto.models.tracks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tag of a track: [tag] as shown ("#trap") and [tagClean] without the hash ("trap").
 */
@Parcelize
class Tag(val tag: String, val tagClean: String) : Parcelable {
    override fun equals(other: Any?): Boolean = other is Tag && other.tagClean.equals(tagClean, ignoreCase = true)

    override fun hashCode(): Int = tagClean.lowercase().hashCode()

    companion object {
        fun initWith(tag: String, tagClean: String): Tag = Tag(tag, tagClean)

        /**
         * From a tag as typed or stored, with or without the leading "#"; null for a blank one.
         */
        fun initWith(tag: String?): Tag? {
            val clean = tag?.trim()?.removePrefix("#")?.trim()
            if (clean.isNullOrEmpty()) return null
            return Tag("#$clean", clean)
        }
    }
}
