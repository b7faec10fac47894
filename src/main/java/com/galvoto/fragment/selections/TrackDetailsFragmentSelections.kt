/*
 * Describes the full detail view of a track as compiled selections. Scalar fields include ids,
 * title, URLs, dates, flags, status, category, description and lyrics, and eight object-valued
 * fields each carry a private nested set. Each nested set asks for a non-null __typename and then
 * applies one fragment whose only possible type equals its condition, so a reused fragment's
 * fields apply only when the server reports that type. The private sets are declared ahead of
 * __root, which reads them as it is built, and __root is what the runtime walks to read or write
 * this data.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.Collaboration
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Long
import com.galvoto.type.Metadata
import com.galvoto.type.Page_Contract
import com.galvoto.type.Profile
import com.galvoto.type.Status
import com.galvoto.type.TrackBundle
import com.galvoto.type.TrackCategory
import com.galvoto.type.TrackFileStatus
import com.galvoto.type.Visibility

object TrackDetailsFragmentSelections {
  /**
   * Artwork is an Image read through ArtworkFragmentSelections. The same typename-then-fragment
   * pattern repeats below for profile, metadata, activities and file status.
   */
  private val __artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ArtworkFragmentSelections.__root
    ).build()
  )

  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      selections = ProfileFragmentSelections.__root
    ).build()
  )

  /**
   * Metadata goes through MetadataFragmentSelections, and nothing else from Metadata is selected
   * at this level.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Metadata",
      possibleTypes = listOf("Metadata")
    ).selections(
      selections = MetadataFragmentSelections.__root
    ).build()
  )

  /**
   * Nests the whole bundle selection, so reading a track's details also walks progress, error,
   * date and the four file objects defined in TrackBundleFragmentSelections.
   */
  private val __bundle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackBundle",
      possibleTypes = listOf("TrackBundle")
    ).selections(
      selections = TrackBundleFragmentSelections.__root
    ).build()
  )

  private val __activities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Activities",
      possibleTypes = listOf("Activities")
    ).selections(
      selections = ActivitiesFragmentSelections.__root
    ).build()
  )

  /**
   * fileStatus is read through FileStatusFragmentSelections and is separate from the bundle's own
   * progress field.
   */
  private val __fileStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackFileStatus",
      possibleTypes = listOf("TrackFileStatus")
    ).selections(
      selections = FileStatusFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of the nullable collaborations list, so every collaborator entry is
   * checked against the Collaboration type on its own.
   */
  private val __collaborations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    ).selections(
      selections = CollaborationFragmentSelections.__root
    ).build()
  )

  /**
   * Used for attachedContractsEnabled, a Page_Contract object whose fields come from
   * PageInventoryContractReviewFragmentSelections. The fragment's name differs from the field's
   * name, so changes to the selected contract fields belong in that shared fragment.
   */
  private val __attachedContractsEnabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(
      selections = PageInventoryContractReviewFragmentSelections.__root
    ).build()
  )

  /**
   * The attachedContractsEnabled field passes page 0 and size 12 as fixed literals, so every read
   * asks for the same single page of up to 12 contracts, and no other page can be requested
   * through this selection. Apollo builds a field's cache key from its arguments, so a page
   * fetched with other values is stored under a different key. v2Id uses the schema's Long type
   * while id stays a string, and every field here is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    ).selections(
      selections = __artwork
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build(),
    CompiledField.Builder(
      name = "streamUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = Visibility.type
    ).build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    ).selections(
      selections = __metadata
    ).build(),
    CompiledField.Builder(
      name = "bundle",
      type = TrackBundle.type
    ).selections(
      selections = __bundle
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    ).selections(
      selections = __activities
    ).build(),
    CompiledField.Builder(
      name = "fileStatus",
      type = TrackFileStatus.type
    ).selections(
      selections = __fileStatus
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = TrackCategory.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "collaborations",
      type = Collaboration.type.list()
    ).selections(
      selections = __collaborations
    ).build(),
    CompiledField.Builder(
      name = "attachedContractsEnabled",
      type = Page_Contract.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "page",
          value = 0
        ).build(),
        CompiledArgument.Builder(
          name = "size",
          value = 12
        ).build()
      )
    ).selections(
      selections = __attachedContractsEnabled
    ).build(),
    CompiledField.Builder(
      name = "lyrics",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "excludeFromBulkDiscounts",
      type = GraphQLBoolean.type
    ).build()
  )
}
