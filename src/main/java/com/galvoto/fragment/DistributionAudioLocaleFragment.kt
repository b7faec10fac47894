/*
 * Holds an audio locale's optional id and name as GraphQL fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DistributionAudioLocaleFragment(
  val id: String?,
  val name: String?,
) : Fragment.Data
