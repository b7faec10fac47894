/*
 * Models a report reason as an optional message and an optional typed code that carries
 * StringPairFragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ReportReasonFragment(
  val code: Code?,
  val message: String?
) : Fragment.Data {
  data class Code(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )
}
