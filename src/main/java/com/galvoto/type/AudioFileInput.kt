/*
 * Groups optional audio file attributes, such as bit rate and sample rate, into one Apollo input
 * value.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent input, unlike
 * Optional.Present(null), which sends null.
 */
data class AudioFileInput(
  val audioType: Optional<AudioType?> = Optional.Absent,
  val bitRate: Optional<kotlin.Long?> = Optional.Absent,
  val channels: Optional<kotlin.Long?> = Optional.Absent,
  val duration: Optional<kotlin.Long?> = Optional.Absent,
  val encode: Optional<String?> = Optional.Absent,
  val precision: Optional<kotlin.Long?> = Optional.Absent,
  val sampleRate: Optional<kotlin.Long?> = Optional.Absent,
)
