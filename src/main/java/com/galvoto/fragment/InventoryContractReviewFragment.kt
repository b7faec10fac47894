/*
 * Holds contract summary fields read for review; every field is nullable, including the
 * deliverables list and each of its elements.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType

data class InventoryContractReviewFragment(
  val id: String?,
  val title: String?,
  val isFeatured: Boolean?,
  val enabled: Boolean?,
  val category: ContractCategory?,
  val type: ContractType?,
  val status: ContractStatus?,
  val price: Double?,
  val deliverables: List<ContractDeliverable?>?,
  val offerOnly: Boolean?
) : Fragment.Data
