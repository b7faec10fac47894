/*
 * Holds a contract as read through a fragment. Every field is nullable, so a missing or null
 * response value maps to null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.ContractVersion

/**
 * Because this is a data class, equals, hashCode and copy cover all thirteen constructor
 * properties.
 */
public data class TrackPreferencesContractFragment(
  public val v2Id: Long?,
  public val id: String?,
  public val title: String?,
  public val isFeatured: Boolean?,
  public val category: ContractCategory?,
  public val status: ContractStatus?,
  public val type: ContractType?,
  public val price: Double?,
  public val defaultPrice: Double?,
  public val offerOnly: Boolean?,
  public val deliverables: List<ContractDeliverable?>?,
  public val version: ContractVersion?,
  public val enabled: Boolean?,
) : Fragment.Data
