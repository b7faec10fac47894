/*
 * Converts the JSON response of GetUserAddressQuery to and from its Kotlin model through a chain
 * of Adapter objects: Data reads me, Me reads details, and Details reads two sibling objects,
 * billing and shipping. Both leaves are parsed the same way. A first pass pulls __typename, the
 * reader is rewound, and the shared AddressFragment adapter reads the whole object again, so
 * billing and shipping carry the same fragment type. A missing or null key leaves the matching
 * property null, except __typename inside a leaf, which must be present.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetUserAddressQuery
import com.galvoto.fragment.AddressFragmentImpl_ResponseAdapter

object GetUserAddressQuery_ResponseAdapter {
  object Data : Adapter<GetUserAddressQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAddressQuery.Data {
      var _me: GetUserAddressQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because Me.fromJson reads its object once
          // and never rewinds.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserAddressQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAddressQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetUserAddressQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAddressQuery.Me {
      var _details: GetUserAddressQuery.Details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserAddressQuery.Me(
        details = _details
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAddressQuery.Me) {
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  object Details : Adapter<GetUserAddressQuery.Details> {
    /**
     * selectName returns 0 for "billing" and 1 for "shipping". The JSON may list them in either
     * order, because each branch fills its own variable. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    val RESPONSE_NAMES: List<String> = listOf("billing", "shipping")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAddressQuery.Details {
      var _billing: GetUserAddressQuery.Billing? = null
      var _shipping: GetUserAddressQuery.Shipping? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each leaf object so the rewind in Billing.fromJson and
          // Shipping.fromJson can replay it.
          0 -> _billing = Billing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _shipping = Shipping.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserAddressQuery.Details(
        billing = _billing,
        shipping = _shipping
      )
    }

    /**
     * Both keys are always written, billing first and then shipping, with a JSON null for a side
     * that is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAddressQuery.Details) {
      writer.name("billing")
      Billing.obj(true).nullable().toJson(writer, customScalarAdapters, value.billing)

      writer.name("shipping")
      Shipping.obj(true).nullable().toJson(writer, customScalarAdapters, value.shipping)
    }
  }

  object Billing : Adapter<GetUserAddressQuery.Billing> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAddressQuery.Billing {
      // This stays null if the object has no __typename, which makes the !! below throw
      // NullPointerException.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns to the object's start so AddressFragment reads all fields, including any the
      // scan above skipped.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return GetUserAddressQuery.Billing(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAddressQuery.Billing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename, and the obj()
      // wrapper in Details supplies the braces.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  /**
   * Mirrors Billing step for step, differing only in building GetUserAddressQuery.Shipping.
   */
  object Shipping : Adapter<GetUserAddressQuery.Shipping> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAddressQuery.Shipping {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return GetUserAddressQuery.Shipping(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAddressQuery.Shipping) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }
}
