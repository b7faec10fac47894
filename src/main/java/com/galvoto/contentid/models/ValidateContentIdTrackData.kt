package com.galvoto.contentid.models

import com.galvoto.models.tracks.TrackCategory
import java.util.Date

/**
 * @param basicInputTitle Title compared with [originalTitle] when [title] is null.
 * @param title Can be null.
 * */
data class ValidateContentIdTrackData(
  val duration: Long?,
  val encode: String?,
  val category: TrackCategory,
  val created: Date,
  var title: String? = null,
  val trackId: String,
  var originalTitle: String,
  private val basicInputTitle: String?,
  var hasExclusiveLicense: Boolean,
) {

  /**
   * A non-null title decides alone: title "A" with basicInputTitle and originalTitle both "B"
   * gives false.
   */
  val isTitleOriginal get() = title == originalTitle || (title == null && basicInputTitle == originalTitle)

}
