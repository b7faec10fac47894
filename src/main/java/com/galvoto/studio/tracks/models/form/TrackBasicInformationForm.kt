/*
 * Extends the shared basic-information form with track type, tempo, key, genre and mood choices.
 * Only the primary genre and the tag count affect validation, and hasErrors is true whenever that
 * count is non-zero.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context

import com.galvoto.api.app.enums.KeyNoteOld
import com.galvoto.api.app.enums.TrackType
import com.galvoto.filters.models.oldfilters.GenreV2
import com.galvoto.filters.models.oldfilters.MoodV2
import com.galvoto.global.extensions.idToString
import com.galvoto.models.tracks.Tag
import com.galvoto.translations.R

import java.util.Date

@Deprecated("Remove after Track Refactor")
class TrackBasicInformationForm(
    var selectedTrackType: TrackType = TrackType.BEAT,
    var bpm: Double = 0.0,
    var selectedKeyNote: KeyNoteOld = KeyNoteOld.NONE,
    var primaryGenre: GenreV2? = null,
    var subGenre: GenreV2? = null,
    var primaryMood: MoodV2? = null,
    var secondaryMood: MoodV2? = null,
    description: String? = null,
    tags: MutableList<Tag> = mutableListOf(),
    var releaseDateString: String? = "",
    releaseDate: Date? = null,
) : BasicInformationForm(
    description = description,
    tags = tags,
    releaseDate = releaseDate
) {

    override fun missingRequiredFields(): Int {
        var missing = 0
        if (primaryGenre == null) missing += 1
        // Exactly three tags are required, so both too few and too many count as one missing
        // field. For example, no primary genre and two tags gives 2.
        if (tags.size != 3) missing += 1

        return missing
    }

    override fun getLabel(context: Context): String {
        // The label only reacts to fewer than three tags. With 2 tags, 3-2=1 picks the singular
        // string; with 0 or 1 tag it picks the plural; with four tags it shows filled.
        return if (tags.size < 3) {
            (if ((3 - tags.size) == 1) R.string.lb_missing_tag else R.string.lb_missing_tags).idToString(context)
        } else R.string.lb_filled.idToString(context)
    }

    override fun hasErrors() = missingRequiredFields() != 0

}
