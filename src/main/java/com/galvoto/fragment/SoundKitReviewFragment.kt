package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Every field is nullable, so a response that omits any of them still builds an instance, and
 * callers must handle each null.
 */
data class SoundKitReviewFragment(
  val artwork: Artwork?,
  /**
   * The sound kit's unique identifier
   */
  val id: String?,
  val title: String?,
  /**
   * Type of sound kit this is
   */
  val category: SoundKitCategory?,
  val featured: Boolean?,
  val activities: Activities?,
  val releaseDate: Date?,
  /**
   * Represents various informative data about the sound kit
   */
  val metadata: Metadata?,
  /**
   * Publishing status of sound kit
   */
  val status: Status?,
  /**
   * The shareable URL link for this Sound kit
   */
  val shareUrl: String?,
  val visibility: Visibility?,
  val proKitContext: ProKitContext?
) : Fragment.Data {
  /**
   * __typename is kept next to the fragment data, which is read from the same JSON object.
   */
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment
  )

  /**
   * Represents various informative data about the sound kit
   */
  data class Metadata(
    val itemCount: Int?
  )

  data class ProKitContext(
    val enabled: Boolean?
  )
}
