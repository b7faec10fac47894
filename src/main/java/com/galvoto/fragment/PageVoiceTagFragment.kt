package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

// @generated
/**
 * Обобщенный класс, содержащий постраничную информацию
 */
data class PageVoiceTagFragment(
  val content: List<Content?>?,
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int
) : Fragment.Data {

  data class Content(
    val __typename: String,
    val voiceTagFragment: VoiceTagFragment
  )
}
