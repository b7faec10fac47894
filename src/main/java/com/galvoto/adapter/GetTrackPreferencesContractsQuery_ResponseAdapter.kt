/*
 * Reads and writes the response data of GetTrackPreferencesContractsQuery as JSON. Data handles
 * the top-level object, which has three optional fields. Each field goes through its own adapter:
 * Regular, Exclusive or Free. All three work the same way: they read __typename, rewind the reader
 * and pass the whole object to the shared page contract fragment adapter. They differ only in the
 * Kotlin type they build, so a change to one usually has to be made in the other two as well.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackPreferencesContractsQuery
import com.galvoto.fragment.PageTrackPreferencesContractFragmentImpl_ResponseAdapter

object GetTrackPreferencesContractsQuery_ResponseAdapter {
  object Data : Adapter<GetTrackPreferencesContractsQuery.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches below
     * map 0, 1 and 2 to regular, exclusive and free.
     */
    val RESPONSE_NAMES: List<String> = listOf("regular", "exclusive", "free")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackPreferencesContractsQuery.Data {
      var _regular: GetTrackPreferencesContractsQuery.Regular? = null
      var _exclusive: GetTrackPreferencesContractsQuery.Exclusive? = null
      var _free: GetTrackPreferencesContractsQuery.Free? = null
      // Fields may arrive in any order. Any selectName result other than 0, 1 or 2 ends the loop,
      // so a field missing from the response leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps Regular so the nested object is buffered, which the rewind inside
          // Regular.fromJson relies on. nullable() turns a JSON null into a null field instead of
          // calling Regular.
          0 -> _regular = Regular.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _exclusive = Exclusive.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _free = Free.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the three values may be null; for example, a response with only "free" yields
      // Data(null, null, free).
      return GetTrackPreferencesContractsQuery.Data(_regular, _exclusive, _free)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackPreferencesContractsQuery.Data
    ) {
      // Every key is written even when its value is null, in which case nullable() emits a JSON
      // null, so the output always has all three keys.
      writer.name("regular")
      Regular.obj(true).nullable().toJson(writer, customScalarAdapters, value.regular)
      writer.name("exclusive")
      Exclusive.obj(true).nullable().toJson(writer, customScalarAdapters, value.exclusive)
      writer.name("free")
      Free.obj(true).nullable().toJson(writer, customScalarAdapters, value.free)
    }
  }

  object Regular : Adapter<GetTrackPreferencesContractsQuery.Regular> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackPreferencesContractsQuery.Regular {
      // Only __typename is picked out here; the fragment adapter reads the object's other fields
      // after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered object so the fragment adapter sees every field,
      // __typename included. Without this step it would start where this loop stopped.
      reader.rewind()
      val _pageTrackPreferencesContractFragment = PageTrackPreferencesContractFragmentImpl_ResponseAdapter.PageTrackPreferencesContractFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the object had no __typename, so that field
      // is required even though the fragment parses the rest.
      return GetTrackPreferencesContractsQuery.Regular(
        __typename = __typename!!,
      pageTrackPreferencesContractFragment = _pageTrackPreferencesContractFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackPreferencesContractsQuery.Regular
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object, right after __typename;
      // no new object is started for it.
      PageTrackPreferencesContractFragmentImpl_ResponseAdapter.PageTrackPreferencesContractFragment.toJson(writer, customScalarAdapters, value.pageTrackPreferencesContractFragment)
    }
  }

  object Exclusive : Adapter<GetTrackPreferencesContractsQuery.Exclusive> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Regular: collect __typename, rewind, then parse the full object with
     * the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackPreferencesContractsQuery.Exclusive {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _pageTrackPreferencesContractFragment = PageTrackPreferencesContractFragmentImpl_ResponseAdapter.PageTrackPreferencesContractFragment.fromJson(reader, customScalarAdapters)
      return GetTrackPreferencesContractsQuery.Exclusive(
        __typename = __typename!!,
      pageTrackPreferencesContractFragment = _pageTrackPreferencesContractFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackPreferencesContractsQuery.Exclusive
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageTrackPreferencesContractFragmentImpl_ResponseAdapter.PageTrackPreferencesContractFragment.toJson(writer, customScalarAdapters, value.pageTrackPreferencesContractFragment)
    }
  }

  object Free : Adapter<GetTrackPreferencesContractsQuery.Free> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Regular, building a Free instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackPreferencesContractsQuery.Free {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _pageTrackPreferencesContractFragment = PageTrackPreferencesContractFragmentImpl_ResponseAdapter.PageTrackPreferencesContractFragment.fromJson(reader, customScalarAdapters)
      return GetTrackPreferencesContractsQuery.Free(
        __typename = __typename!!,
      pageTrackPreferencesContractFragment = _pageTrackPreferencesContractFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackPreferencesContractsQuery.Free
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageTrackPreferencesContractFragmentImpl_ResponseAdapter.PageTrackPreferencesContractFragment.toJson(writer, customScalarAdapters, value.pageTrackPreferencesContractFragment)
    }
  }
}
