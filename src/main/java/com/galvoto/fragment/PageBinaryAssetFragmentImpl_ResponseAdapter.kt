/*
 * Converts between JSON and PageBinaryAssetFragment: the outer adapter reads or writes the paging
 * fields and hands each content element to Content, which delegates the asset fields to
 * BinaryAssetFragmentImpl_ResponseAdapter. Reading matches keys against RESPONSE_NAMES in any
 * order, while writing emits them in one fixed order. Each content element is buffered so Content
 * can read its object twice, first for __typename and then, after rewind, for the fragment.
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

object PageBinaryAssetFragmentImpl_ResponseAdapter {
  object PageBinaryAssetFragment : Adapter<com.galvoto.fragment.PageBinaryAssetFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageBinaryAssetFragment {
      var content: List<com.galvoto.fragment.PageBinaryAssetFragment.Content?>? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var last: Boolean? = null
      var totalPages: Int? = null
      // Each selectName result is the key's index in RESPONSE_NAMES, so keys may arrive in any
      // order; for example "last" yields 3 and sets last, and any result outside 0 to 4 ends the
      // loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable lets the whole field be null, list reads the array, the inner
          // nullable allows null elements, and obj(true) buffers each element so Content.fromJson
          // can rewind it.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // content may stay null, but a missing number, numberOfElements, last or totalPages makes !!
      // throw; {"number":0,"numberOfElements":0,"last":true,"totalPages":0} gives content = null.
      return com.galvoto.fragment.PageBinaryAssetFragment(
        content = content,
        number = number!!,
        numberOfElements = numberOfElements!!,
        last = last!!,
        totalPages = totalPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageBinaryAssetFragment
    ) {
      // Keys go out in this fixed order regardless of input order, and content is written even
      // when it is null.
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
     * Positions here must match the when branches in fromJson, or values land in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "number", "numberOfElements", "last",
        "totalPages")
  }

  object Content : Adapter<com.galvoto.fragment.PageBinaryAssetFragment.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageBinaryAssetFragment.Content {
      var __typename: String? = null
      // Only __typename is taken in this pass; the fragment's own keys are read after the rewind
      // below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val binaryAssetFragment = BinaryAssetFragmentImpl_ResponseAdapter.BinaryAssetFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.PageBinaryAssetFragment.Content(
        __typename = __typename!!,
        binaryAssetFragment = binaryAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageBinaryAssetFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here, so the fragment's fields follow __typename inside the same
      // object, matching how fromJson reads both from one object.
      BinaryAssetFragmentImpl_ResponseAdapter.BinaryAssetFragment.toJson(writer, customScalarAdapters, value.binaryAssetFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
