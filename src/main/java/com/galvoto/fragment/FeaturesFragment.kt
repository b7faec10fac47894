/*
 * Immutable fragment data for one feature entry, where only the availableInTrial flag is non-null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Features
import com.galvoto.type.ProductFeatureValueType

data class FeaturesFragment(
  val label: String?,
  val value: String?,
  val feature: Features?,
  val productFeatureValueType: ProductFeatureValueType?,
  val availableInTrial: Boolean
) : Fragment.Data
