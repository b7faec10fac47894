/*
 * Describes as data the fields of the track fragment used for displaying a track. The selection
 * covers artwork, profile, metadata, activities and collaborations, each through another fragment.
 * It also selects a bundle trimmed to a single stream duration, a price, and social interaction
 * flags for three actions. The private lists are nested selection sets that __root attaches to
 * fields, and they must be declared before __root for initialization to succeed.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.Audio
import com.galvoto.type.Collaboration
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Map_InteractionAction_BooleanScalar
import com.galvoto.type.Metadata
import com.galvoto.type.Profile
import com.galvoto.type.TrackBundle
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility

object TrackFragmentSelections {
  /**
   * Same __typename-then-inline-fragment shape as the other delegating lists.
   * ArtworkFragmentSelections applies only when the object's typename is Image.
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

  /**
   * Selects only the duration of the HLS audio, with no __typename, so this path never passes
   * through a type condition.
   */
  private val __hls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duration",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * Unlike the form fragment's bundle, this selects just hls and its duration rather than whole
   * file fragments. It keeps this fragment's bundle data to a single number.
   */
  private val __bundle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hls",
      type = Audio.type
    ).selections(
      selections = __hls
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
   * Each item of activeCollaborations is read through ActiveCollaborationFragmentSelections,
   * applied only when its typename is Collaboration.
   */
  private val __activeCollaborations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    ).selections(
      selections = ActiveCollaborationFragmentSelections.__root
    ).build()
  )

  /**
   * socialInteractions has no nested selections, so its map value is treated as one leaf. Its
   * fixed actions argument lists LIKE, REPOST and FOLLOW, which also forms part of the field's
   * cache identity. Changing that list yields a different field key, and data stored under the old
   * list is no longer read back.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    ).selections(
      selections = __artwork
    ).build(),
    CompiledField.Builder(
      name = "bundle",
      type = TrackBundle.type
    ).selections(
      selections = __bundle
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = TrackCategory.type
    ).build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    ).selections(
      selections = __activities
    ).build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    ).selections(
      selections = __metadata
    ).build(),
    CompiledField.Builder(
      name = "shareUrl",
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
      name = "activeCollaborations",
      type = Collaboration.type.list()
    ).selections(
      selections = __activeCollaborations
    ).build(),
    CompiledField.Builder(
      name = "socialInteractions",
      type = Map_InteractionAction_BooleanScalar.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "actions",
          value = listOf("LIKE", "REPOST", "FOLLOW")
        ).build()
      )
    ).build()
  )
}
