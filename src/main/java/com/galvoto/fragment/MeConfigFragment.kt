// AUTO-GENERATED FILE. DO NOT MODIFY.
@file:Suppress(
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "MemberVisibilityCanBePrivate",
  "UNCHECKED_CAST",
)

package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Currency

/**
 * Nests three levels: the fragment holds an optional Config, which holds an optional budget and
 * flag; any level may be null.
 */
public data class MeConfigFragment(
  public val config: Config?,
) : Fragment.Data {
  public data class Config(
    public val maxPromoteDailyBudget: MaxPromoteDailyBudget?,
    public val isPromotePrepaid: Boolean?,
  )

  /**
   * A budget pairs a numeric amount with a Currency; either may be null.
   */
  public data class MaxPromoteDailyBudget(
    public val amount: Double?,
    public val currency: Currency?,
  )
}
