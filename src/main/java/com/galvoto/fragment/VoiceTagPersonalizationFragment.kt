/*
 * Holds personalization data from a GraphQL fragment, with every field nullable and the file
 * described by a nested extension and name.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class VoiceTagPersonalizationFragment(
  val id: String?,
  val signedUrl: String?,
  val text: String?,
  val voiceId: String?,
  val languageCode: String?,
  val file: File?
) : Fragment.Data {
  data class File(
    val extension: String?,
    val name: String?
  )
}
