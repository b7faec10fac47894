/*
 * Describes, as Apollo compiled selections, the fields read for a track under review. Five nested
 * object fields, artwork, profile, metadata, bundle and activities, each pair a non-null
 * __typename with a fragment whose selections come from another selections object, so those shapes
 * are defined once and shared. The remaining nested branch is spelled out inline across two
 * private lists, two levels deep. Every private list is declared above __root because object
 * properties initialize in declaration order and __root reads them.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.Date
import com.galvoto.type.ExposedTrackVolocoConfiguration
import com.galvoto.type.ExposedTrackVolocoContentSharing
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Long
import com.galvoto.type.Metadata
import com.galvoto.type.Profile
import com.galvoto.type.Status
import com.galvoto.type.TrackBundle
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility

public object TrackReviewFragmentSelections {
  /**
   * Reuses ArtworkFragmentSelections, the same Image selections used by the user avatar and video
   * review selections, so editing that object changes all three shapes.
   */
  private val __artwork = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ArtworkFragmentSelections.__root
    ).build(),
  )

  /**
   * Profile here reads SimpleProfileFragmentSelections, unlike the video review selections, which
   * read ProfileFragmentSelections for the same Profile type.
   */
  private val __profile = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      selections = SimpleProfileFragmentSelections.__root
    ).build(),
  )

  /**
   * Metadata, bundle and activities follow one pattern: __typename first, then a fragment whose
   * typeCondition and single possible type are the field's own type, so it applies whenever the
   * returned __typename matches that name.
   */
  private val __metadata = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Metadata",
      possibleTypes = listOf("Metadata")
    ).selections(
      selections = MetadataFragmentSelections.__root
    ).build(),
  )

  private val __bundle = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackBundle",
      possibleTypes = listOf("TrackBundle")
    ).selections(
      selections = TrackBundleFragmentSelections.__root
    ).build(),
  )

  private val __activities = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Activities",
      possibleTypes = listOf("Activities")
    ).selections(
      selections = ActivitiesFragmentSelections.__root
    ).build(),
  )

  /**
   * Two nullable booleans with no __typename or fragment; this list sits under contentSharing,
   * which in turn sits under the last field of __root.
   */
  private val __contentSharing = listOf(
    CompiledField.Builder(
      name = "existsInVoloco",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "optOut",
      type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * Must stay below the contentSharing list it reads and above __root, which reads this one.
   */
  private val __voloco = listOf(
    CompiledField.Builder(
      name = "contentSharing",
      type = ExposedTrackVolocoContentSharing.type
    ).selections(
      selections = __contentSharing
    ).build(),
  )

  /**
   * All 19 fields here are nullable, including id; only the __typename entries inside the nested
   * lists are non-null. v2Id uses the Long type while id is a string.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      name = "category",
      type = TrackCategory.type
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
      name = "shareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "monetizationActive",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "eligibleForContentId",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "voloco",
      type = ExposedTrackVolocoConfiguration.type
    ).selections(
      selections = __voloco
    ).build(),
  )
}
