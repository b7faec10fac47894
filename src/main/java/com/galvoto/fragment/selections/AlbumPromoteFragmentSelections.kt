/*
 * Describes the small album shape used for promotion: id, title, isPromoted, the item count from
 * metadata and the artwork fields, all of them nullable.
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

object AlbumPromoteFragmentSelections {
  /**
   * Unlike the list fragment, metadata here selects itemCount directly with no __typename or
   * nested fragment, so no type check happens before it is read.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "itemCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Artwork follows the shared pattern: a __typename plus ArtworkFragmentSelections.__root, gated
   * on the "Image" type.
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
   * Declared last, so both private lists are already set when this list is built.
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
