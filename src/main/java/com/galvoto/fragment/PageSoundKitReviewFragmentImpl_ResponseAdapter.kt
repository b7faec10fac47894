/*
 * Reads and writes the JSON of a paged sound-kit review result as a PageSoundKitReviewFragment for
 * the Apollo GraphQL runtime. The page adapter walks the object's fields by name and hands the
 * content array to Content through a wrapper. That wrapper buffers every element, allows null
 * elements and allows a null array. Content picks out __typename, rewinds the buffered element,
 * and then has the SoundKitReviewFragment adapter read the whole element again. Output follows
 * RESPONSE_NAMES, so content is written before the counters.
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

object PageSoundKitReviewFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageSoundKitReviewFragment.Content> {
    /**
     * Only __typename is taken here, and the remaining element fields are left for
     * SoundKitReviewFragment after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageSoundKitReviewFragment.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on the buffering that obj(true) gives each element; on an unbuffered
      // stream the second read would miss the fields already passed.
      reader.rewind()
      val soundKitReviewFragment =
          SoundKitReviewFragmentImpl_ResponseAdapter.SoundKitReviewFragment.fromJson(reader,
          customScalarAdapters)
      // A missing or null __typename makes the !! throw a NullPointerException.
      return com.galvoto.fragment.PageSoundKitReviewFragment.Content(
        __typename = __typename!!,
        soundKitReviewFragment = soundKitReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageSoundKitReviewFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The review fragment writes its fields into the element object that already holds
      // __typename, so a later read sees one flat object.
      SoundKitReviewFragmentImpl_ResponseAdapter.SoundKitReviewFragment.toJson(writer,
          customScalarAdapters, value.soundKitReviewFragment)
    }
  }

  object PageSoundKitReviewFragment : Adapter<com.galvoto.fragment.PageSoundKitReviewFragment> {
    /**
     * Indices here drive the when branches in fromJson: content is 0 and totalPages is 7, and the
     * two must stay in step.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageSoundKitReviewFragment {
      var content: List<com.galvoto.fragment.PageSoundKitReviewFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null array leaves content null, and each null element in the array is kept as a null
          // entry.
          0 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalElements is a Long and can exceed 2,147,483,647, while totalPages stays an Int.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any flag or counter is absent or null, its !! throws; only content may be null in the
      // result.
      return com.galvoto.fragment.PageSoundKitReviewFragment(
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
      value: com.galvoto.fragment.PageSoundKitReviewFragment
    ) {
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
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }
}
