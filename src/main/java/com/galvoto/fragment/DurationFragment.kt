/*
 * Holds a duration fragment: a nullable unit and a required integer value.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ExposedSubscriptionPlanDurationUnit

public data class DurationFragment(
  public val unit: ExposedSubscriptionPlanDurationUnit?,
  public val `value`: Int,
) : Fragment.Data
