/*
 * Holds a genre entry with an optional track count and a drawable used as its placeholder, and
 * turns them into a localized title and a track-count subtitle.
 */
package com.galvoto.search.models

import android.content.Context

import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.translations.R

class PopularGenre(
    val genreType: GenreType,
    val totalGenre: Int?,
    val background: Int
) : Identifiable, TextsPresentation, AvatarPresentation {

    override val avatar: Avatar? = null
    override val placeholderRes: Int = background
    override val identifier: Int get() = genreType.hashCode()
    override fun getTitle(context: Context?): String {
        return idToString(genreType.genreNameRes, context)
    }

    /**
     * A null or zero count gives an empty subtitle; 1 fills the singular string with the raw
     * number, and any other value, negatives included, fills the plural string with
     * totalGenre.toNumberFormat().
     */
    override fun getSubtitle(context: Context?): String {

        return when (totalGenre) {
            null -> ""
            0 -> ""
            1 -> idToString(R.string.lb_x_track, context).format(totalGenre)
            else -> idToString(R.string.lb_x_tracks, context).format(totalGenre.toNumberFormat())
        }
    }
}
