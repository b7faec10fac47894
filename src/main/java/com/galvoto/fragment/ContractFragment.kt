/*
 * Holds one contract as a fragment result, with every field nullable. It covers the contract form
 * fragment's fields except attachment, and adds minOfferPrice, status and type.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import java.util.Date

data class ContractFragment(
  val id: String?,
  val v2Id: Long?,
  val created: Date?,
  val title: String?,
  val agreement: String?,
  val defaultPrice: Double?,
  val description: String?,
  val enabled: Boolean?,
  val isFeatured: Boolean?,
  val deliverables: List<ContractDeliverable?>?,
  val price: Double?,
  val minOfferPrice: Double?,
  val status: ContractStatus?,
  val type: ContractType?,
  val category: ContractCategory?,
  val offerOnly: Boolean?
) : Fragment.Data
