/*
 * Converts the JSON response of GetUserAccountAddressQuery to and from its Kotlin model, using one
 * Adapter per nesting level: Data reads me, Me reads details, and Details reads addresses. Each
 * fromJson picks out only the names in its RESPONSE_NAMES. It hands each nested object to the next
 * adapter through obj().nullable(), so a JSON null at any level becomes a null property. At the
 * leaf, Addresses reads __typename, rewinds, and lets the shared AddressFragment adapter read the
 * same object again.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetUserAccountAddressQuery
import com.galvoto.fragment.AddressFragmentImpl_ResponseAdapter

object GetUserAccountAddressQuery_ResponseAdapter {
  object Data : Adapter<GetUserAccountAddressQuery.Data> {
    /**
     * selectName returns the index into this list, so index 0 is "me" and must match the 0 branch
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAccountAddressQuery.Data {
      var _me: GetUserAccountAddressQuery.Me? = null
      // The loop runs until selectName returns something other than a listed index. If "me" never
      // appears, _me stays null and Data is built with me = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserAccountAddressQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAccountAddressQuery.Data) {
      // The key is written even when value.me is null, and nullable() then emits a JSON null.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetUserAccountAddressQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAccountAddressQuery.Me {
      var _details: GetUserAccountAddressQuery.Details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserAccountAddressQuery.Me(
        details = _details
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAccountAddressQuery.Me) {
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  object Details : Adapter<GetUserAccountAddressQuery.Details> {
    val RESPONSE_NAMES: List<String> = listOf("addresses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAccountAddressQuery.Details {
      var _addresses: GetUserAccountAddressQuery.Addresses? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the addresses object, which Addresses.fromJson needs because it
          // rewinds and reads that object a second time.
          0 -> _addresses = Addresses.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserAccountAddressQuery.Details(
        addresses = _addresses
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAccountAddressQuery.Details) {
      writer.name("addresses")
      Addresses.obj(true).nullable().toJson(writer, customScalarAdapters, value.addresses)
    }
  }

  object Addresses : Adapter<GetUserAccountAddressQuery.Addresses> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAccountAddressQuery.Addresses {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This goes back to the start of the buffered object so AddressFragment sees every field,
      // not only what is left after the __typename scan.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when the response object had no __typename.
      return GetUserAccountAddressQuery.Addresses(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAccountAddressQuery.Addresses) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, and the obj()
      // wrapper used by Details writes the enclosing braces.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }
}
