/*
 * Converts paged coupon results between Apollo JSON and PageCouponFragment values, in both
 * directions. The outer adapter reads the eight paging fields by name in any order and hands each
 * content entry to the Content adapter. Content reads __typename, rewinds that same object and
 * passes it to the coupon fragment adapter, so each entry is read twice. Writing uses a fixed
 * field order and the same adapter chain as reading.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageCouponFragmentImpl_ResponseAdapter {
  object PageCouponFragment : Adapter<com.galvoto.fragment.PageCouponFragment> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the
     * branches of the when below: "size" is index 5 and lands in branch 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "first", "last", "number", "numberOfElements",
        "size", "totalElements", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageCouponFragment {
      // Every field starts null so that a key absent from the JSON can be detected after the loop.
      var content: List<com.galvoto.fragment.PageCouponFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null

      // The else branch ends reading once selectName gives an index outside 0..7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain works from the outside in: a JSON null gives a null list, and [null, {...}]
          // gives a list holding null and then one Content. obj(true) buffers each element so that
          // Content.fromJson can rewind it.
          0 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key never appeared, so content is the only
      // field that may be absent.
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
      // Names are always written in this order, whatever order they were read in. The same chain
      // as in fromJson lets a null list or null elements round-trip.
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.content)
      writer.name("first")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("last")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("numberOfElements")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfElements)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("totalElements")
      LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)
      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }

  /**
   * Reads and writes one list element, joining its __typename with the coupon fragment data held
   * in the same JSON object.
   */
  object Content : Adapter<com.galvoto.fragment.PageCouponFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageCouponFragment.Content {
      var __typename: String? = null
      // Only __typename is picked here, and the loop stops at the first index other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the buffered object, so the coupon fragment adapter
      // sees every field, including any the loop above passed. This relies on the caller's
      // obj(true).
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename with no new object opened, so they share the
      // element's JSON object, which is how fromJson reads them back.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }
  }
}
