/*
 * Holds a voice's id, gender and name from a GraphQL fragment; all may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class VoiceTagVoiceFragment(
  val id: String?,
  val gender: String?,
  val name: String?
) : Fragment.Data
