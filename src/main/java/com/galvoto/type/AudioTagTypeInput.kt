package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * 	The audio tag type input
 */
data class AudioTagTypeInput(
        val created: Optional<Date?> = Optional.Absent,
        val default: Boolean,
        val id: Optional<String?> = Optional.Absent,
        val isGalvoToDefault: Optional<Boolean?> = Optional.Absent,
        val memberId: Optional<String?> = Optional.Absent,
        val modified: Optional<Date?> = Optional.Absent,
        val originalFile: Optional<AudioFileTypeInput?> = Optional.Absent,
        val paddedFile: Optional<AudioFileTypeInput?> = Optional.Absent,
        val personalizationId: Optional<String?> = Optional.Absent,
        val personalized: Optional<Boolean?> = Optional.Absent,
        val status: Optional<AudioTagStatusType?> = Optional.Absent,
        val title: Optional<String?> = Optional.Absent
)
