/*
 * Describes the reply to generatePublishingPartnerContractV2: one nullable ExposedPublishingDeal
 * read through __typename and PublishingDealFragmentSelections. The nested fields match the
 * deal-contract mutation's, so a change to that fragment changes both replies.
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

object PostGeneratePartnerAgreementMutationSelections {
  /**
   * Must be declared before __root because object properties initialise in declaration order and
   * __root embeds this list as its child selections.
   */
  private val __generatePublishingPartnerContractV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedPublishingDeal",
      possibleTypes = listOf("ExposedPublishingDeal")
    ).selections(PublishingDealFragmentSelections.__root).build()
  )

  /**
   * The argument redirectUrl is fed from the variable callbackUrl, not one named redirectUrl; its
   * value also forms part of the key under which the field is cached.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generatePublishingPartnerContractV2",
      type = ExposedPublishingDeal.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "redirectUrl",
          value = CompiledVariable("callbackUrl")
        ).build()
      ))
      .selections(__generatePublishingPartnerContractV2).build()
  )
}
