/*
 * Describes a scanned asset as Apollo compiled selections: id, title and resource strings, five
 * Date fields, an auto-renew flag, a status value, a Long copy count, an Int duration and a
 * thumbnail image. Only the thumbnail is an object, and its fields come from the artwork
 * selections through a private list that requests __typename and spreads on Image. Every field in
 * __root is nullable.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.RmAssetStatus

object ScanAssetFragmentSelections {
  /**
   * Declared above __root because object properties initialize in order, and __root reads this
   * list while it is being built.
   */
  private val __thumbnail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ArtworkFragmentSelections.__root).build()
  )

  /**
   * amountOfCopies uses the custom Long scalar while duration uses GraphQLInt, so the two are
   * declared with different scalar types.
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
      name = "resource",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "modified",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "productionDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "trackedFrom",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "autoRenew",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RmAssetStatus.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = Image.type
    ).selections(__thumbnail).build(),
    CompiledField.Builder(
      name = "amountOfCopies",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build()
  )
}
