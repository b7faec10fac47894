/*
 * Holds the channel, enabled flag and label of one setting from a GraphQL fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Channel

public data class SettingFragment(
  public val channel: Channel?,
  public val enabled: Boolean,
  public val label: String?
) : Fragment.Data
