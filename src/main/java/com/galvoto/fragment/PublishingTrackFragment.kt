/*
 * Holds one track as read from a GraphQL fragment; every property is nullable, and the response
 * adapter builds and serializes it.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.PublishingStatus
import com.galvoto.type.PublishingTrackInternalStatus
import java.util.Date

data class PublishingTrackFragment(
  val id: String?,
  val isrc: String?,
  val iswc: String?,
  val albumName: String?,
  val title: String?,
  val recordLabel: String?,
  val status: PublishingStatus?,
  val upc: String?,
  val v2Id: Long?,
  val created: Date?,
  val coverUrl: String?,
  val duration: Int?,
  val writers: List<Writer?>?,
  val artistFirstName: String?,
  val artistLastName: String?,
  val internalStatus: PublishingTrackInternalStatus?
) : Fragment.Data {
  /**
   * One writer entry: its non-null __typename plus the nested writer fragment parsed from the same
   * JSON object.
   */
  data class Writer(
    val __typename: String,
    val publishingWriterFragment: PublishingWriterFragment
  )
}
