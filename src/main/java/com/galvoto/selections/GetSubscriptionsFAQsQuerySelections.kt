/*
 * Compiled selection tree for an FAQ query that descends through configuration, subscription,
 * audienceGroup and producer to questionAndAnswers. Each level is a single nullable object except
 * the last, which is a nullable list. Each private list holds the child set of the level above, so
 * they are declared innermost first and __root last, as the object's top-to-bottom initialisation
 * requires. Only the list items carry __typename and the shared FAQ fragment; each intermediate
 * level selects nothing but the next field down.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SubscriptionFAQFragmentSelections
import com.galvoto.type.ExposedConfiguration
import com.galvoto.type.ExposedProducerSubscriptionConfiguration
import com.galvoto.type.ExposedSubscriptionAudienceGroupConfiguration
import com.galvoto.type.ExposedSubscriptionConfiguration
import com.galvoto.type.ExposedSubscriptionQuestionAndAnswers
import com.galvoto.type.GraphQLString

@Suppress(
  "RemoveRedundantQualifierName",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
  "WRONG_JAVA_TYPE"
)
object GetSubscriptionsFAQsQuerySelections {
  private val __questionAndAnswers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSubscriptionQuestionAndAnswers",
      possibleTypes = listOf("ExposedSubscriptionQuestionAndAnswers")
    ).selections(
      selections = SubscriptionFAQFragmentSelections.__root
    ).build()
  )

  /**
   * A null producer, or a null value at any level above it, means there is no questionAndAnswers
   * in the result at all, which is not the same as an empty list.
   */
  private val __producer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "questionAndAnswers",
      type = ExposedSubscriptionQuestionAndAnswers.type.list()
    ).selections(__questionAndAnswers).build()
  )

  private val __audienceGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "producer",
      type = ExposedProducerSubscriptionConfiguration.type
    ).selections(__producer).build()
  )

  private val __subscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audienceGroup",
      type = ExposedSubscriptionAudienceGroupConfiguration.type
    ).selections(__audienceGroup).build()
  )

  private val __configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscription",
      type = ExposedSubscriptionConfiguration.type
    ).selections(__subscription).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configuration",
      type = ExposedConfiguration.type
    ).selections(__configuration).build()
  )
}
