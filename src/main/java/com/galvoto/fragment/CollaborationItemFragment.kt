/*
 * Holds a collaboration item as typed, immutable data for an Apollo GraphQL fragment, which lets
 * it be read from a response or cache. Each nested field that reuses another fragment is a small
 * wrapper that pairs the object's __typename with that fragment's data class.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CollaborationRole
import com.galvoto.type.CollaborationStatus
import com.galvoto.type.ContentIdTrackStatus

public data class CollaborationItemFragment(
  public val artwork: Artwork?,
  public val id: String?,
  public val memberId: String?,
  public val title: String?,
  public val activities: Activities?,
  public val metadata: Metadata?,
  public val collaborations: List<Collaboration?>?,
  public val contentIdTrackSummary: ContentIdTrackSummary?,
) : Fragment.Data {
  /**
   * Artwork, Activities, Metadata, GuestCollaborator and Dsp share this shape: a non-null
   * __typename and non-null fragment data inside an optional parent field.
   */
  public data class Artwork(
    public val __typename: String,
    public val artworkFragment: ArtworkFragment,
  )

  public data class Activities(
    public val __typename: String,
    public val activitiesFragment: ActivitiesFragment,
  )

  public data class Metadata(
    public val __typename: String,
    public val metadataFragment: MetadataFragment,
  )

  /**
   * Shares are plain Double values with no range or sum check here.
   */
  public data class Collaboration(
    public val id: String?,
    public val guestCollaborator: GuestCollaborator?,
    public val role: CollaborationRole?,
    public val status: CollaborationStatus?,
    public val mainPublishingShare: Double?,
    public val mainProfitShare: Double?,
  )

  public data class GuestCollaborator(
    public val __typename: String,
    public val simpleProfileFragment: SimpleProfileFragment,
  )

  /**
   * Like collaborations, dsps may be null as a whole or hold null entries.
   */
  public data class ContentIdTrackSummary(
    public val dsps: List<Dsp?>?,
    public val status: ContentIdTrackStatus?,
  )

  public data class Dsp(
    public val __typename: String,
    public val dspFragment: DspFragment,
  )
}
