/*
 * Holds only the status and id of a voice tag.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AudioTagStatusType

data class VoiceTagFragmentSubscription(
  val status: AudioTagStatusType?,
  val id: String?
) : Fragment.Data
