/*
 * Describes, as Apollo compiled selections, the fields a sound kit fragment asks for, so the
 * Apollo runtime can walk a response or cache record field by field. Scalar fields sit directly in
 * __root, while each object or list field points at a private sub-list that selects __typename and
 * spreads another fragment's __root under a type condition. The private sub-lists must be declared
 * before __root, because object properties are initialized top to bottom and __root reads them
 * while it is built.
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
import com.galvoto.type.SoundKitCategory

public object SoundKitFragmentSelections {
  /**
   * Selected on the artwork object: __typename is non-null because the Image type condition below
   * is matched against it, and the nested fragment then adds every field of
   * ArtworkFragmentSelections.__root.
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
   * Same shape as __artwork, but spreads the metadata fragment; SoundKitPromoteFragmentSelections
   * and SoundKitReviewFragmentSelections instead select only itemCount on metadata.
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

  /**
   * Used for the list-typed activeCollaborations field, so each list element, not the list as a
   * whole, is read with this selection.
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
   * Like __activeCollaborations, applied to every Audio element of the samples list.
   */
  private val __samples: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Audio",
      possibleTypes = listOf("Audio")
    ).selections(
      selections = AudioFragmentSelections.__root
    ).build()
  )

  /**
   * Every field here is nullable because no type carries notNull, so a missing value reads as
   * null. socialInteractions carries a fixed actions argument of LIKE, REPOST and FOLLOW; in
   * Apollo's normalized cache a field's key includes its arguments, so a socialInteractions
   * selection with a different action set would not share this data. v2Id names the project's own
   * Long scalar in full, since a bare Long would resolve to kotlin.Long.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = SoundKitCategory.type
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
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    ).selections(
      selections = __artwork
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
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    ).selections(
      selections = __metadata
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    ).selections(
      selections = __activities
    ).build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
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
      listOf(
        CompiledArgument.Builder(
          "actions",
          listOf("LIKE", "REPOST", "FOLLOW")
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      name = "shareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "samples",
      type = Audio.type.list()
    ).selections(
      selections = __samples
    ).build()
  )
}
