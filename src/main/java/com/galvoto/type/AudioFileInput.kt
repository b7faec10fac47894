package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are left out of the input; Optional.Present(null) sends an explicit null.
 */
data class AudioFileInput(
  val audioType: Optional<AudioType?> = Optional.Absent,
  val bitRate: Optional<Long?> = Optional.Absent,
  val channels: Optional<Long?> = Optional.Absent,
  val duration: Optional<Long?> = Optional.Absent,
  val encode: Optional<String?> = Optional.Absent,
  val precision: Optional<Long?> = Optional.Absent,
  val sampleRate: Optional<Long?> = Optional.Absent,
)
