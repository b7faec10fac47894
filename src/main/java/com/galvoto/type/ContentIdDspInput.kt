/*
 * Describes a ContentIdDsp input whose fields all default to Optional.Absent, so unset fields are
 * left out instead of being sent as null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ContentIdDspInput(
  val icon: Optional<ImageFileInput?> = Optional.Absent,
  val id: Optional<kotlin.Long?> = Optional.Absent,
  val internalId: Optional<DspInternalId?> = Optional.Absent,
  val logo: Optional<ImageFileInput?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
)
