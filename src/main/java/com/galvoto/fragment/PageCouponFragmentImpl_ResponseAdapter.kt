package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageCouponFragmentImpl_ResponseAdapter {
  object PageCouponFragment : Adapter<com.galvoto.fragment.PageCouponFragment> {
    /**
     * selectName returns an index into this list, so order must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "first", "last", "number", "numberOfElements",
        "size", "totalElements", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageCouponFragment {
      // Fields start null, so a key absent from the response is caught by the !! checks on return.
      var content: List<com.galvoto.fragment.PageCouponFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null

      // Any index outside the listed ones ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers each element so Content can rewind and read it twice.
          0 -> content =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Content, true)))).fromJson(reader, customScalarAdapters)
          1 -> first = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalElements = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if any field other than content was never read.
      return com.galvoto.fragment.PageCouponFragment(
          content = content,
          first = first!!,
          last = last!!,
          number = number!!,
          numberOfElements = numberOfElements!!,
          size = size!!,
          totalElements = totalElements!!,
          totalPages = totalPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageCouponFragment
    ) {
      // Fields are written in RESPONSE_NAMES order; content may be written as null.
      writer.name("content")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Content, true)))).toJson(writer, customScalarAdapters,
          value.content)
      writer.name("first")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("last")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("number")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("numberOfElements")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.numberOfElements)
      writer.name("size")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("totalElements")
      Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)
      writer.name("totalPages")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }

  /**
   * Reads __typename and the CouponFragment fields from one JSON object.
   */
  object Content : Adapter<com.galvoto.fragment.PageCouponFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageCouponFragment.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so CouponFragment reads this same object from its start, not from after __typename.
      reader.rewind()
      val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.PageCouponFragment.Content(
          __typename = __typename!!,
          couponFragment = couponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageCouponFragment.Content
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // CouponFragment writes its fields into this same object, not into a nested one.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }
  }
}
