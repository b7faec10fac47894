/*
 * Lists the fields read for a contract in summary form, as a flat tree of CompiledSelection values
 * that Apollo's runtime uses to read responses and the normalized cache. No field carries
 * arguments or a sub-selection. Under GraphQL rules each field therefore resolves to a scalar, an
 * enum or a list of those, and the selection needs no operation variables.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object ContractFragmentSelections {
  /**
   * Compared with ContractFormFragmentSelections, this adds minOfferPrice, status and type and
   * leaves out attachment. All fields are nullable. deliverables is built with list() and no
   * notNull, so both a null list and null elements are allowed.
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
      name = "minOfferPrice",
      type = GraphQLFloat.type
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
      name = "category",
      type = ContractCategory.type
    ).build(),
    CompiledField.Builder(
      name = "offerOnly",
      type = GraphQLBoolean.type
    ).build()
  )
}
