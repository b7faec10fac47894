/*
 * Converts the JSON response of PostUpdateBothAddressMutation, which carries a billing and a
 * shipping address, to and from its Kotlin models. Data reads both fields and passes each object
 * to its own adapter through a buffered, nullable wrapper. BillingAddress and ShippingAddress each
 * read __typename, rewind, and let FullUserFragmentImpl_ResponseAdapter parse the same object as a
 * FullUserFragment.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateBothAddressMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

public object PostUpdateBothAddressMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateBothAddressMutation.Data> {
    /**
     * selectName returns 0 for billingAddress and 1 for shippingAddress, matching the when
     * branches, so the two fields may arrive in either order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("billingAddress", "shippingAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateBothAddressMutation.Data {
      var _billingAddress: PostUpdateBothAddressMutation.BillingAddress? = null
      var _shippingAddress: PostUpdateBothAddressMutation.ShippingAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each address object so that its adapter can rewind it; a JSON null
          // or an absent field leaves the value null.
          0 -> _billingAddress = BillingAddress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _shippingAddress = ShippingAddress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, {"billingAddress": null, "shippingAddress": {...}} yields billingAddress =
      // null and a parsed shippingAddress.
      return PostUpdateBothAddressMutation.Data(
        billingAddress = _billingAddress,
        shippingAddress = _shippingAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateBothAddressMutation.Data,
    ) {
      // Billing is always written before shipping, whatever order the fields were read in, and a
      // null address is written as JSON null.
      writer.name("billingAddress")
      BillingAddress.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.billingAddress)
      writer.name("shippingAddress")
      ShippingAddress.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.shippingAddress)
    }
  }

  public object BillingAddress : Adapter<PostUpdateBothAddressMutation.BillingAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateBothAddressMutation.BillingAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // FullUserFragment reads from the start of the buffered billing object, so it sees the whole
      // object and not only what is left after __typename.
      val fullUserFragment =
          FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the billing object had no __typename.
      return PostUpdateBothAddressMutation.BillingAddress(
        __typename = __typename!!,
        fullUserFragment = fullUserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateBothAddressMutation.BillingAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, because the
      // obj(true) wrapper opens and closes that object around this call.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters,
          value.fullUserFragment)
    }
  }

  /**
   * Repeats the reading and writing steps of BillingAddress for the shippingAddress object and
   * builds a ShippingAddress that holds the same kind of FullUserFragment.
   */
  public object ShippingAddress : Adapter<PostUpdateBothAddressMutation.ShippingAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateBothAddressMutation.ShippingAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val fullUserFragment =
          FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the shipping object had no __typename.
      return PostUpdateBothAddressMutation.ShippingAddress(
        __typename = __typename!!,
        fullUserFragment = fullUserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateBothAddressMutation.ShippingAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters,
          value.fullUserFragment)
    }
  }
}
