/*
 * Defines the compiled Apollo selections for a page of SoundKitContractItem records plus non-null
 * paging metadata. Per-item fields are delegated to SoundKitContractItemSelections.__root inside a
 * fragment. That fragment is gated on the item's __typename. The private __content list is nested
 * into the content field of the public __root, which is the only member exposed.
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
import com.galvoto.type.SoundKitContractItem

/**
 * A singleton whose selection lists are built on first access and never reassigned afterwards.
 */
object PageContractSoundKitFragmentSelections {
  /**
   * Keep this above __root, which dereferences it while initializing. The fragment's possibleTypes
   * lists just SoundKitContractItem, so its fields apply only to items reporting that __typename.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoundKitContractItem",
      possibleTypes = listOf("SoundKitContractItem")
    ).selections(SoundKitContractItemSelections.__root)
    .build()
  )

  /**
   * Apart from content, which is a nullable list of nullable items, every field carries notNull.
   * totalElements is typed with the custom Long scalar, not GraphQLInt, so it is not limited to
   * the Int range.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = SoundKitContractItem.type.list()
    ).selections(__content)
    .build(),
    CompiledField.Builder(
      name = "first",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalElements",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
