/*
 * Describes, as runtime selection data for the Apollo client, the fields an agreement fragment
 * reads from a GraphQL response, so responses and cache records can be mapped to that shape. The
 * public __root list holds the scalar and enum fields directly. Its two object fields point at
 * private nested lists, which splice in the address and image-file fragments defined in sibling
 * selection objects. Every list is built once, when the object is first accessed.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Address
import com.galvoto.type.CountryCode
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImageFile
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.PublisherManagementType
import com.galvoto.type.PublishingStatus

public object AgreementFragmentSelections {
  /**
   * Selection for the address object. __typename is read first so the inline fragment's type
   * condition can be tested against the returned type, and the fields of
   * AddressFragmentSelections.__root apply only when that type is Address.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf("Address")
    )
      .selections(AddressFragmentSelections.__root)
      .build()
  )

  /**
   * Applied to each element of the idImagesV2 list rather than to the list as a whole. Elements
   * whose __typename is ImageFile get the fields of the artwork file fragment.
   */
  private val __idImagesV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFile",
      possibleTypes = listOf("ImageFile")
    )
      .selections(ArtworkFileFragmentSelections.__root)
      .build()
  )

  /**
   * Declared after the private lists because Kotlin initializes object properties in declaration
   * order, so the nested selections must already exist when this list is built. No field here is
   * wrapped in notNull, so any of them may come back null. The two list fields, idImagesV2 and
   * incompleteReasons, may also hold null elements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "idNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ipiNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "society",
      type = PerformanceSociety.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "professionalName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "citizenship",
      type = CountryCode.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type
    )
      .selections(__address)
      .build(),
    CompiledField.Builder(
      name = "idImagesV2",
      type = ImageFile.type.list()
    )
      .selections(__idImagesV2)
      .build(),
    CompiledField.Builder(
      name = "incompleteReasons",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "signUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PublishingStatus.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBusinessEntityRequired",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "businessIpiNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "businessPro",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasLegalBusinessOwnerOfProBusiness",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "businessOwnerOfProBusiness",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "letterOfDirectionRequired",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "managementPublisherName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "managementPublisherAgreementEndDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "publisherManagementType",
      type = PublisherManagementType.type
    ).build()
  )
}
