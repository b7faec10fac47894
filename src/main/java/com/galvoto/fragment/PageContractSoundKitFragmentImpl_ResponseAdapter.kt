/*
 * Converts the sound kit contract page fragment between Apollo JSON and its Kotlin data classes.
 * The page adapter reads fields by name in whatever order they arrive and keeps each one in a
 * nullable local. Once no further field matches, it builds the data class. toJson writes the same
 * eight names back in a fixed order. Each list element goes through the Content adapter, which
 * reads __typename and then rewinds so that SoundKitContractItem's adapter reads the same JSON
 * object again.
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
import java.io.IOException

internal object PageContractSoundKitFragmentImpl_ResponseAdapter {
  object PageContractSoundKitFragment : Adapter<com.galvoto.fragment.PageContractSoundKitFragment> {
    /**
     * selectName returns a position in this list, and the index branches in fromJson depend on it:
     * 0 is content and 7 is totalPages.
     */
    val RESPONSE_NAMES =
        listOf("content", "first", "last", "number", "numberOfElements", "size", "totalElements", "totalPages")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageContractSoundKitFragment {
      // Each field starts as null so that a missing field can be detected later; only content may
      // stay null in the result.
      var _content: List<com.galvoto.fragment.PageContractSoundKitFragment.Content?>? = null
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      // Fields are taken as they come: for input with size and then first, selectName yields 5 and
      // then 1. Any result outside 0 to 7, including the end of the object, ends the loop.
      while(true) {
        val index = reader.selectName(RESPONSE_NAMES)
        if (index == 0) {
          // Read from the inside out: each element may be null, the list holds them, and the whole
          // list may be null. obj(true) buffers each element so that the Content adapter can
          // rewind it.
          val value1 = Content.obj(true).nullable().list().nullable()
          val _content_reserved = value1.fromJson(reader, customScalarAdapters)
          _content = _content_reserved
        } else if (index == 1) {
          val value1 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          val _first_reserved = value1
          _first = _first_reserved
        } else if (index == 2) {
          val value1 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          val _last_reserved = value1
          _last = _last_reserved
        } else if (index == 3) {
          val value1 = IntAdapter.fromJson(reader, customScalarAdapters)
          val _number_reserved = value1
          _number = _number_reserved
        } else if (index == 4) {
          val value1 = IntAdapter.fromJson(reader, customScalarAdapters)
          val _numberOfElements_reserved = value1
          _numberOfElements = _numberOfElements_reserved
        } else if (index == 5) {
          val value1 = IntAdapter.fromJson(reader, customScalarAdapters)
          val _size_reserved = value1
          _size = _size_reserved
        } else if (index == 6) {
          val value1 = LongAdapter.fromJson(reader, customScalarAdapters)
          val _totalElements_reserved = value1
          _totalElements = _totalElements_reserved
        } else if (index == 7) {
          val value1 = IntAdapter.fromJson(reader, customScalarAdapters)
          val _totalPages_reserved = value1
          _totalPages = _totalPages_reserved
        } else {
          break
        }
      }
      // The required fields are forced with !!, so a response missing any of the seven non-content
      // fields throws a NullPointerException here.
      return com.galvoto.fragment.PageContractSoundKitFragment(_content, _first!!, _last!!, _number!!,
          _numberOfElements!!, _size!!, _totalElements!!, _totalPages!!)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageContractSoundKitFragment
    ) {
      // content is written even when it is null.
      writer.name("content")
      val value1 = Content.obj(true).nullable().list().nullable()
      value1.toJson(writer, customScalarAdapters, value.content)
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
   * Handles one list element, a single JSON object that carries both __typename and the contract
   * item's own fields.
   */
  object Content : Adapter<com.galvoto.fragment.PageContractSoundKitFragment.Content> {
    val RESPONSE_NAMES = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageContractSoundKitFragment.Content {
      var __typename: String? = null
      while(true) {
        // Only __typename is matched here. If the first non-matching result comes before
        // __typename has been read, the !! below throws.
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          val value0 = StringAdapter.fromJson(reader, customScalarAdapters)
          val __typename_reserved = value0
          __typename = __typename_reserved
        } else {
          // The contract item fields are read from the same object, so go back to its start
          reader.rewind()
          val value00 = SoundKitContractItemImpl_ResponseAdapter.SoundKitContractItem.fromJson(reader, customScalarAdapters)
          return com.galvoto.fragment.PageContractSoundKitFragment.Content(__typename!!, value00)
        }
      }
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageContractSoundKitFragment.Content
    ) {
      // No braces are written here, so __typename and the item's fields share the object that the
      // enclosing obj wrapper opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SoundKitContractItemImpl_ResponseAdapter.SoundKitContractItem.toJson(writer, customScalarAdapters, value.soundKitContractItem)
    }
  }
}
