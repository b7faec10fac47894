/*
 * Input carrying extId, externalUrl, width, height, resizeMode and sizes, with width and height as
 * Long; any field left Absent is left out of the request, while Present(null) sends an explicit
 * null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ImageFileInput(
  val extId: Optional<String?> = Optional.Absent,
  val externalUrl: Optional<String?> = Optional.Absent,
  val height: Optional<kotlin.Long?> = Optional.Absent,
  val resizeMode: Optional<ResizeMode?> = Optional.Absent,
  val sizes: Optional<ImageSizeSetInput?> = Optional.Absent,
  val width: Optional<kotlin.Long?> = Optional.Absent,
)
