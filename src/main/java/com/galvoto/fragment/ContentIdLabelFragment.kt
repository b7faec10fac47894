/*
 * Holds the label's non-null name for ContentIdLabelFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ContentIdLabelFragment(
  val name: String,
) : Fragment.Data
