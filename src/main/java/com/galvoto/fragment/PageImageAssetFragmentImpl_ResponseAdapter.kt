/*
 * Converts between JSON and PageImageAssetFragment, a page of image asset entries with its paging
 * numbers. The outer adapter reads content, number, numberOfElements, last and totalPages by their
 * index in RESPONSE_NAMES. It builds the content list from the Content adapter, wrapped as
 * buffered, nullable entries in a nullable list. Content takes __typename, rewinds the buffered
 * entry and lets the image asset fragment adapter read the whole object again. toJson writes the
 * same fields in the same order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageImageAssetFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageImageAssetFragment.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageImageAssetFragment.Content {
      var __typename: String? = null
      while (true) {
        // Only index 0 is handled; any other result from selectName ends this pass, and the
        // fragment adapter reads the rest after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the image asset fragment fields
      reader.rewind()
      val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the entry carried no __typename.
      return com.galvoto.fragment.PageImageAssetFragment.Content(
        __typename!!,
        imageAssetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageImageAssetFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image asset fields go into the same object as __typename, matching how fromJson reads
      // both from one object.
      ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )
  }

  object PageImageAssetFragment : Adapter<com.galvoto.fragment.PageImageAssetFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageImageAssetFragment {
      // These are declared in a different order from RESPONSE_NAMES; only the branch indices below
      // need to match that list.
      var number: Int? = null
      var numberOfElements: Int? = null
      var content: List<com.galvoto.fragment.PageImageAssetFragment.Content?>? = null
      var last: Boolean? = null
      var totalPages: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "content" leaves content null, while [{...}, null] gives two entries
          // with the second null.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // content may stay null, but a missing number, numberOfElements, last or totalPages makes !!
      // throw.
      return com.galvoto.fragment.PageImageAssetFragment(
        content,
        number!!,
        numberOfElements!!,
        last!!,
        totalPages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageImageAssetFragment) {
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("numberOfElements")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfElements)
      writer.name("last")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }

    /**
     * Positions 0 to 4 must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "content",
      "number",
      "numberOfElements",
      "last",
      "totalPages"
    )
  }
}
