/*
 * Bundles optional stream and wav audio file inputs into one validation request.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ValidateContentIdTrackBundleInput(
  val stream: Optional<AudioFileInput?> = Optional.Absent,
  val wav: Optional<AudioFileInput?> = Optional.Absent
)
