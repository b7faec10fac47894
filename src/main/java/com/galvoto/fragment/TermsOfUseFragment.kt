/*
 * Holds terms-of-use id, text and acceptance type; every field may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.TermsAcceptanceType

data class TermsOfUseFragment(
  val id: String?,
  val text: String?,
  val acceptanceType: TermsAcceptanceType?
) : Fragment.Data
