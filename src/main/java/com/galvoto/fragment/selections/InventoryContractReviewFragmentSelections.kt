/*
 * Declares the contract review fragment as one flat CompiledSelection list with ten leaf fields
 * and no nested selections. Nine of them also appear in the contract form fragment; isFeatured
 * appears only here. Every field is nullable, and deliverables is a nullable list of nullable
 * items.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString

object InventoryContractReviewFragmentSelections {
  /**
   * Field order differs from the form fragment's list; each entry is identified by its name, not
   * its position.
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
      name = "isFeatured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = ContractCategory.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ContractType.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ContractStatus.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "deliverables",
      type = ContractDeliverable.type.list()
    ).build(),
    CompiledField.Builder(
      name = "offerOnly",
      type = GraphQLBoolean.type
    ).build()
  )
}
