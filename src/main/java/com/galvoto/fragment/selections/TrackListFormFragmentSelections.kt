/*
 * Describes, as Apollo compiled selections, each field that the track-list form fragment selects,
 * which lets the Apollo runtime read and write this fragment's data in its normalized cache
 * without the query text. The public __root list holds the top-level fields in the fragment's
 * order. The two private lists are the sub-selections under the object-valued artwork and assets
 * fields. Each of them selects __typename and then spreads another fragment's __root, so a change
 * to those shared selections also changes what this fragment reads.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Page_TrackListAsset
import com.galvoto.type.Status
import com.galvoto.type.Visibility

object TrackListFormFragmentSelections {
  /**
   * Sub-selection for artwork. The non-null __typename comes first so the concrete type is known.
   * The Image spread follows, and its condition and its only possible type are both Image, so it
   * applies whenever artwork is present.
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
   * Sub-selection for assets, which __root requests with page 0 and size 6. The cache keys a field
   * by its arguments, so a query asking for page 1, or for size 10, reads a separate entry, not
   * this one.
   */
  private val __assets = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_TrackListAsset",
      possibleTypes = listOf("Page_TrackListAsset")
    ).selections(
      selections = PageTrackListAssetFragmentSelections.__root
    ).build()
  )

  /**
   * No top-level field is wrapped in notNull(), so each may come back null and still be stored.
   * Long is written fully qualified so it names the schema scalar, not kotlin.Long.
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
      name = "assets",
      type = Page_TrackListAsset.type
    ).arguments(listOf(
      CompiledArgument.Builder("page", 0).build(),
      CompiledArgument.Builder("size", 6).build()
      )
    ).selections(
      selections = __assets
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build()
  )
}
