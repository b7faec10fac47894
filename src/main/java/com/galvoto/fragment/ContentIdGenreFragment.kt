package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * @property id Genre id
 * @property name Genre name
 */
data class ContentIdGenreFragment(
  val id: String?,
  val name: String?,
) : Fragment.Data
