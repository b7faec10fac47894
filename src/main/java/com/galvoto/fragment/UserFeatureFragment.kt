/*
 * Holds four optional FeatureStatus values, one each for beatsId, distribution, publishing and
 * contentId.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.FeatureStatus

data class UserFeatureFragment(
  val beatsId: FeatureStatus?,
  val distribution: FeatureStatus?,
  val publishing: FeatureStatus?,
  val contentId: FeatureStatus?
) : Fragment.Data
