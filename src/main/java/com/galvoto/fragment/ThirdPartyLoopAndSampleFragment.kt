/*
 * Holds a title and source, both non-null strings.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ThirdPartyLoopAndSampleFragment(
  val title: String,
  val source: String
) : Fragment.Data
