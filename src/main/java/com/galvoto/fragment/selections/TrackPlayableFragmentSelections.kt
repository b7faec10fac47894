/*
 * Compiled Apollo selections for the playable-track fragment: identity, artwork, owner profile,
 * bpm, audio duration, creation date, stream and share links, visibility and status. __root lists
 * the top-level fields, and the private lists nest under its object fields. artwork and profile
 * pull in shared fragments (the artwork fragment and the simple-profile fragment) through a
 * non-null __typename followed by a type-conditioned spread. metadata and bundle instead select
 * plain fields inline. bundle nests two levels deep, from bundle to hls to duration, with one
 * private list for each level.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Audio
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata
import com.galvoto.type.Profile
import com.galvoto.type.Status
import com.galvoto.type.TrackBundle
import com.galvoto.type.Visibility

object TrackPlayableFragmentSelections {
  /**
   * Sub-selection for artwork, spreading ArtworkFragmentSelections.__root after __typename.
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
    ).build()
  )

  /**
   * Sub-selection for profile. The spread's only possible type is Profile, so for any non-null
   * profile it pulls in SimpleProfileFragmentSelections.__root.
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
    ).build()
  )

  /**
   * Only bpm is read from metadata here, as a GraphQLInt.
   * TrackPreferenceMetadataFragmentSelections reads bpm as a GraphQLFloat, so the two fragments
   * parse that value differently.
   */
  private val __metadata = listOf(
    CompiledField.Builder(
      name = "bpm",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Leaf list for bundle.hls: only duration, as the schema Long. With no spread at this level, no
   * __typename is selected.
   */
  private val __hls = listOf(
    CompiledField.Builder(
      name = "duration",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * Sub-selection for bundle, holding only hls. It hands hls its own children through __hls,
   * giving the path bundle, hls, duration.
   */
  private val __bundle = listOf(
    CompiledField.Builder(
      name = "hls",
      type = Audio.type
    ).selections(
      selections = __hls
    ).build()
  )

  /**
   * No top-level field is wrapped in notNull(), so any of them, including streamUrl and shareUrl,
   * may be null and is stored as such. created uses the schema Date type.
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
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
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
      name = "status",
      type = Status.type
    ).build(),
    CompiledField.Builder(
      name = "shareUrl",
      type = GraphQLString.type
    ).build()
  )
}
