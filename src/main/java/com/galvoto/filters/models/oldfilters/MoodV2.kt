package com.galvoto.filters.models.oldfilters

import android.os.Parcelable
import com.galvoto.api.misc.models.MoodAPI
import kotlinx.parcelize.Parcelize

/**
 * A mood as the older REST filters give it.
 */
@Parcelize
class MoodV2(
    val id: Int,
    val name: String,
) : Parcelable {

    override fun equals(other: Any?): Boolean = this === other || (other is MoodV2 && id == other.id)

    override fun hashCode(): Int = id

    companion object {
        /**
         * Null for a mood without a title.
         */
        fun initWith(mood: MoodAPI): MoodV2? =
            mood.details.title.takeIf { it.isNotBlank() }?.let { MoodV2(mood.id, it) }
    }
}
