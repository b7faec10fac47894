/*
 * Describes a contract as a GraphQL input object. Every field is an Apollo Optional that defaults
 * to Absent, so a caller sets only the fields it means to send.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the serialized input, while Optional.Present(null) sends
 * an explicit null, which the nullable type parameters allow. For example, ContractInput(title =
 * Optional.Present("Lease")) sends only title.
 */
data class ContractInput(
  val category: Optional<ContractCategory?> = Optional.Absent,
  val deliverables: Optional<List<ContractDeliverable?>?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val downloaderRequirement: Optional<ContractDownloaderRequirement?> = Optional.Absent,
  val enabled: Optional<Boolean?> = Optional.Absent,
  val featureList: Optional<String?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
  val minOfferPrice: Optional<Double?> = Optional.Absent,
  val offerOnly: Optional<Boolean?> = Optional.Absent,
  val position: Optional<kotlin.Long?> = Optional.Absent,
  val price: Optional<Double?> = Optional.Absent,
  val socialMedias: Optional<List<SocialMedia?>?> = Optional.Absent,
  val template: Optional<String?> = Optional.Absent,
  val templateManuallyEdited: Optional<Boolean?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val type: Optional<ContractType?> = Optional.Absent,
  val v2Id: Optional<kotlin.Long?> = Optional.Absent,
  val variable: Optional<ContractVariableInput?> = Optional.Absent,
  val version: Optional<ContractVersion?> = Optional.Absent
)
