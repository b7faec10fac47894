/*
 * Reads and writes the coupon-saving mutation response as PostUpdateCouponMutation.Data. Data
 * looks for saveCoupon and decodes it with SaveCoupon inside a buffered, nullable wrapper.
 * SaveCoupon takes __typename, rewinds, and lets CouponFragmentImpl_ResponseAdapter parse the same
 * object into couponFragment.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateCouponMutation
import com.galvoto.fragment.CouponFragmentImpl_ResponseAdapter

public object PostUpdateCouponMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateCouponMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saveCoupon")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateCouponMutation.Data {
      var _saveCoupon: PostUpdateCouponMutation.SaveCoupon? = null

      while (true) {
        // Index 0 matches saveCoupon; any other result from selectName breaks out, leaving the
        // field null if it was never found.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the object in a buffer so the later rewind inside SaveCoupon works.
          // nullable() accepts JSON null.
          0 -> _saveCoupon = SaveCoupon.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateCouponMutation.Data(
        saveCoupon = _saveCoupon
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateCouponMutation.Data,
    ): Unit {
      writer.name("saveCoupon")
      SaveCoupon.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.saveCoupon)
    }
  }

  public object SaveCoupon : Adapter<PostUpdateCouponMutation.SaveCoupon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateCouponMutation.SaveCoupon {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the coupon fragment would read from after __typename and miss fields
      // that came before or were skipped.
      reader.rewind()
      val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader,
          customScalarAdapters)

      // Construction fails at __typename!! if the response object lacked __typename.
      return PostUpdateCouponMutation.SaveCoupon(
        __typename = __typename!!,
        couponFragment = couponFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateCouponMutation.SaveCoupon,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the same JSON object after __typename.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters,
          value.couponFragment)
    }
  }
}
