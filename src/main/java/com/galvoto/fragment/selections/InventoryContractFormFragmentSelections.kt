/*
 * Declares, as Apollo Kotlin CompiledSelection lists, the shape of the contract form fragment. It
 * selects sixteen contract fields, and only variable has its own sub-selections. __root is the
 * public entry and reaches __variable, which reaches
 * InventoryContractFormVariableFragmentSelections.__root, so the selection tree spans three
 * objects. Every field is nullable; deliverables and socialMedias use list() without notNull(), so
 * both the list and its items may be null.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractDownloaderRequirement
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.ContractVariable
import com.galvoto.type.ContractVersion
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.SocialMedia

object InventoryContractFormFragmentSelections {
  /**
   * Sub-selection for the variable field. __typename is its only non-null entry and lets the type
   * condition be checked: the fragment's sixteen fields apply only when __typename is one of
   * possibleTypes, here just ContractVariable. This must stay above __root, because object
   * properties initialize in source order.
   */
  private val __variable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContractVariable",
      possibleTypes = listOf("ContractVariable")
    ).selections(
      selections = InventoryContractFormVariableFragmentSelections.__root
    ).build()
  )

  /**
   * All fields except variable are leaves with no sub-selections, so adding a sub-field to one
   * means adding a private list like __variable above this one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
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
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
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
      name = "offerOnly",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "deliverables",
      type = ContractDeliverable.type.list()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "featureList",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "downloaderRequirement",
      type = ContractDownloaderRequirement.type
    ).build(),
    CompiledField.Builder(
      name = "socialMedias",
      type = SocialMedia.type.list()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ContractStatus.type
    ).build(),
    CompiledField.Builder(
      name = "variable",
      type = ContractVariable.type
    ).selections(
      selections = __variable
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = ContractVersion.type
    ).build()
  )
}
