/*
 * Describes, as a fixed tree of CompiledSelection values, which fields a contract form reads, so
 * Apollo's runtime can walk a response or the normalized cache field by field. __root lists the
 * flat contract fields plus one nested object, attachment. The attachment's sub-selection comes
 * from the private __attachment list, which in turn reuses
 * ContractAttachmentFragmentSelections.__root. __attachment must stay declared above __root,
 * because object properties are initialised top to bottom and __root's initialiser reads it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ContractAttachmentDto
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object ContractFormFragmentSelections {
  /**
   * Pairs a non-null __typename with the inline fragment so the reader can match the object
   * against the ContractAttachmentDto type condition before it applies the attachment fields.
   */
  private val __attachment = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContractAttachmentDto",
      possibleTypes = listOf("ContractAttachmentDto")
    ).selections(
      selections = ContractAttachmentFragmentSelections.__root
    ).build()
  )

  /**
   * Every field is nullable, so a missing value becomes null rather than an error. The attachment
   * field takes itemId from the operation variable named id, so any operation using this selection
   * must declare $id, and that value becomes part of the field's cache key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "agreement",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "defaultPrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isFeatured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "deliverables",
      type = ContractDeliverable.type.list()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = ContractCategory.type
    ).build(),
    CompiledField.Builder(
      name = "attachment",
      type = ContractAttachmentDto.type
    ).arguments(listOf(
        CompiledArgument.Builder("itemId", CompiledVariable("id")).build()
    ))
        .selections(__attachment)
        .build(),
    CompiledField.Builder(
      name = "offerOnly",
      type = GraphQLBoolean.type
    ).build()
  )
}
