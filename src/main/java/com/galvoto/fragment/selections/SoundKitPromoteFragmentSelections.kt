/*
 * Selects a smaller set of sound kit fields for promotion: identity, title, artwork, item count
 * and the isPromoted flag.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata

public object SoundKitPromoteFragmentSelections {
  /**
   * Unlike the full sound kit selection, metadata here is read as one plain nullable Int field,
   * with no __typename or fragment spread.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "itemCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Spreads the artwork fragment only when __typename reports Image, as in the other sound kit
   * selections.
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
   * SoundKitPromotePageFragmentSelections reuses this list for each element of a page's content,
   * so fields added here show up in every page item.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    ).selections(
      selections = __metadata
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    ).selections(
      selections = __artwork
    ).build(),
    CompiledField.Builder(
      name = "isPromoted",
      type = GraphQLBoolean.type
    ).build()
  )
}
