/*
 * Holds a plan flag's optional enum value and label as fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.PlanFlag

data class PlanFlagFragment(
  val flag: PlanFlag?,
  val label: String?
) : Fragment.Data
