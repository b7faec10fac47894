/*
 * Typed fragment result saying whether publishing access is granted and, optionally, the reason it
 * is not.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ExposedPublishingNoAccessReason

data class ExposedPublishingConfigurationFragment(
  val reason: ExposedPublishingNoAccessReason?,
  val hasAccess: Boolean?,
) : Fragment.Data
