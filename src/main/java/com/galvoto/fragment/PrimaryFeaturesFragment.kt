/*
 * Pairs an optional feature and optional text with a required new flag.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Features

data class PrimaryFeaturesFragment(
  val feature: Features?,
  val text: String?,
  val new: Boolean
) : Fragment.Data
