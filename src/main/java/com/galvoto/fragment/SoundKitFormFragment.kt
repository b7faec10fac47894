/*
 * Holds a sound kit's form data as an Apollo fragment result, a value class that implements
 * Fragment.Data. Nested classes either hold plain values or wrap another fragment's data next to
 * its __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import java.util.Date

/**
 * Any property may be null, so readers must null-check each one; being a data class, copy and
 * equality cover all sixteen properties.
 */
data class SoundKitFormFragment(
  val id: String?,
  val status: Status?,
  val title: String?,
  val description: String?,
  val category: SoundKitCategory?,
  val releaseDate: Date?,
  val visibility: Visibility?,
  val metadata: Metadata?,
  val artwork: Artwork?,
  val collaborations: List<Collaboration?>?,
  val file: File?,
  val samples: List<Sample?>?,
  val attachedContractsEnabled: AttachedContractsEnabled?,
  val activities: Activities?,
  val featured: Boolean?,
  val proKitContext: ProKitContext?,
) : Fragment.Data {
  /**
   * Both the tags list and each tag inside it may be null.
   */
  data class Metadata(
    val tags: List<kotlin.String?>?,
    val itemCount: Int?,
  )

  /**
   * Unlike the outer fields, __typename and artworkFragment are non-null once an Artwork exists;
   * the same pattern repeats in the wrappers below.
   */
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )

  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment,
  )

  data class File(
    val __typename: String,
    val binaryFragment: BinaryFragment,
  )

  data class Sample(
    val __typename: String,
    val audioFragment: AudioFragment,
  )

  data class AttachedContractsEnabled(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment,
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment,
  )

  /**
   * Enabled is a nullable Boolean, so it may be true, false or null.
   */
  data class ProKitContext(
    val enabled: Boolean?,
  )
}
