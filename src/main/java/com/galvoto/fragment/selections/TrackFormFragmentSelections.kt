/*
 * Describes as data the full set of fields the track form fragment asks for: scalar track details,
 * plus many nested objects and lists. Most nested objects are resolved by delegating to another
 * fragment's __root. Each private list is one nested selection set, and __root joins them to field
 * names, types and arguments. The Apollo runtime walks __root, in order, whenever it needs the
 * structure of this fragment's data.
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
import com.galvoto.type.ContentIdDsp
import com.galvoto.type.ContentIdTrack
import com.galvoto.type.Date
import com.galvoto.type.ExposedTrackVolocoConfiguration
import com.galvoto.type.ExposedTrackVolocoContentSharing
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata
import com.galvoto.type.Page_Contract
import com.galvoto.type.Profile
import com.galvoto.type.Status
import com.galvoto.type.ThirdPartyLoopsAndSample
import com.galvoto.type.TrackBundle
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility

object TrackFormFragmentSelections {
  /**
   * Every delegating list in this object has the same two-step shape: a non-null __typename, then
   * an inline fragment whose possibleTypes holds a single name. The fragment's fields apply only
   * when the object's __typename matches that name, so removing __typename would leave the
   * condition with nothing to test.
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
   * Nests the bundle fragment, so a track form pulls in the main audio, stems and stream files
   * through TrackFormBundleFragmentSelections.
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
      selections = TrackFormBundleFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of the thirdPartyLoopsAndSample list, because a selection set on a
   * list field describes every item.
   */
  private val __thirdPartyLoopsAndSample: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ThirdPartyLoopsAndSample",
      possibleTypes = listOf("ThirdPartyLoopsAndSample")
    ).selections(
      selections = ThirdPartyLoopAndSampleFragmentSelections.__root
    ).build()
  )

  /**
   * Selects collaborations through CollaborationFragmentSelections, which differs from the
   * ActiveCollaborationFragmentSelections used by the plain track fragment.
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
   * Used under a field with fixed arguments page 0 and size 12. As a result, only one page of up
   * to 12 contracts is requested, and the arguments become part of that field's identity in the
   * Apollo normalized cache.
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
   * Applied to each element of enabledDspForMonetization, so every DSP entry is read through
   * DspFragmentSelections.
   */
  private val __enabledDspForMonetization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdDsp",
      possibleTypes = listOf("ContentIdDsp")
    ).selections(
      selections = DspFragmentSelections.__root
    ).build()
  )

  private val __contentIdByTrackId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrack",
      possibleTypes = listOf("ContentIdTrack")
    ).selections(
      selections = DraftContentIdTrackFragmentSelections.__root
    ).build()
  )

  /**
   * A leaf selection with no __typename or fragment: contentSharing holds only the nullable
   * boolean optOut.
   */
  private val __contentSharing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "optOut",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Nests two levels, voloco then contentSharing then optOut, without delegating to another
   * fragment. Each level is declared above the level that uses it.
   */
  private val __voloco: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentSharing",
      type = ExposedTrackVolocoContentSharing.type
    ).selections(
      selections = __contentSharing
    ).build()
  )

  /**
   * Lists fields in the order they are selected. No field here is wrapped in notNull, so every
   * value may be absent. Wrapping a type in list() makes the field a nullable list of nullable
   * items. Only attachedContractsEnabled carries arguments, and they are constant values rather
   * than variables. Declared last because it reads every private list above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lyrics",
      type = GraphQLString.type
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
      name = "visibility",
      type = Visibility.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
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
      name = "streamUrl",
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
      name = "thirdPartyLoopsAndSample",
      type = ThirdPartyLoopsAndSample.type.list()
    ).selections(
      selections = __thirdPartyLoopsAndSample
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
      name = "activities",
      type = Activities.type
    ).selections(
      selections = __activities
    ).build(),
    CompiledField.Builder(
      name = "excludeFromBulkDiscounts",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "eligibleForContentId",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enabledDspForMonetization",
      type = ContentIdDsp.type.list()
    ).selections(
      selections = __enabledDspForMonetization
    ).build(),
    CompiledField.Builder(
      name = "contentIdByTrackId",
      type = ContentIdTrack.type
    ).selections(
      selections = __contentIdByTrackId
    ).build(),
    CompiledField.Builder(
      name = "monetizationActive",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "proPageShareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "voloco",
      type = ExposedTrackVolocoConfiguration.type
    ).selections(
      selections = __voloco
    ).build()
  )
}
