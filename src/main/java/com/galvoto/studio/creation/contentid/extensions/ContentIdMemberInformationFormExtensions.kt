/*
 * Builds the GraphQL ContentIdArtistInput from the member information form. Label and artist name
 * always use the sanitized field values.
 */
package com.galvoto.studio.creation.contentid.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.contentid.onboarding.models.ContentIdMemberInformationForm
import com.galvoto.type.ContentIdArtistInput
import com.galvoto.type.ContentIdGenreInput
import com.galvoto.type.ContentIdLabelInput

fun ContentIdMemberInformationForm.getContentIdArtistInput(): ContentIdArtistInput {

    return ContentIdArtistInput(
        genre = (selectGenreSelectItemForm.selected.firstOrNull()?.data).let {
            Optional.presentIfNotNull(
                ContentIdGenreInput(
                    id = Optional.presentIfNotNull(it?.id),
                    name = Optional.presentIfNotNull(it?.name)
                )
            )
        },
        label = ContentIdLabelInput(name = labelNameDataInputForm.sanitizedValue),
        name = artistNameDataInputForm.sanitizedValue,
        youtubeChannelId = youtubeChannelIdDataInputForm.sanitizedValue.let {
            // An empty sanitized channel id is sent as absent, not as an empty string.
            if (it.isNotEmpty()) Optional.presentIfNotNull(it) else Optional.absent()
        }
    )
}
