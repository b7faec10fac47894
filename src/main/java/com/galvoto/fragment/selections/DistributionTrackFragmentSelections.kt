/*
 * Describes the field set requested for a distribution track, mixing nullable scalars with five
 * nested objects whose contents come from other fragment selection objects. Each private list
 * pairs a non-null __typename with a type-conditioned fragment, so a nested object's own fields
 * apply only when its runtime type matches. __root refers to these lists, so they must stay
 * declared above it for object initialisation to see them. For list-typed fields such as
 * collaborations, every element is read through the same nested selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Audio
import com.galvoto.type.AudioLocale
import com.galvoto.type.Collaboration
import com.galvoto.type.Date
import com.galvoto.type.DistributionAdditionalArtist
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Status

object DistributionTrackFragmentSelections {
  /**
   * Elements of type DistributionAdditionalArtist take their fields from the collaborator
   * fragment. additionalFeaturingArtists below is built identically but as a separate list, so
   * editing one leaves the other unchanged.
   */
  private val additionalArtists: List<CompiledSelection> = listOf(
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

  private val additionalFeaturingArtists: List<CompiledSelection> = listOf(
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
   * Each Collaboration element is matched on its type and filled from the collaboration fragment.
   */
  private val collaborations: List<CompiledSelection> = listOf(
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
   * The audio file object is matched on the Audio type and filled from the audio fragment.
   */
  private val file: List<CompiledSelection> = listOf(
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
   * The locale object is matched on AudioLocale and filled from the distribution audio locale
   * fragment.
   */
  private val locale: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioLocale",
      possibleTypes = listOf("AudioLocale")
    ).selections(
      selections = DistributionAudioLocaleFragmentSelections.__root
    ).build()
  )

  /**
   * Only additionalArtists, additionalFeaturingArtists, collaborations, file and locale carry
   * sub-selections; the rest are leaf types such as Date, Status and GraphQLFloat. No top-level
   * field here is marked non-null, so any of them may be absent, and the three list fields are
   * nullable lists.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "albumId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additionalArtists",
      type = DistributionAdditionalArtist.type.list()
    ).selections(
      selections = additionalArtists
    ).build(),
    CompiledField.Builder(
      name = "additionalFeaturingArtists",
      type = DistributionAdditionalArtist.type.list()
    ).selections(
      selections = additionalFeaturingArtists
    ).build(),
    CompiledField.Builder(
      name = "collaborations",
      type = Collaboration.type.list()
    ).selections(
      selections = collaborations
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build(),
    CompiledField.Builder(
      name = "composer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "file",
      type = Audio.type
    ).selections(
      selections = file
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "composer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isrc",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "instrumental",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "explicit",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "coverSong",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "noDownloadRights",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = AudioLocale.type
    ).selections(
      selections = locale
    ).build(),
    CompiledField.Builder(
      name = "monetize",
      type = GraphQLBoolean.type
    ).build()
  )
}
