/*
 * Holds an error's message, code and details, and every one of them may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ContentIdTrackErrorFragment(
  val message: String?,
  val errorCode: String?,
  val details: List<String?>?,
) : Fragment.Data
