/*
 * Holds a language name and its code selected by a GraphQL fragment; both may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class VoiceTagLanguageFragment(
  val language: String?,
  val languageCode: String?
) : Fragment.Data
