/*
 * Holds a sound kit contract item fragment: whether it is attached, its eligibility status and an
 * optional item.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.EligibilityStatusContractAttachment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName",
    "UNUSED_ANONYMOUS_PARAMETER", "INVISIBLE_MEMBER", "KotlinRedundantDiagnosticSuppress", "RemoveRedundantCallsOfConversionMethods")
data class SoundKitContractItem(
  val attached: Boolean?,
  val eligibilityStatus: EligibilityStatusContractAttachment?,
  val item: Item?
) : Fragment.Data {
  /**
   * Pairs the item's required __typename with its SoundKitReviewFragment data; __typename is the
   * only field in this type that can't be null.
   */
  data class Item(
    val __typename: String,
    val soundKitReviewFragment: SoundKitReviewFragment
  )
}
