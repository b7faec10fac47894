/*
 * Reads and writes the JSON of a paged notification list as PageNotificationFragment. The outer
 * adapter collects eight paging fields by name and passes each content element to Content. Content
 * reads __typename, rewinds the buffered element, and lets the notification fragment adapter parse
 * the whole element a second time. Serialising goes the other way in a fixed field order, with
 * each element's __typename and fragment fields sharing one JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageNotificationFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageNotificationFragment.Content> {
    /**
     * The single listed name means every other key of the element is skipped here and picked up by
     * the fragment adapter after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageNotificationFragment.Content {
      var __typename: String? = null
      while (true) {
        // The loop stops through the else branch as soon as selectName finds no further name from
        // RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // rewind relies on obj(true) in the content chain, which keeps each element buffered;
      // without it the fragment adapter could not see fields already passed.
      val notificationFragment =
          com.galvoto.fragment.NotificationFragmentImpl_ResponseAdapter.NotificationFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes !! throw a NullPointerException instead of building the
      // element.
      return com.galvoto.fragment.PageNotificationFragment.Content(
        __typename = __typename!!,
        notificationFragment = notificationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageNotificationFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the object already holding __typename, since opening
      // and closing it is left to the obj wrapper.
      com.galvoto.fragment.NotificationFragmentImpl_ResponseAdapter.NotificationFragment.toJson(writer, customScalarAdapters, value.notificationFragment)
    }
  }

  object PageNotificationFragment : Adapter<com.galvoto.fragment.PageNotificationFragment> {
    /**
     * Positions here are the numbers matched in the when below, from content at 0 to totalPages at
     * 7; reordering one without the other mixes up fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "content",
            "first",
            "last",
            "number",
            "numberOfElements",
            "size",
            "totalElements",
            "totalPages"
    )

    /**
     * Fields may come in any order, and any of them not present stays null until the checks at the
     * end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.galvoto.fragment.PageNotificationFragment {
      var content: List<com.galvoto.fragment.PageNotificationFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For JSON null the result is a null list; inside the array a null entry stays null, and
          // objects go through Content.
          0 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter is used here alone, letting totalElements exceed the Int range that the
          // other counters keep.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks make the flags and counters mandatory, so a response lacking totalPages, for
      // example, fails with a NullPointerException; content may remain null.
      return com.galvoto.fragment.PageNotificationFragment(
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
      value: com.galvoto.fragment.PageNotificationFragment,
    ) {
      // content is written first with the chain used for reading, so null values round-trip as
      // JSON null.
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.content)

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
      // The writer gets no beginObject or endObject here, so these fields go into an object the
      // caller opens.
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }
}
