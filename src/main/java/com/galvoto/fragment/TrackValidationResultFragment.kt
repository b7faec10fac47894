/*
 * Holds a required valid flag and optional fields that pair a type name with nested fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class TrackValidationResultFragment(
  val fields: Fields?,
  val valid: Boolean
) : Fragment.Data {
  data class Fields(
    val __typename: String,
    val contentIdTrackValidationFieldsFragment: ContentIdTrackValidationFieldsFragment
  )
}
