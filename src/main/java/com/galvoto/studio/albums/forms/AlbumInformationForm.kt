package com.galvoto.studio.albums.forms

import android.content.Context
import com.galvoto.api.app.enums.AlbumType
import com.galvoto.content.shared.models.BasicInformationForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.tracks.Tag
import com.galvoto.translations.R
import java.util.Date

@Deprecated(message = "Use AlbumBasicInformationForm from Content module")
class AlbumInformationForm(
    var selectedAlbumType: AlbumType = AlbumType.BEAT,
    description: String? = null,
    tags: MutableList<Tag> = mutableListOf(),
    releaseDate: Date? = null
) : BasicInformationForm(
    description = description,
    tags = tags,
    releaseDate = releaseDate
) {

    /**
     * Only the description is required. A whitespace-only description counts as missing.
     */
    override fun missingRequiredFields(): Int {

        var currentErrors = 0

        if (description.isNullOrBlank()) {
            currentErrors++
        }

        return currentErrors
    }

    /**
     * getLabel checks isNullOrBlank, so a whitespace-only description shows the required label
     * and also counts as an error here.
     */
    override fun hasErrors(): Boolean = missingRequiredFields() != 0

    override fun getLabel(context: Context): String {

        return if (description.isNullOrBlank())

            R.string.lb_description_is_required.idToString(
                context
            )

        else R.string.lb_filled.idToString(
            context
        )
    }
}
