/*
 * Holds one question and answer pair, either of which may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class SubscriptionFAQFragment(
  val question: String?,
  val answer: String?
) : Fragment.Data
