/*
 * Converts the page fragment to and from Apollo JSON. The page adapter reads fields by their index
 * in RESPONSE_NAMES and hands the content list to the Content adapter. Content reads __typename,
 * rewinds the reader, and then lets the wallet-transaction fragment adapter read the same object
 * again. Writing follows the same order: each key name is written before its value, and Content's
 * fragment fields come after its __typename.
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

object PageWalletTransactionFragmentImpl_ResponseAdapter {
  object PageWalletTransactionFragment : Adapter<com.galvoto.fragment.PageWalletTransactionFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageWalletTransactionFragment {
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      var _content: List<com.galvoto.fragment.PageWalletTransactionFragment.Content?>? = null
      while(true) {
        // selectName gives the position of the next key in RESPONSE_NAMES, so branch numbers must
        // match that list's order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          // Both the whole list and each entry may be null. obj(true) buffers each entry so that
          // Content's rewind can read it a second time.
          7 -> _content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except content is required. If a key never appeared, its variable is still
      // null and the !! throws here.
      return com.galvoto.fragment.PageWalletTransactionFragment(
        first = _first!!,
        last = _last!!,
        number = _number!!,
        numberOfElements = _numberOfElements!!,
        size = _size!!,
        totalElements = _totalElements!!,
        totalPages = _totalPages!!,
        content = _content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageWalletTransactionFragment,
    ) {
      // Only name/value pairs are written here; no beginObject or endObject call is made in this
      // method.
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
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
    }

    /**
     * The index of each name here is the branch number in fromJson. Reordering this list without
     * changing those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("first", "last", "number", "numberOfElements", "size", "totalElements", "totalPages", "content")
  }

  object Content : Adapter<com.galvoto.fragment.PageWalletTransactionFragment.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageWalletTransactionFragment.Content {
      var __typename: String? = null
      while(true) {
        // Only __typename is picked out by name here, and the loop stops at the first result other
        // than index 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts the current object so the fragment adapter sees all of its fields,
      // including __typename, which was already consumed. This depends on the buffered reader from
      // obj(true).
      reader.rewind()
      val walletTransactionFragment = WalletTransactionFragmentImpl_ResponseAdapter.WalletTransactionFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PageWalletTransactionFragment.Content(
        __typename = __typename!!,
        walletTransactionFragment = walletTransactionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageWalletTransactionFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, so both are
      // written flat at one level.
      WalletTransactionFragmentImpl_ResponseAdapter.WalletTransactionFragment.toJson(writer,
          customScalarAdapters, value.walletTransactionFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
