/*
 * Selects the flat billing fields of an onboarding fragment: names, address parts, phone, buyer
 * type, country, VAT number and company name. None of the fields has notNull applied or takes
 * arguments, so each one is a nullable leaf, and a missing value reads as null. buyerType and
 * country use their own schema types instead of strings.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.BuyerType
import com.galvoto.type.CountryCode
import com.galvoto.type.GraphQLString

object ExposedOnBoardingBillingFragmentSelections {
  /**
   * vatNumber and companyName are requested whatever buyerType holds, because nothing in this
   * selection makes them depend on it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addressUnit",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buyerType",
      type = BuyerType.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = CountryCode.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vatNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "companyName",
      type = GraphQLString.type
    ).build()
  )
}
