/*
 * Lists the fields ContentIdArtistFragment selects on ContentIdArtist, with label and genre
 * nested. Each nested list asks for __typename and applies the label or genre fragment's own
 * fields through its type condition.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ContentIdGenre
import com.galvoto.type.ContentIdLabel
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

/**
 * Fields of ContentIdArtistFragment on ContentIdArtist.
 */
object ContentIdArtistFragmentSelections {
  /**
   * __typename is always requested; the ContentIdLabel fields apply when the object's type is
   * ContentIdLabel.
   */
  private val __label: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdLabel",
      possibleTypes = listOf("ContentIdLabel")
    ).selections(
      selections = ContentIdLabelFragmentSelections.__root
    ).build()
  )
  /**
   * Same shape as __label, reusing ContentIdGenreFragmentSelections.__root for ContentIdGenre
   * objects.
   */
  private val __genre: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdGenre",
      possibleTypes = listOf("ContentIdGenre")
    ).selections(
      selections = ContentIdGenreFragmentSelections.__root
    ).build()
  )

  /**
   * label and name are non-null; termsAccepted, youtubeChannelId and genre may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = ContentIdLabel.type.notNull()
    ).selections(
      selections = __label
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "termsAccepted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "youtubeChannelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genre",
      type = ContentIdGenre.type
    ).selections(
      selections = __genre
    ).build()
  )
}
