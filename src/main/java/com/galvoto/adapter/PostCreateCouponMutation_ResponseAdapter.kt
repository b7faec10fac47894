/*
 * Converts the coupon-creation mutation's JSON response into PostCreateCouponMutation.Data and
 * back. Data reads the one "addCoupon" field and passes its object to AddCoupon through a
 * buffered, nullable wrapper. AddCoupon takes __typename, rewinds, and lets the coupon fragment
 * adapter parse the same object again. Writing runs in the same order: field name, then
 * __typename, then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreateCouponMutation
import com.galvoto.fragment.CouponFragmentImpl_ResponseAdapter

object PostCreateCouponMutation_ResponseAdapter {

  object Data : Adapter<PostCreateCouponMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateCouponMutation.Data {
      var _addCoupon: PostCreateCouponMutation.AddCoupon? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that AddCoupon.fromJson can rewind over it, and
          // nullable() turns a JSON null into a null addCoupon.
          0 -> _addCoupon = AddCoupon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response has no "addCoupon" key, the loop exits with _addCoupon still null, and
      // Data is built with addCoupon = null.
      return PostCreateCouponMutation.Data(
        addCoupon = _addCoupon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreateCouponMutation.Data) {
      writer.name("addCoupon")
      AddCoupon.obj(true).nullable().toJson(writer, customScalarAdapters, value.addCoupon)
    }

    val RESPONSE_NAMES: List<String> = listOf("addCoupon")
  }

  object AddCoupon : Adapter<PostCreateCouponMutation.AddCoupon> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateCouponMutation.AddCoupon {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The name loop has already consumed part of the object, so rewinding restarts it and the
      // fragment adapter sees every field, __typename included.
      reader.rewind()
      val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader, customScalarAdapters)

      // The !! throws when the object had no __typename, even if the fragment parsed without
      // error.
      return PostCreateCouponMutation.AddCoupon(
        __typename = __typename!!,
        couponFragment = couponFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreateCouponMutation.AddCoupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
