package com.galvoto.filters.models.oldfilters

import android.os.Parcelable
import com.galvoto.api.misc.models.GenreAPI
import com.galvoto.models.distribution.DistributionGenre
import kotlinx.parcelize.Parcelize

/**
 * A genre with its sub genres, as the older REST filters and the distribution defaults give it.
 */
@Parcelize
class GenreV2(
    val id: Int,
    val name: String,
    val subGenres: List<GenreV2> = emptyList(),
    // The distribution genre's code (its GraphQL id), which the distribution forms match and send.
    val short: String? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean = this === other || (other is GenreV2 && id == other.id)

    override fun hashCode(): Int = id

    companion object {
        fun initWith(genre: GenreAPI): GenreV2 = GenreV2(
            id = genre.id,
            name = genre.details.title,
            subGenres = genre.subGenres?.map { initWith(it) } ?: emptyList()
        )

        /**
         * Null without a genre or when its id is not a number.
         */
        fun initWith(genre: DistributionGenre?): GenreV2? {
            val id = genre?.id?.toIntOrNull() ?: return null
            return GenreV2(
                id = id,
                name = genre.name.orEmpty(),
                subGenres = genre.subGenres?.mapNotNull { initWith(it) } ?: emptyList(),
                short = genre.id
            )
        }
    }
}
