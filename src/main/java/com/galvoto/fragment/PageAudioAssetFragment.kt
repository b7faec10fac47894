/*
 * Holds one page of audio assets, with its page number, element count, total pages and last-page
 * flag; content and its elements may be null, and each element pairs __typename with an
 * AudioAssetFragment.
 */
@file:Suppress("RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "ObjectPropertyName", "UnnecessaryVariable")

package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageAudioAssetFragment(
  val content: List<Content?>?,
  val number: Int,
  val numberOfElements: Int,
  val last: Boolean,
  val totalPages: Int
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val audioAssetFragment: AudioAssetFragment
  )
}
