/*
 * Immutable fragment data holding a required connection flag and optional nested content-sharing
 * flags.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedVolocoSettingsFragment(
  val connected: Boolean,
  val contentSharing: ContentSharing?
) : Fragment.Data {
  data class ContentSharing(
    val canSetup: Boolean,
    val enabled: Boolean
  )
}
