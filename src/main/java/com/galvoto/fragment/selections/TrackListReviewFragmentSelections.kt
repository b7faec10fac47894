/*
 * Lists, as Apollo compiled selections, the fields of the track-list review fragment. It shares
 * most top-level fields with the form fragment but drops assets and adds metadata and
 * fallbackArtworks. __root is the top-level list, and the three private lists are sub-selections
 * for its object fields. Two of those lists reach the shared artwork fragment's __root through a
 * __typename field plus a type-conditioned spread. The runtime walks __root and descends into each
 * sub-list when it reaches the matching field.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata
import com.galvoto.type.Status
import com.galvoto.type.Visibility

object TrackListReviewFragmentSelections {
  /**
   * Sub-selection for the single artwork image: __typename first, then the Image spread into the
   * shared artwork fields.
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
   * metadata's itemCount is a GraphQLInt, while the top-level itemCount in __root is the schema
   * Long, so the two values are parsed as different scalar types. There is no spread at this
   * level, so no __typename is selected.
   */
  private val __metadata = listOf(
    CompiledField.Builder(
      name = "itemCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Same shape as __artwork, applied to each element of fallbackArtworks. That field is a nullable
   * list of nullable images, and an empty list yields no elements to read.
   */
  private val __fallbackArtworks = listOf(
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
   * Field order follows the fragment. Apart from __typename in the sub-lists, nothing is non-null,
   * so any of these fields may arrive as null.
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
      name = "visibility",
      type = Visibility.type
    ).build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "itemCount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    ).selections(
      selections = __metadata
    ).build(),
    CompiledField.Builder(
      name = "fallbackArtworks",
      type = Image.type.list()
    ).selections(
      selections = __fallbackArtworks
    ).build()
  )
}
