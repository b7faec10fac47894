/*
 * Holds the data of a GraphQL fragment, typed as Apollo's Fragment.Data, with validation results
 * for five track fields; each nested wrapper pairs the GraphQL __typename with the same shared
 * result fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Any of the five properties may be null, so callers must check each one before reading its
 * result.
 */
data class ContentIdTrackValidationFieldsFragment(
  val audio: Audio?,
  val title: Title?,
  val created: Created?,
  val category: Category?,
  val status: Status?
) : Fragment.Data {
  data class Audio(
    val __typename: String,
    val contentIdTrackValidationFieldResultFragment: ContentIdTrackValidationFieldResultFragment
  )

  data class Title(
    val __typename: String,
    val contentIdTrackValidationFieldResultFragment: ContentIdTrackValidationFieldResultFragment
  )

  data class Created(
    val __typename: String,
    val contentIdTrackValidationFieldResultFragment: ContentIdTrackValidationFieldResultFragment
  )

  data class Category(
    val __typename: String,
    val contentIdTrackValidationFieldResultFragment: ContentIdTrackValidationFieldResultFragment
  )

  data class Status(
    val __typename: String,
    val contentIdTrackValidationFieldResultFragment: ContentIdTrackValidationFieldResultFragment
  )
}
