/*
 * Model holding a shutdown status, which is null when not given.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ShutDownStatus

data class DistributionShutdownFragment(
  val status: ShutDownStatus?,
) : Fragment.Data
