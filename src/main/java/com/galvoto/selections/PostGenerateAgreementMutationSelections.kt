/*
 * Describes the reply to generatePublishingDealContractV2 as a single nullable
 * ExposedPublishingDeal field whose body is __typename plus the shared
 * PublishingDealFragmentSelections fields. __root nests the private list as that field's child
 * selections, so the two lists are read together as one tree.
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

object PostGenerateAgreementMutationSelections {
  /**
   * Kotlin initialises object properties top to bottom, so this list must stay above __root;
   * declared after it, __root would capture it before it is set.
   */
  private val __generatePublishingDealContractV2: List<CompiledSelection> = listOf(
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
   * The server argument redirectUrl is bound to the operation variable callbackUrl, so the
   * variables map must use the key callbackUrl.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generatePublishingDealContractV2",
      type = ExposedPublishingDeal.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "redirectUrl",
          value = CompiledVariable("callbackUrl")
        ).build()
      ))
      .selections(__generatePublishingDealContractV2).build()
  )
}
