/*
 * Reads and writes the JSON result of the restore-coupon mutation as
 * PostRestoreCouponMutation.Data. Data picks out restoreCoupon and hands that object to
 * RestoreCoupon, and a JSON null gives a null field. RestoreCoupon takes __typename first, then
 * rewinds the buffered object so the coupon fragment adapter can read all of it again. The outer
 * read must use obj(true), because the rewind in RestoreCoupon depends on that buffering.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostRestoreCouponMutation
import com.galvoto.fragment.CouponFragmentImpl_ResponseAdapter

object PostRestoreCouponMutation_ResponseAdapter {
  object Data : Adapter<PostRestoreCouponMutation.Data> {
    /**
     * A one-entry list, so selectName can only report index 0 for restoreCoupon.
     */
    val RESPONSE_NAMES: List<String> = listOf("restoreCoupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRestoreCouponMutation.Data {
      var restoreCoupon: PostRestoreCouponMutation.RestoreCoupon? = null
      // If the first name is not restoreCoupon, or none is present, the loop stops and Data is
      // built with restoreCoupon set to null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) keeps the nested object in memory so its reader can be
          // rewound inside RestoreCoupon.fromJson.
          0 ->
            restoreCoupon =
                RestoreCoupon.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PostRestoreCouponMutation.Data(
        restoreCoupon = restoreCoupon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRestoreCouponMutation.Data,
    ) {
      writer.name("restoreCoupon")
      // A null restoreCoupon is written as JSON null, and a non-null one goes through
      // RestoreCoupon.toJson.
      RestoreCoupon.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.restoreCoupon)
    }
  }

  object RestoreCoupon : Adapter<PostRestoreCouponMutation.RestoreCoupon> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PostRestoreCouponMutation.RestoreCoupon {
      // This stays null if __typename is missing, which makes the !! below throw.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the coupon fragment adapter reads the same object from its start,
      // including fields this loop never looked at.
      val couponFragment =
          CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader, customScalarAdapters)
      // The result holds both __typename and the parsed fragment, so callers reach the coupon
      // fields through couponFragment.
      return PostRestoreCouponMutation.RestoreCoupon(
        __typename = _typename!!,
        couponFragment = couponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRestoreCouponMutation.RestoreCoupon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The coupon fragment's fields go into the object that already holds __typename, and the
      // writer is shared.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }
  }
}
