package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractDownloaderRequirement
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.ContractVersion
import com.galvoto.type.SocialMedia

/**
 * @param id Contract id
 * @param type Contract type
 * @param title Contract title
 * @param price Contract price
 * @param enabled Is contract enabled
 * @param minOfferPrice Minimum offer price
 * @param offerOnly Is contract offer only
 * @param deliverables Contract deliverables
 * @param description Contract description
 * @param featureList Contract features list
 * @param downloaderRequirement Downloader requirement
 * @param socialMedias Downloader social requirements
 * @param status Contract status
 * @param version Version of contract
 * @param category Category of contract
 */
data class InventoryContractFormFragment(
  val id: String?,
  val category: ContractCategory?,
  val type: ContractType?,
  val title: String?,
  val enabled: Boolean?,
  val price: Double?,
  val minOfferPrice: Double?,
  val offerOnly: Boolean?,
  val deliverables: List<ContractDeliverable?>?,
  val description: String?,
  val featureList: String?,
  val downloaderRequirement: ContractDownloaderRequirement?,
  val socialMedias: List<SocialMedia?>?,
  val status: ContractStatus?,
  val variable: Variable?,
  val version: ContractVersion?,
) : Fragment.Data {
  /**
   * Holds the object's __typename together with the same object read as
   * InventoryContractFormVariableFragment; both values come from one JSON object.
   */
  data class Variable(
    val __typename: String,
    val inventoryContractFormVariableFragment: InventoryContractFormVariableFragment,
  )
}
