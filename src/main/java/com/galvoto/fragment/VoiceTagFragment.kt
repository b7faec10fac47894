/*
 * Holds one voice tag from a GraphQL response. Each of its two nested wrappers pairs a required
 * __typename with a nested fragment object. Only default is a non-nullable scalar.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AudioTagStatusType
import java.util.Date

data class VoiceTagFragment(
  val signedUrl: String?,
  val created: Date?,
  val default: Boolean,
  val id: String?,
  val memberId: String?,
  val status: AudioTagStatusType?,
  val title: String?,
  val personalized: Boolean?,
  val originalFile: OriginalFile?,
  val personalization: Personalization?,
  val isGalvoToDefault: Boolean?
) : Fragment.Data {
  data class OriginalFile(
    val __typename: String,
    val audioFileFragment: AudioFileFragment
  )

  data class Personalization(
    val __typename: String,
    val voiceTagPersonalizationFragment: VoiceTagPersonalizationFragment
  )
}
