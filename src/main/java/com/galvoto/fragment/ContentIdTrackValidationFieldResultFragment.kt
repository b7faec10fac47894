/*
 * Immutable result of a content ID track validation, holding a nullable validity flag and a
 * nullable list of errors.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ContentIdTrackValidationFieldResultFragment(
  val valid: Boolean?,
  val errors: List<Error?>?
) : Fragment.Data {
  data class Error(
    val __typename: String,
    val contentIdTrackErrorFragment: ContentIdTrackErrorFragment
  )
}
