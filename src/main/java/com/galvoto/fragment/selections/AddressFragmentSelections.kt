/*
 * Selects the fields of an address, including contact name, phone, company, VAT number and buyer
 * type, as one flat list with no nested objects.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.BuyerType
import com.galvoto.type.GraphQLString

object AddressFragmentSelections {
  /**
   * None of these fields is wrapped in notNull(), so all eleven string fields and buyerType are
   * nullable, and code reading the parsed address must handle any of them being absent. buyerType
   * is the only enum, read through BuyerType.type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "companyName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vatNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buyerType",
      type = BuyerType.type
    ).build()
  )
}
