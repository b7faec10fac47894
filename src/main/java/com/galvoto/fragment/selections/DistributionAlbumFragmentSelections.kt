/*
 * Lists the fields of a full distribution album as compiled GraphQL selections. __root holds leaf
 * fields such as title, upc, genre, language, dates and explicit, plus six object or list fields
 * whose sub-selections are the private lists declared above it. Every sub-list follows one
 * pattern: it selects the non-null __typename, then a fragment on a single possible type that
 * reuses another object's __root. That way the shape of stores, collaborators, tracks, statuses,
 * artwork and profile is defined once and shared with other selection sets. The private lists must
 * stay above __root, because Kotlin runs object property initializers in declaration order and
 * __root reads them.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AlbumStatus
import com.galvoto.type.Date
import com.galvoto.type.DistributionAdditionalArtist
import com.galvoto.type.DistributionPartner
import com.galvoto.type.DistributionStatus
import com.galvoto.type.DistributionTrack
import com.galvoto.type.Dsp
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Profile

object DistributionAlbumFragmentSelections {
  /**
   * Selections for each element of availableDsps; the Dsp fields come from
   * DistributionStoreFragmentSelections, the same source DistributionStatusFragmentSelections uses
   * for its dsp field.
   */
  private val __availableDsps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Dsp",
      possibleTypes = listOf("Dsp")
    ).selections(
      selections = DistributionStoreFragmentSelections.__root
    ).build()
  )

  /**
   * Selections for each entry of additionalFeaturingArtists. The type condition is
   * DistributionAdditionalArtist, while the fields come from
   * DistributionCollaboratorFragmentSelections, so name, contributorRole and primary are read per
   * artist.
   */
  private val __additionalFeaturingArtists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionAdditionalArtist",
      possibleTypes = listOf("DistributionAdditionalArtist")
    ).selections(
      selections = DistributionCollaboratorFragmentSelections.__root
    ).build()
  )

  /**
   * Per-track selections for tracks, taken from DistributionTrackFragmentSelections.__root.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionTrack",
      possibleTypes = listOf("DistributionTrack")
    ).selections(
      selections = DistributionTrackFragmentSelections.__root
    ).build()
  )

  /**
   * Same content as the status list selections in DisplayDistributionAlbumSelections; both reuse
   * DistributionStatusFragmentSelections.__root, so a change there reaches both.
   */
  private val __distributionStatusList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionStatus",
      possibleTypes = listOf("DistributionStatus")
    ).selections(
      selections = DistributionStatusFragmentSelections.__root
    ).build()
  )

  /**
   * Cover artwork selections, matching those in DisplayDistributionAlbumSelections through the
   * shared ArtworkFragmentSelections.__root.
   */
  private val __cover: List<CompiledSelection> = listOf(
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

  /**
   * Profile selections from ProfileFragmentSelections.__root; profile is a single nullable object,
   * not a list.
   */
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
   * Only the __typename entries of the sub-lists are notNull, so every album field here may be
   * null, id included. The list fields are nullable lists of nullable items, since list() is
   * applied to them without notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availableDsps",
      type = Dsp.type.list()
    ).selections(
      selections = __availableDsps
    ).build(),
    CompiledField.Builder(
      name = "additionalFeaturingArtists",
      type = DistributionAdditionalArtist.type.list()
    ).selections(
      selections = __additionalFeaturingArtists
    ).build(),
    CompiledField.Builder(
      name = "tracks",
      type = DistributionTrack.type.list()
    ).selections(
      selections = __tracks
    ).build(),
    CompiledField.Builder(
      name = "distributionStatusList",
      type = DistributionStatus.type.list()
    ).selections(
      selections = __distributionStatusList
    ).build(),
    CompiledField.Builder(
      name = "partner",
      type = DistributionPartner.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = AlbumStatus.type
    ).build(),
    CompiledField.Builder(
      name = "title",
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
      name = "preorderReleaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "albumGenre",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "albumSubGenre",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "upc",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "explicit",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "cover",
      type = Image.type
    ).selections(
      selections = __cover
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build()
  )
}
