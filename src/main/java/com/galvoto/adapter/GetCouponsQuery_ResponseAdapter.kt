/*
 * Maps the data object of GetCouponsQuery, a single optional coupons object, to and from its
 * Kotlin model. Coupons reads __typename, rewinds the object that obj(true) in Data buffered, and
 * has PageCouponFragmentImpl_ResponseAdapter parse the fragment fields from the start of the same
 * object. Its toJson writes __typename and then those fragment fields flat into one object.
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
import com.galvoto.GetCouponsQuery
import com.galvoto.fragment.PageCouponFragmentImpl_ResponseAdapter

public object GetCouponsQuery_ResponseAdapter {
  public object Data : Adapter<GetCouponsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("coupons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponsQuery.Data {
      var coupons: GetCouponsQuery.Coupons? = null
      // Exits when selectName gives anything but 0, and a response without coupons leaves the
      // field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> coupons = Coupons.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCouponsQuery.Data(
        coupons = coupons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponsQuery.Data
    ) {
      writer.name("coupons")
      // The coupons key is always written, as null when value.coupons is null.
      Coupons.obj(true).nullable().toJson(writer, customScalarAdapters, value.coupons)
    }
  }

  public object Coupons : Adapter<GetCouponsQuery.Coupons> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponsQuery.Coupons {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This read must follow the rewind, because the first loop ran until no listed name
      // remained, so without the rewind the fragment adapter would start after the keys it needs.
      val pageCouponFragment =
          PageCouponFragmentImpl_ResponseAdapter.PageCouponFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when the first pass found no __typename key.
      return GetCouponsQuery.Coupons(
        __typename = __typename!!,
        pageCouponFragment = pageCouponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponsQuery.Coupons
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageCouponFragmentImpl_ResponseAdapter.PageCouponFragment.toJson(writer, customScalarAdapters,
          value.pageCouponFragment)
    }
  }
}
