package com.galvoto.studio.creation.contentid.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.tracks.extensions.getTrackCategoryGraphql
import com.galvoto.contentid.models.ValidateContentIdTrackData
import com.galvoto.type.AudioFileInput
import com.galvoto.type.ValidateContentIdTrackBundleInput
import com.galvoto.type.ValidateContentIdTrackInput

fun ValidateContentIdTrackData.getValidateContentIdTrackInput(): ValidateContentIdTrackInput {
    // When title is null, originalTitle is sent. The bundle is always present: stream carries only
    // duration (stream) and wav only encode, each absent when null.
    return ValidateContentIdTrackInput(
        title = if (title == null) originalTitle else (title ?: ""),
        category = category.getTrackCategoryGraphql(),
        trackId = trackId,
        bundle = Optional.presentIfNotNull(
            ValidateContentIdTrackBundleInput(
                stream = Optional.presentIfNotNull(
                    AudioFileInput(
                        duration = Optional.presentIfNotNull(duration)
                    )
                ),
                wav = Optional.presentIfNotNull(
                    AudioFileInput(
                        encode = Optional.presentIfNotNull(encode)
                    )
                )
            )
        ),
        created = created,
    )
}
