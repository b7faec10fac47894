/*
 * Parcelable pairing of a track with its stats; @Parcelize requires both property types to be
 * parcelable.
 */
package com.galvoto.contentid.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TrackContentIdStatsData(
  val contentIdTrack: ContentIdTrack,
  var contentIdStatsData: ContentIdStatsData,
) : Parcelable
