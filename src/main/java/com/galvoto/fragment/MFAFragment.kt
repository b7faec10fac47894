/*
 * Holds a nullable MfaUrl, which pairs a nullable code with a url.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class MFAFragment(
  val mfaUrl: MfaUrl?
) : Fragment.Data {
  data class MfaUrl(
    val code: String?,
    val url: String?
  )
}
