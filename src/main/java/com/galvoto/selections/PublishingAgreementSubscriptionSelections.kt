/*
 * Describes the subscribePublishingDealV2 subscription's selection set: one root field keyed by a
 * token variable. Each ExposedPublishingDeal it delivers is read as its typename plus the
 * publishing-deal fragment's fields. __root wraps the private nested list, which must be
 * initialized before it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PublishingDealFragmentSelections
import com.galvoto.type.ExposedPublishingDeal
import com.galvoto.type.GraphQLString

public object PublishingAgreementSubscriptionSelections {
  /**
   * Only ExposedPublishingDeal objects satisfy the fragment's type condition, so any other
   * typename would leave the fragment's fields unselected.
   */
  private val __subscribePublishingDealV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedPublishingDeal",
      possibleTypes = listOf("ExposedPublishingDeal")
    ).selections(
      selections = PublishingDealFragmentSelections.__root
    ).build()
  )

  /**
   * The token argument and the variable share one name; the result type carries no notNull, so it
   * is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribePublishingDealV2",
      type = ExposedPublishingDeal.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__subscribePublishingDealV2).build()
  )
}
