/*
 * Describes the query for the products that provide a given plan capability: one root list field
 * with a single variable-bound argument, whose elements take their fields from a subscription
 * product fragment. The child list precedes __root because object properties initialize in
 * declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SubscriptionProductFragmentSelections
import com.galvoto.type.ExposedSubscriptionProduct
import com.galvoto.type.GraphQLString

public object GetProductsThatProvideCapabilityQuerySelections {
  /**
   * __typename goes with the fragment so each element's type can be checked against
   * ExposedSubscriptionProduct before its fields are applied.
   */
  private val __productsThatProvideCapability = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSubscriptionProduct",
      possibleTypes = listOf("ExposedSubscriptionProduct")
    ).selections(
      selections = SubscriptionProductFragmentSelections.__root
    ).build()
  )

  /**
   * The planCapability argument reads the operation variable of the same name. For example, a
   * variable value V is sent as planCapability=V, and the nullable list holds whichever products
   * come back for it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "productsThatProvideCapability",
        type = ExposedSubscriptionProduct.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "planCapability",
          value = CompiledVariable("planCapability")
        ).build()
      )
    ).selections(
      selections = __productsThatProvideCapability
    ).build()
  )
}
