/*
 * Reads and writes the data object of GetCouponQuery, which holds one optional couponById object.
 * The __typename of that object is read in a first pass. CouponFragmentImpl_ResponseAdapter then
 * parses the remaining fields after the buffered object is rewound. The parsed CouponById holds
 * both, and toJson writes them back into a single object in the same order.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UnusedImport",
  "unused"
)

package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCouponQuery
import com.galvoto.fragment.CouponFragmentImpl_ResponseAdapter

public object GetCouponQuery_ResponseAdapter {
  public object Data : Adapter<GetCouponQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("couponById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponQuery.Data {
      var couponById: GetCouponQuery.CouponById? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the coupon object so CouponById can rewind it, and nullable() turns
          // a JSON null into a null couponById.
          0 -> couponById = CouponById.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // couponById is null both when the key was missing and when its value was null.
      return GetCouponQuery.Data(
        couponById = couponById
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponQuery.Data
    ) {
      writer.name("couponById")
      CouponById.obj(true).nullable().toJson(writer, customScalarAdapters, value.couponById)
    }
  }

  public object CouponById : Adapter<GetCouponQuery.CouponById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponQuery.CouponById {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This branch is required, because the !! below throws NullPointerException if it never
          // runs.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val couponFragment =
          CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader,
          customScalarAdapters)
      return GetCouponQuery.CouponById(
        __typename = __typename!!,
        couponFragment = couponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponQuery.CouponById
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, with no name wrapping them.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }
  }
}
