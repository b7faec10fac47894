/*
 * Converts the allCollaborations result of GetCollaborationsByTypeQuery between JSON and its model
 * objects, in both directions. Data reads the single top-level field and passes that object to
 * AllCollaborations through a buffered, nullable object wrapper. AllCollaborations first reads
 * __typename, then rewinds the buffered object so the PageCollaborationFragment adapter can read
 * the same fields from the start. Writing follows the same order: __typename first, then the
 * fragment's fields into the same JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCollaborationsByTypeQuery
import com.galvoto.fragment.PageCollaborationFragmentImpl_ResponseAdapter

object GetCollaborationsByTypeQuery_ResponseAdapter {
  object Data : Adapter<GetCollaborationsByTypeQuery.Data> {
    /**
     * Only index 0 of this list is handled by fromJson; any other result from selectName ends the
     * read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("allCollaborations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationsByTypeQuery.Data {
      var _allCollaborations: GetCollaborationsByTypeQuery.AllCollaborations? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so AllCollaborations can rewind it later, and
          // nullable() maps a JSON null to a null field.
          0 -> _allCollaborations = AllCollaborations.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If allCollaborations never appeared, the field stays null instead of failing.
      return GetCollaborationsByTypeQuery.Data(
        allCollaborations = _allCollaborations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationsByTypeQuery.Data) {
      writer.name("allCollaborations")
      AllCollaborations.obj(true).nullable().toJson(writer, customScalarAdapters, value.allCollaborations)
    }
  }

  object AllCollaborations : Adapter<GetCollaborationsByTypeQuery.AllCollaborations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationsByTypeQuery.AllCollaborations {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on Data wrapping this adapter with obj(true); without buffering, the
      // fragment could not reread fields already consumed.
      reader.rewind()
      val pageCollaborationFragment = PageCollaborationFragmentImpl_ResponseAdapter.PageCollaborationFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object had no __typename, so that field is required.
      return GetCollaborationsByTypeQuery.AllCollaborations(
        __typename = __typename!!,
        pageCollaborationFragment = pageCollaborationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationsByTypeQuery.AllCollaborations) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object as __typename, after it.
      PageCollaborationFragmentImpl_ResponseAdapter.PageCollaborationFragment.toJson(writer, customScalarAdapters, value.pageCollaborationFragment)
    }
  }
}
