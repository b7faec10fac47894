/*
 * Holds one Apollo GraphQL fragment result for a distribution track as an immutable data class.
 * Related objects such as the collaborators, the audio file and the locale are held in nested
 * wrappers, and each wrapper pairs a __typename with that object's own fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status
import java.util.Date

/**
 * Every top-level property is nullable, so callers must handle an absent value for each one.
 */
data class DistributionTrackFragment(
  val id: String?,
  val albumId: String?,
  val additionalArtists: List<AdditionalArtist?>?,
  val additionalFeaturingArtists: List<AdditionalFeaturingArtist?>?,
  val collaborations: List<Collaboration?>?,
  val title: String?,
  val status: Status?,
  val composer: String?,
  val created: Date?,
  val file: File?,
  val price: Double?,
  val isrc: String?,
  val instrumental: Boolean?,
  val explicit: Boolean?,
  val coverSong: Boolean?,
  val noDownloadRights: Boolean?,
  val locale: Locale?,
  val monetize: Boolean?,
) : Fragment.Data {
  /**
   * In each wrapper, __typename and the inner fragment are non-null whenever the wrapper itself is
   * present.
   */
  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment,
  )

  data class AdditionalArtist(
    val __typename: String,
    val distributionCollaboratorFragment: DistributionCollaboratorFragment,
  )

  /**
   * Has the same shape as AdditionalArtist, so only the list holding it tells the two roles apart.
   */
  data class AdditionalFeaturingArtist(
    val __typename: String,
    val distributionCollaboratorFragment: DistributionCollaboratorFragment,
  )

  data class Locale(
    val __typename: String,
    val distributionAudioLocaleFragment: DistributionAudioLocaleFragment,
  )

  data class File(
    val __typename: String,
    val audioFragment: AudioFragment,
  )
}
