/*
 * Compiled Apollo selections for the track-preferences contract fragment: a flat list of leaf
 * fields with no nested sub-selections and no fragment spreads. Since nothing nests, __root is the
 * only list, and the runtime reads every field directly from the contract object. All thirteen
 * fields are nullable, because none is wrapped in notNull().
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.ContractVersion
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString

object TrackPreferencesContractFragmentSelections {
  /**
   * v2Id comes before id here, unlike in the other track fragments, since entries follow the
   * fragment's own order. deliverables is a list of ContractDeliverable leaves with no
   * sub-selection. price and defaultPrice are both GraphQLFloat, and either may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "v2Id",
      type = com.galvoto.type.Long.type
    ).build(),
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
      name = "category",
      type = ContractCategory.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ContractStatus.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ContractType.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "defaultPrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "offerOnly",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "deliverables",
      type = ContractDeliverable.type.list()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = ContractVersion.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )
}
