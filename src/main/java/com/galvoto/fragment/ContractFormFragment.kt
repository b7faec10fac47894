/*
 * Holds a contract form's fields as GraphQL fragment data, every field nullable, with the
 * attachment kept as a nested type.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import java.util.Date

data class ContractFormFragment(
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
  val category: ContractCategory?,
  val attachment: Attachment?,
  val offerOnly: Boolean?,
) : Fragment.Data {
  /**
   * Pairs the attachment's __typename, which is never null, with its contract attachment fragment
   * data.
   */
  data class Attachment(
    val __typename: String,
    val contractAttachmentFragment: ContractAttachmentFragment,
  )
}
