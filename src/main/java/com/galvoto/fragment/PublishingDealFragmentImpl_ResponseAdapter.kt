/*
 * Converts the publishing-deal fragment between Apollo JSON and its Kotlin model, in both
 * directions. The outer adapter reads a flat object one field at a time. It picks the branch from
 * the index selectName reports into RESPONSE_NAMES and passes nested objects to the IdImagesV2,
 * Phone and Address adapters below. Each of those three reads __typename, rewinds the reader and
 * lets another fragment adapter read the same object again, so they are only ever used through
 * obj(true). toJson walks the same fields in the same order, writing name/value pairs and leaving
 * the opening and closing of the enclosing object to its caller.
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
import com.galvoto.type.ExposedPublishingOnboardingStep
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.PublisherManagementType
import com.galvoto.type.PublishingStatus
import com.galvoto.type.GarsavexStatus
import com.galvoto.type.adapter.CountryCode_ResponseAdapter
import com.galvoto.type.adapter.ExposedPublishingOnboardingStep_ResponseAdapter
import com.galvoto.type.adapter.PerformanceSociety_ResponseAdapter
import com.galvoto.type.adapter.PublisherManagementType_ResponseAdapter
import com.galvoto.type.adapter.PublishingStatus_ResponseAdapter
import com.galvoto.type.adapter.GarsavexStatus_ResponseAdapter
import java.util.Date

/**
 * Groups the fragment's top-level adapter with the adapters for its three nested object fields.
 * The nested adapters are referenced by name from the top-level branches, so renaming one means
 * updating both the fromJson and the toJson call sites.
 */
object PublishingDealFragmentImpl_ResponseAdapter {
  /**
   * Stateless singleton adapter: every field value lives in local variables of a single fromJson
   * call, so one instance can serve concurrent parses.
   */
  object PublishingDealFragment : Adapter<com.galvoto.fragment.PublishingDealFragment> {
    /**
     * Position in this list is the contract with the when branches in fromJson: selectName returns
     * the index of the matched name, so index 3 must be "status" and index 37 must be
     * "isOfacTerminated". Inserting or reordering a name without renumbering every branch after it
     * would silently store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("idImagesV2", "error", "onboardingStep",
        "status", "applyForPartner", "ipiNumber", "society", "firstName", "lastName", "birthDate",
        "citizenship", "email", "phone", "idNumber", "address", "professionalName",
        "hasAnotherPublisher", "otherPublisherName", "otherPublisherEndDate",
        "otherPublisherManagementType", "hasExclusionCountries", "exclusionCountries",
        "onlineProfiles", "partnerNotifications", "hasProPublishingEntity",
        "proPublishingEntityName", "proPublishingEntityIpi", "hasLegalBusinessOwnerOfProBusiness",
        "legalBusinessEntityName", "id", "identityConsent", "garsavexStatus", "contractUrl",
        "contractSigned", "partnerContractUrl", "partnerContractSigned", "incompleteReasons",
        "isOfacTerminated")

    /**
     * Reads the fields of one object in whatever order the JSON presents them and builds the model
     * once the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingDealFragment {
      // Every field starts as null, so a key absent from the JSON reaches the constructor as null
      // rather than failing. If a key appears twice, the later value simply overwrites the earlier
      // one.
      var idImagesV2: List<com.galvoto.fragment.PublishingDealFragment.IdImagesV2?>? = null
      var error: String? = null
      var onboardingStep: ExposedPublishingOnboardingStep? = null
      var status: PublishingStatus? = null
      var applyForPartner: Boolean? = null
      var ipiNumber: String? = null
      var society: PerformanceSociety? = null
      var firstName: String? = null
      var lastName: String? = null
      var birthDate: Date? = null
      var citizenship: CountryCode? = null
      var email: String? = null
      var phone: com.galvoto.fragment.PublishingDealFragment.Phone? = null
      var idNumber: String? = null
      var address: com.galvoto.fragment.PublishingDealFragment.Address? = null
      var professionalName: String? = null
      var hasAnotherPublisher: Boolean? = null
      var otherPublisherName: String? = null
      var otherPublisherEndDate: Date? = null
      var otherPublisherManagementType: PublisherManagementType? = null
      var hasExclusionCountries: Boolean? = null
      var exclusionCountries: List<String?>? = null
      var onlineProfiles: List<String?>? = null
      var partnerNotifications: Boolean? = null
      var hasProPublishingEntity: Boolean? = null
      var proPublishingEntityName: String? = null
      var proPublishingEntityIpi: String? = null
      var hasLegalBusinessOwnerOfProBusiness: Boolean? = null
      var legalBusinessEntityName: String? = null
      var id: String? = null
      var identityConsent: Boolean? = null
      var garsavexStatus: GarsavexStatus? = null
      var contractUrl: String? = null
      var contractSigned: Boolean? = null
      var partnerContractUrl: String? = null
      var partnerContractSigned: Boolean? = null
      var incompleteReasons: List<String?>? = null
      var isOfacTerminated: Boolean? = null
      // Loops until selectName yields an index outside 0..37. For example,
      // {"email":null,"status":...} visits branch 11, which stores null, then branch 3, and then
      // exits.
      while (true) {
        // The returned index selects which adapter consumes the value that follows. Each branch
        // must consume exactly one value or the reader would lose its place in the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is read inside out: each element is buffered with obj(true) so IdImagesV2
          // can rewind over it. The first nullable() allows null elements, list() reads the JSON
          // array, and the outer nullable() allows the whole field to be null.
          0 -> idImagesV2 = IdImagesV2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> onboardingStep = ExposedPublishingOnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> status = PublishingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> applyForPartner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> ipiNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> society = PerformanceSociety_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date scalar has no built-in adapter. It is looked up in customScalarAdapters under
          // com.galvoto.type.Date.type on every read, so whoever builds customScalarAdapters must
          // register one for that type.
          9 -> birthDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> citizenship = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Phone is read with obj(true) because its adapter rewinds the reader to parse the same
          // object a second time.
          12 -> phone = Phone.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> idNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same buffering as phone: the Address adapter re-reads the object after taking its
          // __typename.
          14 -> address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> professionalName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> hasAnotherPublisher = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> otherPublisherName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> otherPublisherEndDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          19 -> otherPublisherManagementType = PublisherManagementType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          20 -> hasExclusionCountries = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose entries may each be null. For example, ["a",null] becomes
          // listOf("a", null), while a JSON null yields null for the whole list.
          21 -> exclusionCountries = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> onlineProfiles = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          23 -> partnerNotifications = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> hasProPublishingEntity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          25 -> proPublishingEntityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> proPublishingEntityIpi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> hasLegalBusinessOwnerOfProBusiness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          28 -> legalBusinessEntityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> identityConsent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> garsavexStatus = GarsavexStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          32 -> contractUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> contractSigned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> partnerContractUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          35 -> partnerContractSigned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> incompleteReasons = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          37 -> isOfacTerminated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses named arguments, so the constructor's parameter order does not have to match
      // RESPONSE_NAMES.
      return com.galvoto.fragment.PublishingDealFragment(
        idImagesV2 = idImagesV2,
        error = error,
        onboardingStep = onboardingStep,
        status = status,
        applyForPartner = applyForPartner,
        ipiNumber = ipiNumber,
        society = society,
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        citizenship = citizenship,
        email = email,
        phone = phone,
        idNumber = idNumber,
        address = address,
        professionalName = professionalName,
        hasAnotherPublisher = hasAnotherPublisher,
        otherPublisherName = otherPublisherName,
        otherPublisherEndDate = otherPublisherEndDate,
        otherPublisherManagementType = otherPublisherManagementType,
        hasExclusionCountries = hasExclusionCountries,
        exclusionCountries = exclusionCountries,
        onlineProfiles = onlineProfiles,
        partnerNotifications = partnerNotifications,
        hasProPublishingEntity = hasProPublishingEntity,
        proPublishingEntityName = proPublishingEntityName,
        proPublishingEntityIpi = proPublishingEntityIpi,
        hasLegalBusinessOwnerOfProBusiness = hasLegalBusinessOwnerOfProBusiness,
        legalBusinessEntityName = legalBusinessEntityName,
        id = id,
        identityConsent = identityConsent,
        garsavexStatus = garsavexStatus,
        contractUrl = contractUrl,
        contractSigned = contractSigned,
        partnerContractUrl = partnerContractUrl,
        partnerContractSigned = partnerContractSigned,
        incompleteReasons = incompleteReasons,
        isOfacTerminated = isOfacTerminated)
    }

    /**
     * Writes every field, including null ones, because each nullable adapter emits an explicit
     * JSON null. It writes no beginObject or endObject of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingDealFragment,
    ) {
      // Each name is written immediately before its value. Writing the value first, or skipping a
      // name, would produce invalid JSON.
      writer.name("idImagesV2")
      // Must use the same adapter chain as fromJson so the output round-trips. obj(true) here
      // wraps each element's fields in its own object.
      IdImagesV2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.idImagesV2)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("onboardingStep")
      ExposedPublishingOnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStep)
      writer.name("status")
      PublishingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("applyForPartner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.applyForPartner)
      writer.name("ipiNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipiNumber)
      writer.name("society")
      PerformanceSociety_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.society)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("birthDate")
      // Writing uses the same registered Date adapter as reading, so both directions depend on the
      // same entry in customScalarAdapters.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.birthDate)
      writer.name("citizenship")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.citizenship)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      Phone.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)
      writer.name("idNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idNumber)
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("professionalName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.professionalName)
      writer.name("hasAnotherPublisher")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAnotherPublisher)
      writer.name("otherPublisherName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherPublisherName)
      writer.name("otherPublisherEndDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.otherPublisherEndDate)
      writer.name("otherPublisherManagementType")
      PublisherManagementType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.otherPublisherManagementType)
      writer.name("hasExclusionCountries")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasExclusionCountries)
      writer.name("exclusionCountries")
      // A null list is written as null, and null entries inside a list are written as null
      // elements.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exclusionCountries)
      writer.name("onlineProfiles")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.onlineProfiles)
      writer.name("partnerNotifications")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.partnerNotifications)
      writer.name("hasProPublishingEntity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasProPublishingEntity)
      writer.name("proPublishingEntityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.proPublishingEntityName)
      writer.name("proPublishingEntityIpi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.proPublishingEntityIpi)
      writer.name("hasLegalBusinessOwnerOfProBusiness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLegalBusinessOwnerOfProBusiness)
      writer.name("legalBusinessEntityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalBusinessEntityName)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("identityConsent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.identityConsent)
      writer.name("garsavexStatus")
      GarsavexStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.garsavexStatus)
      writer.name("contractUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contractUrl)
      writer.name("contractSigned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.contractSigned)
      writer.name("partnerContractUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerContractUrl)
      writer.name("partnerContractSigned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.partnerContractSigned)
      writer.name("incompleteReasons")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.incompleteReasons)
      writer.name("isOfacTerminated")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOfacTerminated)
    }
  }

  /**
   * Reads an element of idImagesV2 in two passes over the same buffered object. The first pass
   * takes only __typename; the second hands the whole object to the artwork file fragment adapter.
   */
  object IdImagesV2 : Adapter<com.galvoto.fragment.PublishingDealFragment.IdImagesV2> {
    /**
     * Lists only __typename, so every other key falls outside index 0 and is left for the fragment
     * adapter's pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Requires a reader that supports rewind(), which the obj(true) wrapper at the call site
     * supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingDealFragment.IdImagesV2 {
      // Stays null if the object lacks __typename, which makes the !! in the return throw.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the current object so the fragment adapter sees every field,
      // including those the first loop passed over.
      reader.rewind()
      // The fragment adapter parses the same object independently, so the model carries both the
      // raw __typename and a fully parsed fragment.
      val artworkFileFragment =
          ArtworkFileFragmentImpl_ResponseAdapter.ArtworkFileFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException when the JSON object had no __typename, instead
      // of building a model without it.
      return com.galvoto.fragment.PublishingDealFragment.IdImagesV2(__typename!!,
          artworkFileFragment)
    }

    /**
     * Writes __typename and then lets the fragment adapter append its own fields to the same
     * object, flattening both back into one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingDealFragment.IdImagesV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields after __typename. Those fields land inside the object that the
      // obj(true) wrapper opened around this call.
      ArtworkFileFragmentImpl_ResponseAdapter.ArtworkFileFragment.toJson(writer,
          customScalarAdapters, value.artworkFileFragment)
    }
  }

  /**
   * Same two-pass pattern as IdImagesV2: __typename first, then a rewind and the phone fragment
   * adapter over the whole object.
   */
  object Phone : Adapter<com.galvoto.fragment.PublishingDealFragment.Phone> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingDealFragment.Phone {
      // Left null when the key is missing, which makes the !! below throw.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the phone fragment adapter would start at the end of the object and
      // read none of its fields.
      reader.rewind()
      val phoneFragment =
          PhoneFragmentImpl_ResponseAdapter.PhoneFragment.fromJson(reader, customScalarAdapters)

      // Fails with a NullPointerException if __typename was absent from the JSON.
      return com.galvoto.fragment.PublishingDealFragment.Phone(__typename!!, phoneFragment)
    }

    /**
     * Emits __typename followed by the phone fragment's fields into one object, mirroring what
     * fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingDealFragment.Phone,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object as __typename; it does not
      // nest them under a separate key.
      PhoneFragmentImpl_ResponseAdapter.PhoneFragment.toJson(writer, customScalarAdapters,
          value.phoneFragment)
    }
  }

  /**
   * Same two-pass pattern for the address: read __typename, rewind, then parse the whole object
   * with the publishing address fragment adapter.
   */
  object Address : Adapter<com.galvoto.fragment.PublishingDealFragment.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingDealFragment.Address {
      // Remains null unless the object carries __typename, which the !! in the return then
      // rejects.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first field so the address fragment adapter can read all of its
      // keys.
      reader.rewind()
      val publishingAddressFragment =
          PublishingAddressFragmentImpl_ResponseAdapter.PublishingAddressFragment.fromJson(reader,
          customScalarAdapters)

      // Pairs the required __typename with the parsed address fragment and throws if __typename
      // was missing.
      return com.galvoto.fragment.PublishingDealFragment.Address(__typename!!,
          publishingAddressFragment)
    }

    /**
     * Mirrors fromJson, writing __typename first and then the address fragment's fields into the
     * same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingDealFragment.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the publishing address fragment's fields after __typename inside the object opened
      // by the caller's obj(true) wrapper.
      PublishingAddressFragmentImpl_ResponseAdapter.PublishingAddressFragment.toJson(writer,
          customScalarAdapters, value.publishingAddressFragment)
    }
  }
}
