/*
 * Holds a contract attachment's fields, each nullable, as GraphQL fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ContractAttachmentFragment(
  val contractId: String?,
  val itemId: String?,
  val isEnabled: Boolean?,
  val price: Double?,
  val offerOnly: Boolean?,
) : Fragment.Data
