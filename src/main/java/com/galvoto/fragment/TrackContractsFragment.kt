/*
 * Holds a fragment's optional id, carried as Apollo fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class TrackContractsFragment(
  val id: String?
) : Fragment.Data
