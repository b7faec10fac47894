package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A simple key-value pair (just strings of course!)
 */
data class StringPairFragment(
  val key: String?,
  val `value`: String?,
) : Fragment.Data
