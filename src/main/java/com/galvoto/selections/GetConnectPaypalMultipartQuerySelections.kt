/*
 * Describes the selection tree of a GraphQL query that reads the paypalOnboarding object with its
 * status and actionUrl fields, as Apollo CompiledSelection lists. __root is the public entry point
 * and nests __paypalOnboarding beneath its one top-level field.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.PaypalOnboarding
import com.galvoto.type.PaypalOnboardingStatus

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetConnectPaypalMultipartQuerySelections {
  /**
   * Declared above __root because object properties initialize in declaration order and __root
   * reads this list while it is being built.
   */
  private val __paypalOnboarding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = PaypalOnboardingStatus.type
    ).build(),
    CompiledField.Builder(
      name = "actionUrl",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paypalOnboarding",
      type = PaypalOnboarding.type
    ).selections(__paypalOnboarding).build()
  )
}
