/*
 * Holds a nullable numberAllowed value beside a required unlimited flag.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class InventoryContractFormVariableSettingFragment(
  val numberAllowed: Long?,
  val unlimited: Boolean
) : Fragment.Data
