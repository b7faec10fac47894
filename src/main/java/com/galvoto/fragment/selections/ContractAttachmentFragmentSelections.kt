/*
 * Declares the flat field set read for a ContractAttachmentDto: two string ids, two boolean flags
 * and a float price, with no nested objects.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString

/**
 * Fields of ContractAttachmentFragment on ContractAttachmentDto.
 */
object ContractAttachmentFragmentSelections {

  /**
   * None of the fields is marked notNull, so any of them may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contractId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "itemId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "offerOnly",
      type = GraphQLBoolean.type
    ).build()
  )
}
