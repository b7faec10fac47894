/*
 * Holds the data of an Apollo GraphQL fragment for a publishing agreement, covering identity,
 * society, address, ID images, signing link, status and business or management details. Every
 * top-level field is nullable.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CountryCode
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.PublisherManagementType
import com.galvoto.type.PublishingStatus
import java.util.Date

data class AgreementFragment(
  val idNumber: String?,
  val ipiNumber: String?,
  val society: PerformanceSociety?,
  val firstName: String?,
  val lastName: String?,
  val professionalName: String?,
  val citizenship: CountryCode?,
  val address: Address?,
  val idImagesV2: List<IdImagesV2?>?,
  val incompleteReasons: List<String?>?,
  val signUrl: String?,
  val status: PublishingStatus?,
  val error: String?,
  val isBusinessEntityRequired: Boolean?,
  val businessIpiNumber: String?,
  val businessPro: String?,
  val hasLegalBusinessOwnerOfProBusiness: Boolean?,
  val businessOwnerOfProBusiness: String?,
  val letterOfDirectionRequired: Boolean?,
  val managementPublisherName: String?,
  val managementPublisherAgreementEndDate: Date?,
  val publisherManagementType: PublisherManagementType?
) : Fragment.Data {
  /**
   * Pairs the GraphQL __typename with the nested AddressFragment data.
   */
  data class Address(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  /**
   * Both the list and its entries may be null; each entry wraps ArtworkFileFragment data with its
   * __typename.
   */
  data class IdImagesV2(
    val __typename: String,
    val artworkFileFragment: ArtworkFileFragment
  )
}
