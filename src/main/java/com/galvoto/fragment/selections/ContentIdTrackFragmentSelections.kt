/*
 * Lists the fields ContentIdTrackFragment selects on ContentIdTrack. Artwork, dsps and
 * collaborations each nest a selection that requests __typename and applies the artwork, Dsp or
 * Collaboration fragment's fields through a type condition. All other fields are scalars.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Collaboration
import com.galvoto.type.ContentIdTrackStatus
import com.galvoto.type.Date
import com.galvoto.type.Dsp
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image

/**
 * Fields of ContentIdTrackFragment on ContentIdTrack.
 */
object ContentIdTrackFragmentSelections {
  /**
   * Applies ArtworkFragmentSelections.__root when the artwork object's type is Image.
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
   * Applies DspFragmentSelections.__root to each Dsp entry.
   */
  private val __dsps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Dsp",
      possibleTypes = listOf("Dsp")
    ).selections(
      selections = DspFragmentSelections.__root
    ).build()
  )
  /**
   * Applies CollaborationFragmentSelections.__root to each Collaboration entry.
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
   * Only dsps is non-null, and only as a list, since its entries may be null; collaborations may
   * be null as a whole. id, title, created, modified, status and artwork are all nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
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
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "dsps",
      type = Dsp.type.list().notNull()
    ).selections(
      selections = __dsps
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ContentIdTrackStatus.type
    ).build(),
    CompiledField.Builder(
      name = "modified",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "collaborations",
      type = Collaboration.type.list()
    ).selections(
      selections = __collaborations
    ).build()
  )
}
