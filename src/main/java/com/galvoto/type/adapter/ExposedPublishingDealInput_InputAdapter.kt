/*
 * Serializes an ExposedPublishingDealInput into the JSON variables of a GraphQL request, one
 * name/value pair per field. Every field is an Optional, and toJson writes a field only when it is
 * Optional.Present, so an Absent field is left out and a Present null is sent as an explicit null.
 * Strings and booleans go through Apollo's built-in nullable adapters, and the Date fields go
 * through whatever adapter customScalarAdapters holds for Date.type. Nested inputs go through
 * their own InputAdapter objects wrapped in obj(). Reading is not supported and throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.Date
import com.galvoto.type.ExposedPublishingDealInput

/**
 * A singleton with no fields: everything a call needs arrives as arguments, so the one instance
 * can be shared by every request.
 */
object ExposedPublishingDealInput_InputAdapter : Adapter<ExposedPublishingDealInput> {
  /**
   * Input objects are only sent to the server and never appear in responses, so there is nothing
   * to parse here; any read fails at once instead of returning a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExposedPublishingDealInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the members and not the enclosing braces, so the caller must already have begun an
   * object on writer and must end it afterwards, as obj() does when this adapter is nested. Each
   * name() is followed at once by exactly one value, because JsonWriter pairs a name with the next
   * value written.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedPublishingDealInput,
  ) {
    // This check is what keeps omitted apart from null: Absent skips both the name and the value,
    // while Present(null) writes "address": null. present() only unwraps a Present value, and this
    // check guarantees it gets one.
    if (value.address is Optional.Present) {
      // The key sent is this literal string and not the Kotlin property, so renaming the property
      // changes nothing on the wire; the string must match the schema's field name exactly.
      writer.name("address")
      // obj() opens and closes a nested JSON object around the fields written by
      // AddressInput_InputAdapter, and nullable() writes a bare null instead when the unwrapped
      // value is null; phone, letterOfDirection and terminationDocument use the same layering.
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.address)
    }
    if (value.applyForPartner is Optional.Present) {
      writer.name("applyForPartner")
      // NullableBooleanAdapter already accepts null, so no nullable() wrapper is added:
      // Present(true) writes true and Present(null) writes null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.applyForPartner)
    }
    if (value.birthDate is Optional.Present) {
      writer.name("birthDate")
      // Date is a custom scalar whose adapter is looked up in customScalarAdapters by Date.type on
      // every write, so how a java.util.Date is rendered is decided by the adapter passed in, not
      // here; each Date field below repeats this lookup.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.birthDate)
    }
    if (value.citizenship is Optional.Present) {
      writer.name("citizenship")
      // The CountryCode adapter is wrapped in nullable(), so a Present(null) is written as null
      // without reaching it; onboardingStep, otherPublisherManagementType, society and
      // garsavexStatus follow the same pattern.
      CountryCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.citizenship)
    }
    if (value.contractExpirationDate is Optional.Present) {
      writer.name("contractExpirationDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.contractExpirationDate)
    }
    if (value.contractSigned is Optional.Present) {
      writer.name("contractSigned")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.contractSigned)
    }
    if (value.contractUrl is Optional.Present) {
      writer.name("contractUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.contractUrl)
    }
    if (value.dateAcceptedPartner is Optional.Present) {
      writer.name("dateAcceptedPartner")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.dateAcceptedPartner)
    }
    if (value.dateIdentityConset is Optional.Present) {
      writer.name("dateIdentityConset")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.dateIdentityConset)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.error is Optional.Present) {
      writer.name("error")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.error)
    }
    if (value.exclusionCountries is Optional.Present) {
      writer.name("exclusionCountries")
      // A nullable list of nullable strings: Present(null) writes null, Present(listOf("DE",
      // null)) writes ["DE", null], and an empty list writes []; list() writes the array and each
      // element goes through NullableStringAdapter.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.exclusionCountries)
    }
    if (value.expirationRetentionDate is Optional.Present) {
      writer.name("expirationRetentionDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.expirationRetentionDate)
    }
    if (value.extId is Optional.Present) {
      writer.name("extId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.extId)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.fullName is Optional.Present) {
      writer.name("fullName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fullName)
    }
    if (value.hasAnotherPublisher is Optional.Present) {
      writer.name("hasAnotherPublisher")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasAnotherPublisher)
    }
    if (value.hasExclusionCountries is Optional.Present) {
      writer.name("hasExclusionCountries")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasExclusionCountries)
    }
    if (value.hasLegalBusinessOwnerOfProBusiness is Optional.Present) {
      writer.name("hasLegalBusinessOwnerOfProBusiness")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasLegalBusinessOwnerOfProBusiness)
    }
    if (value.hasProPublishingEntity is Optional.Present) {
      writer.name("hasProPublishingEntity")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasProPublishingEntity)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.idImagesV2 is Optional.Present) {
      writer.name("idImagesV2")
      // There are two levels of nullability here: the inner nullable() lets single images be null
      // and the outer one lets the whole list be null. For example, Present(listOf(img, null))
      // writes an array whose first entry is the object built by ImageFileInput_InputAdapter and
      // whose second entry is null.
      ImageFileInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.idImagesV2)
    }
    if (value.idNumber is Optional.Present) {
      writer.name("idNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.idNumber)
    }
    if (value.identityConsent is Optional.Present) {
      writer.name("identityConsent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.identityConsent)
    }
    if (value.ipiNumber is Optional.Present) {
      writer.name("ipiNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ipiNumber)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.legalBusinessEntityName is Optional.Present) {
      writer.name("legalBusinessEntityName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.legalBusinessEntityName)
    }
    if (value.letterOfDirection is Optional.Present) {
      writer.name("letterOfDirection")
      // letterOfDirection and terminationDocument share DocumentFileInput_InputAdapter, so both
      // are written as nested objects of the same shape.
      DocumentFileInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.letterOfDirection)
    }
    if (value.letterOfDirectionRequired is Optional.Present) {
      writer.name("letterOfDirectionRequired")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.letterOfDirectionRequired)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.memberId)
    }
    if (value.onboardingStep is Optional.Present) {
      writer.name("onboardingStep")
      ExposedPublishingOnboardingStep_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.onboardingStep)
    }
    if (value.onlineProfiles is Optional.Present) {
      writer.name("onlineProfiles")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.onlineProfiles)
    }
    if (value.otherPublisherEndDate is Optional.Present) {
      writer.name("otherPublisherEndDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.otherPublisherEndDate)
    }
    if (value.otherPublisherManagementType is Optional.Present) {
      writer.name("otherPublisherManagementType")
      PublisherManagementType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.otherPublisherManagementType)
    }
    if (value.otherPublisherName is Optional.Present) {
      writer.name("otherPublisherName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.otherPublisherName)
    }
    if (value.partnerContractSigned is Optional.Present) {
      writer.name("partnerContractSigned")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.partnerContractSigned)
    }
    if (value.partnerContractUrl is Optional.Present) {
      writer.name("partnerContractUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.partnerContractUrl)
    }
    if (value.partnerNotifications is Optional.Present) {
      writer.name("partnerNotifications")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.partnerNotifications)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      PhoneNumberInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.phone)
    }
    if (value.proPublishingEntityIpi is Optional.Present) {
      writer.name("proPublishingEntityIpi")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.proPublishingEntityIpi)
    }
    if (value.proPublishingEntityName is Optional.Present) {
      writer.name("proPublishingEntityName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.proPublishingEntityName)
    }
    if (value.professionalName is Optional.Present) {
      writer.name("professionalName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.professionalName)
    }
    if (value.society is Optional.Present) {
      writer.name("society")
      PerformanceSociety_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.society)
    }
    if (value.terminationDocument is Optional.Present) {
      writer.name("terminationDocument")
      DocumentFileInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.terminationDocument)
    }
    if (value.garsavexStatus is Optional.Present) {
      writer.name("garsavexStatus")
      // Like every field above, garsavexStatus is optional. An input with nothing Present writes no
      // fields, giving {} once the caller closes the object.
      GarsavexStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.garsavexStatus)
    }
  }
}
