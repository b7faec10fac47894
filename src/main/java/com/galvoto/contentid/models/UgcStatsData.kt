/*
 * Holds a track list with counts of tracks on YouTube, Facebook and TikTok.
 */
package com.galvoto.contentid.models

class UgcStatsData(
  val list: List<ContentIdTrack>,
  val numberOfTrackWithYoutube: Int,
  val numberOfTrackWithFacebook: Int,
  val numberOfTrackWithTiktok: Int,
)
