/*
 * Defines the compiled selection tree for a subscription-products query: one list field,
 * subscriptionProducts, whose items carry __typename plus the fields of the shared
 * subscription-product fragment. The audienceGroup argument comes from the operation variable,
 * while onlyAvailable is fixed to false in the query itself, so callers cannot change it through
 * variables.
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

@Suppress(
  "RemoveRedundantQualifierName",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
  "WRONG_JAVA_TYPE"
)
object GetSubscriptionProductsQuerySelections {
  /**
   * Selection applied to each list element. The fragment's type condition and its only possible
   * type are both ExposedSubscriptionProduct, so its fields apply only to elements that report
   * that typename.
   */
  private val __subscriptionProducts: List<CompiledSelection> = listOf(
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionProducts",
      type = ExposedSubscriptionProduct.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "audienceGroup",
        value = CompiledVariable("audienceGroup")
      ).build(),
      CompiledArgument.Builder(
        name = "onlyAvailable",
        value = false
      ).build()
    )).selections(__subscriptionProducts).build()
  )
}
