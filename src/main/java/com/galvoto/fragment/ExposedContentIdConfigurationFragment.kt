/*
 * Holds an optional access flag and an optional no-access reason from a fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ExposedContentIdNoAccessReason

data class ExposedContentIdConfigurationFragment(
  val reason: ExposedContentIdNoAccessReason?,
  val hasAccess: Boolean?
) : Fragment.Data
