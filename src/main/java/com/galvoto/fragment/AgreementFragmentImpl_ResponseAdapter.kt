/*
 * Converts the agreement fragment and its two nested objects between JSON and Kotlin values, in
 * both directions. The agreement adapter matches the object's keys against a fixed name list,
 * decodes each matched key with that field's adapter, and builds the data object once the loop
 * ends. Writing emits the same names in the same order. Address and IdImagesV2 are read inside
 * buffered object wrappers: each picks out __typename, rewinds, and hands the same object to the
 * address or artwork file fragment adapter, whose result becomes a field of the nested value. Enum
 * conversions come from the imported adapters, and the Date conversion comes from the
 * CustomScalarAdapters passed in.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.CountryCode
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.PublisherManagementType
import com.galvoto.type.PublishingStatus
import com.galvoto.type.adapter.CountryCode_ResponseAdapter
import com.galvoto.type.adapter.PerformanceSociety_ResponseAdapter
import com.galvoto.type.adapter.PublisherManagementType_ResponseAdapter
import com.galvoto.type.adapter.PublishingStatus_ResponseAdapter

import java.util.Date

public object AgreementFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes [com.galvoto.fragment.AgreementFragment] objects as json.
   */
  public object AgreementFragment : Adapter<com.galvoto.fragment.AgreementFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * matches, so "status" is 11 and "error" is 12. Inserting or reordering a name means
     * renumbering every branch after it; otherwise values land in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "idNumber",
      "ipiNumber",
      "society",
      "firstName",
      "lastName",
      "professionalName",
      "citizenship",
      "address",
      "idImagesV2",
      "incompleteReasons",
      "signUrl",
      "status",
      "error",
      "isBusinessEntityRequired",
      "businessIpiNumber",
      "businessPro",
      "hasLegalBusinessOwnerOfProBusiness",
      "businessOwnerOfProBusiness",
      "letterOfDirectionRequired",
      "managementPublisherName",
      "managementPublisherAgreementEndDate",
      "publisherManagementType"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AgreementFragment {
      // Every field starts as null, so a key that never appears in the input leaves its property
      // null in the result. None of the top-level fields is required.
      var idNumber: String? = null
      var ipiNumber: String? = null
      var society: PerformanceSociety? = null
      var firstName: String? = null
      var lastName: String? = null
      var professionalName: String? = null
      var citizenship: CountryCode? = null
      var address: com.galvoto.fragment.AgreementFragment.Address? = null
      var idImagesV2: List<com.galvoto.fragment.AgreementFragment.IdImagesV2?>? = null
      var incompleteReasons: List<String?>? = null
      var signUrl: String? = null
      var status: PublishingStatus? = null
      var error: String? = null
      var isBusinessEntityRequired: Boolean? = null
      var businessIpiNumber: String? = null
      var businessPro: String? = null
      var hasLegalBusinessOwnerOfProBusiness: Boolean? = null
      var businessOwnerOfProBusiness: String? = null
      var letterOfDirectionRequired: Boolean? = null
      var managementPublisherName: String? = null
      var managementPublisherAgreementEndDate: Date? = null
      var publisherManagementType: PublisherManagementType? = null

      // Each pass reads one key and decodes its value with that field's adapter, and a repeated
      // key overwrites the earlier value. Keys may arrive in any order: for {"status": …,
      // "firstName": "A"} the loop takes branch 11, then 3. Any index that matches no branch, such
      // as the -1 that selectName gives at the end of the object, leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> idNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ipiNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> society =
              PerformanceSociety_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> professionalName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> citizenship =
              CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the address object so the Address adapter can rewind it and read it
          // a second time. nullable() turns a JSON null into a null property without calling
          // Address.
          7 -> address = Address.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // Read from the inside out: each element is a buffered IdImagesV2 object that may be
          // null, the elements form a list, and the whole list may be null. So null gives null,
          // and [null, {…}] gives a two-element list whose first entry is null.
          8 -> idImagesV2 = IdImagesV2.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each entry may be null, so ["x", null] is kept as a two-element
          // list.
          9 -> incompleteReasons = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> signUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> status =
              PublishingStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          12 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> isBusinessEntityRequired =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> businessIpiNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> businessPro = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> hasLegalBusinessOwnerOfProBusiness =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> businessOwnerOfProBusiness =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> letterOfDirectionRequired =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> managementPublisherName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so the conversion comes from the adapter that
          // customScalarAdapters holds for com.galvoto.type.Date.type, not from a built-in
          // adapter.
          20 -> managementPublisherAgreementEndDate =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          21 -> publisherManagementType =
              PublisherManagementType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop ends, from whatever each variable holds at that point.
      return com.galvoto.fragment.AgreementFragment(
        idNumber = idNumber,
        ipiNumber = ipiNumber,
        society = society,
        firstName = firstName,
        lastName = lastName,
        professionalName = professionalName,
        citizenship = citizenship,
        address = address,
        idImagesV2 = idImagesV2,
        incompleteReasons = incompleteReasons,
        signUrl = signUrl,
        status = status,
        error = error,
        isBusinessEntityRequired = isBusinessEntityRequired,
        businessIpiNumber = businessIpiNumber,
        businessPro = businessPro,
        hasLegalBusinessOwnerOfProBusiness = hasLegalBusinessOwnerOfProBusiness,
        businessOwnerOfProBusiness = businessOwnerOfProBusiness,
        letterOfDirectionRequired = letterOfDirectionRequired,
        managementPublisherName = managementPublisherName,
        managementPublisherAgreementEndDate = managementPublisherAgreementEndDate,
        publisherManagementType = publisherManagementType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AgreementFragment,
    ) {
      // Writes names into the object the writer already has open. Every field is written in
      // RESPONSE_NAMES order even when its value is null, because the nullable wrappers emit a
      // JSON null, so the output always carries all 22 keys.
      writer.name("idNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idNumber)
      writer.name("ipiNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipiNumber)
      writer.name("society")
      PerformanceSociety_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.society)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("professionalName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.professionalName)
      writer.name("citizenship")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.citizenship)
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.address)
      writer.name("idImagesV2")
      IdImagesV2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.idImagesV2)
      writer.name("incompleteReasons")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.incompleteReasons)
      writer.name("signUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signUrl)
      writer.name("status")
      PublishingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("isBusinessEntityRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isBusinessEntityRequired)
      writer.name("businessIpiNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessIpiNumber)
      writer.name("businessPro")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessPro)
      writer.name("hasLegalBusinessOwnerOfProBusiness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasLegalBusinessOwnerOfProBusiness)
      writer.name("businessOwnerOfProBusiness")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.businessOwnerOfProBusiness)
      writer.name("letterOfDirectionRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.letterOfDirectionRequired)
      writer.name("managementPublisherName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.managementPublisherName)
      writer.name("managementPublisherAgreementEndDate")
      // Looks up the same Date adapter that fromJson uses, so the date is written in whatever form
      // that adapter produces.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.managementPublisherAgreementEndDate)
      writer.name("publisherManagementType")
      PublisherManagementType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.publisherManagementType)
    }
  }

  /**
   * Reads and writes [com.galvoto.fragment.AgreementFragment.IdImagesV2] objects as json.
   */
  public object IdImagesV2 : Adapter<com.galvoto.fragment.AgreementFragment.IdImagesV2> {
    /**
     * Only __typename is matched here; the rest of the object is left for the artwork file
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AgreementFragment.IdImagesV2 {
      var __typename: String? = null

      // The scan ends on the first index other than 0. Where it stops does not matter, because the
      // reader is rewound right after.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the object, which the enclosing obj(true) buffered. The
      // fragment adapter then reads the keys from the beginning, so __typename and the fragment's
      // fields come from one JSON object.
      reader.rewind()
      val artworkFileFragment = ArtworkFileFragmentImpl_ResponseAdapter.ArtworkFileFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the object had no __typename key, so
      // unlike the agreement fields this one is required.
      return com.galvoto.fragment.AgreementFragment.IdImagesV2(
        __typename = __typename!!,
        artworkFileFragment = artworkFileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AgreementFragment.IdImagesV2,
    ) {
      // Writes __typename, then lets the artwork file fragment adapter add its own keys to the
      // same object, mirroring how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFileFragmentImpl_ResponseAdapter.ArtworkFileFragment.toJson(writer,
          customScalarAdapters, value.artworkFileFragment)
    }
  }

  /**
   * Reads and writes [com.galvoto.fragment.AgreementFragment.Address] objects as json.
   */
  public object Address : Adapter<com.galvoto.fragment.AgreementFragment.Address> {
    /**
     * Same pattern as IdImagesV2, except that after the rewind the object goes to the address
     * fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AgreementFragment.Address {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind needs the object to have been buffered, as Address.obj(true) does in the agreement
      // adapter.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.AgreementFragment.Address(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AgreementFragment.Address,
    ) {
      // The address fragment's keys follow __typename inside the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters,
          value.addressFragment)
    }
  }
}
