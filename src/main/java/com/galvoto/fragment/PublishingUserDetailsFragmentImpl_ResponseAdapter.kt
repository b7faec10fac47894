/*
 * Converts PublishingUserDetailsFragment values to and from JSON. The outer adapter reads
 * billingAddress, firstName and lastName in whatever order they arrive, and passes the address
 * object to the nested BillingAddress adapter. That adapter picks out __typename, rewinds, and
 * lets AddressFragment's adapter parse the same object again, so both views come from one JSON
 * object. Writing uses a fixed key order and puts the address fragment's fields in the same
 * object, right after __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PublishingUserDetailsFragmentImpl_ResponseAdapter {
  object BillingAddress : Adapter<com.galvoto.fragment.PublishingUserDetailsFragment.BillingAddress> {
    /**
     * Only __typename is matched here; the address fields are left for the AddressFragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingUserDetailsFragment.BillingAddress {
      var __typename: String? = null
      while (true) {
        // selectName returns the key's index in RESPONSE_NAMES; any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The address fragment is read from the same object again
      reader.rewind()
      // Without the rewind, the reader would already be past the keys that the loop consumed.
      val addressFragment =
          AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no __typename key.
      return com.galvoto.fragment.PublishingUserDetailsFragment.BillingAddress(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingUserDetailsFragment.BillingAddress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name is written before this call, so the fragment's fields land in the same object
      // as __typename.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters,
          value.addressFragment)
    }
  }

  object PublishingUserDetailsFragment : Adapter<com.galvoto.fragment.PublishingUserDetailsFragment> {
    /**
     * Each name's index is its case number in fromJson, so reordering this list changes which
     * variable a key fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("billingAddress", "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingUserDetailsFragment {
      var billingAddress: com.galvoto.fragment.PublishingUserDetailsFragment.BillingAddress? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested braces and buffers the object so BillingAddress.fromJson
          // can rewind; nullable() maps a JSON null to a null address.
          0 -> billingAddress = BillingAddress.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PublishingUserDetailsFragment(
        billingAddress = billingAddress,
        firstName = firstName,
        lastName = lastName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingUserDetailsFragment
    ) {
      writer.name("billingAddress")
      BillingAddress.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.billingAddress)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}
