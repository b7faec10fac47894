/*
 * Model for a details row with a title, a subtitle, an optional description and an optional image,
 * shown in square format by default.
 */
package com.galvoto.forms.models

import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat

class DataDetailsItemForm(
  val id: Int,
  var title: String,
  var subtitle: String,
  var description: String? = null,
  var image: Avatar? = null,
  var placeholderRes: Int? = null,
  var format: ImageFormat = ImageFormat.SQUARE
)
