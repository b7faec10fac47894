/*
 * Describes the updatePublishingOnboarding mutation: a deal input and a step are sent, and the
 * result is read as an ExposedPublishingDeal via the publishing deal fragment, keyed on
 * __typename.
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

/** Mutation schema representation */
object PostUpdatePublishingAgreementMutationSelections {
  /**
   * Fragment applies only for the ExposedPublishingDeal type.
   */
  private val __updatePublishingOnboarding: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "ExposedPublishingDeal",
            possibleTypes = listOf("ExposedPublishingDeal")
    ).selections(
      selections = PublishingDealFragmentSelections.__root
    ).build()
      )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updatePublishingOnboarding", type = ExposedPublishingDeal.type).apply {
      // The schema argument publishingDeal is fed from the variable dealInput, not a same-named
      // one; step keeps its name. Any rename of the variable must be matched here.
      arguments(listOf(
        CompiledArgument.Builder(name = "publishingDeal", value = CompiledVariable("dealInput")).build(),
        CompiledArgument.Builder(name = "step", value = CompiledVariable("step")).build()))
      }
            .selections(
            selections = __updatePublishingOnboarding
      ).build()
      )
}
