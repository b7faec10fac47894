/*
 * Holds a section and its status as read for a fragment; either may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Section
import com.galvoto.type.SectionStatus

data class PreferenceSectionStateFragment(
  val section: Section?,
  val status: SectionStatus?
) : Fragment.Data
