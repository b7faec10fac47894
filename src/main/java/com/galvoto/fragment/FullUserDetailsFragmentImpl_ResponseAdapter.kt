/*
 * Converts user-details JSON to and from FullUserDetailsFragment. The top-level adapter reads two
 * nullable address objects and three nullable strings by field index. Each address adapter reads
 * __typename, rewinds the same object and passes it to AddressFragmentImpl_ResponseAdapter to fill
 * the AddressFragment. Writing follows the same path, and each address's fragment fields go into
 * the same JSON object as its __typename.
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

/**
 * Holds the response adapters for [FullUserDetailsFragment] and its nested types.
 */
object FullUserDetailsFragmentImpl_ResponseAdapter {
  /**
   * Maps the GraphQL response to values of type [FullUserDetailsFragment].
   */
  object FullUserDetailsFragment : Adapter<com.galvoto.fragment.FullUserDetailsFragment> {
    /**
     * A name's position in this list is the number matched in fromJson's when branches, so
     * reordering or inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "billingAddress",
      "shippingAddress",
      "firstName",
      "lastName",
      "fullName"
    )
  
    /**
     * Fields absent from the JSON stay null: {"firstName":"X"} gives null addresses, firstName
     * "X", and null lastName and fullName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserDetailsFragment {
      var billingAddress: com.galvoto.fragment.FullUserDetailsFragment.BillingAddress? = null
      var shippingAddress: com.galvoto.fragment.FullUserDetailsFragment.ShippingAddress? = null
      var firstName: String? = null
      var lastName: String? = null
      var fullName: String? = null
  
      // The loop ends on any selectName result other than 0 to 4.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the address object in buffered form, which lets
          // BillingAddress.fromJson call rewind() and read it twice. nullable() returns null for a
          // JSON null instead of entering the object.
          0 -> billingAddress = BillingAddress.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> shippingAddress = ShippingAddress.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      return com.galvoto.fragment.FullUserDetailsFragment(
        billingAddress = billingAddress,
        shippingAddress = shippingAddress,
        firstName = firstName,
        lastName = lastName,
        fullName = fullName
      )
    }
  
    /**
     * Writes every field, null or not, in RESPONSE_NAMES order; null addresses are written as JSON
     * null through nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserDetailsFragment,
    ) {
      writer.name("billingAddress")
      BillingAddress.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.billingAddress)
  
      writer.name("shippingAddress")
      ShippingAddress.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.shippingAddress)
  
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
  
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
  
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
  }

  /**
   * Maps the GraphQL response to values of type [FullUserDetailsFragment.BillingAddress].
   */
  object BillingAddress : Adapter<com.galvoto.fragment.FullUserDetailsFragment.BillingAddress> {
    /**
     * Only __typename is listed here; the address fields are read by the fragment adapter after
     * the rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserDetailsFragment.BillingAddress {
      var __typename: String? = null
  
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returning to the start of the object is needed because the loop above has already consumed
      // its fields; without it the fragment adapter would find nothing left to read.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
  
      // __typename is required, and if the object lacks it the !! throws a NullPointerException.
      return com.galvoto.fragment.FullUserDetailsFragment.BillingAddress(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserDetailsFragment.BillingAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      // No writer.name comes before the fragment, so its fields are written into the same object
      // right after __typename rather than as a nested object.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters,
          value.addressFragment)
    }
  }

  /**
   * Maps the GraphQL response to values of type [FullUserDetailsFragment.ShippingAddress].
   */
  object ShippingAddress : Adapter<com.galvoto.fragment.FullUserDetailsFragment.ShippingAddress> {
    /**
     * Reads in the same two passes as BillingAddress: __typename first, then a rewind and the
     * shared address fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserDetailsFragment.ShippingAddress {
      var __typename: String? = null
  
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind comes before the second pass because the fragment adapter needs the fields the
      // loop has already passed over.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
  
      // A missing __typename makes the !! throw instead of producing a ShippingAddress.
      return com.galvoto.fragment.FullUserDetailsFragment.ShippingAddress(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserDetailsFragment.ShippingAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      // The fragment's fields follow __typename in this same JSON object.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters,
          value.addressFragment)
    }
  }
}
