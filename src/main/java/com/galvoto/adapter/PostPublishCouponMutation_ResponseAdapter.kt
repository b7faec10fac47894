/*
 * Converts the publish-coupon mutation's JSON response to PostPublishCouponMutation.Data and back.
 * Data reads the one top-level field, publishCoupon, and passes its object to PublishCoupon
 * through a wrapper that buffers the object and lets null through. PublishCoupon takes __typename
 * first, then rewinds so the coupon fragment adapter reads the same object again from its start.
 * Writing follows the same order: the field name, then __typename, then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostPublishCouponMutation
import com.galvoto.fragment.CouponFragmentImpl_ResponseAdapter

object PostPublishCouponMutation_ResponseAdapter {

  object Data : Adapter<PostPublishCouponMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "publishCoupon"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishCouponMutation.Data {
      // Stays null if publishCoupon never appears, so a missing key and an explicit JSON null both
      // give null.
      var _publishCoupon: PostPublishCouponMutation.PublishCoupon? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets PublishCoupon rewind it; nullable()
          // maps a JSON null to null without calling PublishCoupon.
          0 -> _publishCoupon = PublishCoupon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostPublishCouponMutation.Data(
        publishCoupon = _publishCoupon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishCouponMutation.Data) {
      writer.name("publishCoupon")
      PublishCoupon.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishCoupon)
    }
  }

  object PublishCoupon : Adapter<PostPublishCouponMutation.PublishCoupon> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishCouponMutation.PublishCoupon {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed the fields; rewinding sends the fragment adapter back to the
      // object's first field.
      reader.rewind()
      val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object had no __typename key.
      return PostPublishCouponMutation.PublishCoupon(
        __typename = __typename!!,
        couponFragment = couponFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishCouponMutation.PublishCoupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }
  }
}
