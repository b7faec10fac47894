/*
 * Converts PageContractFormFragment values to and from JSON. The page adapter walks the object's
 * keys and sends each content entry through Content. Content takes __typename, rewinds the
 * buffered entry, and passes the same object to the ContractFormFragment adapter. toJson writes
 * keys in a fixed order and leaves the object braces to the caller or the obj wrapper.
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

object PageContractFormFragmentImpl_ResponseAdapter {
  object PageContractFormFragment : Adapter<com.galvoto.fragment.PageContractFormFragment> {
    /**
     * Each index in this list is the number a when branch in fromJson expects. For example,
     * "totalElements" is 6 and feeds _totalElements, so edits here must keep the branches in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "first",
      "last",
      "number",
      "numberOfElements",
      "size",
      "totalElements",
      "totalPages",
    )

    /**
     * Nothing is assigned until its key shows up, and a duplicated key overwrites the earlier
     * value. Any selectName result other than 0 through 7 stops the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageContractFormFragment {
      var _content: List<com.galvoto.fragment.PageContractFormFragment.Content?>? = null
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every entry so that Content.fromJson can call rewind. The outer
          // nullable() lets content itself be null, and the inner one allows null items inside the
          // list.
          0 -> _content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // content is the only field allowed to stay null. If, say, "first" never appeared, _first!!
      // throws NullPointerException and no PageContractFormFragment is built.
      return com.galvoto.fragment.PageContractFormFragment(
        content = _content,
        first = _first!!,
        last = _last!!,
        number = _number!!,
        numberOfElements = _numberOfElements!!,
        size = _size!!,
        totalElements = _totalElements!!,
        totalPages = _totalPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageContractFormFragment
    ) {
      writer.name("content")
      // The wrapper chain must match the one in fromJson, so null list items are written as JSON
      // nulls.
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)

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
      // A Long lets a count like 3000000000, beyond Int.MAX_VALUE, pass through unchanged.
      LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)

      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }

  object Content : Adapter<com.galvoto.fragment.PageContractFormFragment.Content> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageContractFormFragment.Content {
      var __typename: String? = null
      // Only index 0 continues the loop, so only __typename is gathered before rewinding.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment fields are read from the start of the buffered object
      reader.rewind()
      // The reader has been rewound, so this adapter begins at the entry's first key regardless of
      // where __typename appeared.
      val contractFormFragment = ContractFormFragmentImpl_ResponseAdapter.ContractFormFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.PageContractFormFragment.Content(
        __typename = __typename!!,
        contractFormFragment = contractFormFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageContractFormFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // These fields are written directly after __typename inside the same JSON object, since
      // nothing here begins a new one.
      ContractFormFragmentImpl_ResponseAdapter.ContractFormFragment.toJson(writer,
          customScalarAdapters, value.contractFormFragment)
    }
  }
}
