/*
 * Reads and writes the JSON for the pro-list query. Data holds a nullable list of nullable
 * performanceRightOrganisations entries, and each entry keeps its __typename plus a fragment
 * decoded by StringPairFragmentImpl_ResponseAdapter. Each entry is parsed twice, first for
 * __typename and then, after a rewind, by the fragment adapter, so the list elements use
 * obj(true).
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetProListQuery
import com.galvoto.fragment.StringPairFragmentImpl_ResponseAdapter

object GetProListQuery_ResponseAdapter {
  object Data : Adapter<GetProListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProListQuery.Data {
      // Both the list and its elements can be null, so [null, {...}] keeps a null entry at index
      // 0.
      var _performanceRightOrganisations: List<GetProListQuery.PerformanceRightOrganisation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters wrap from the inside out: obj(true) buffers one element object,
          // nullable() passes JSON null elements through, list() reads the array, and the outer
          // nullable() lets the whole array be null.
          0 -> _performanceRightOrganisations = PerformanceRightOrganisation.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProListQuery.Data(performanceRightOrganisations = _performanceRightOrganisations)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProListQuery.Data
   ) {
      writer.name("performanceRightOrganisations")
      PerformanceRightOrganisation.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.performanceRightOrganisations)
    }

    val RESPONSE_NAMES: List<String> = listOf("performanceRightOrganisations")
  }

  object PerformanceRightOrganisation : Adapter<GetProListQuery.PerformanceRightOrganisation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProListQuery.PerformanceRightOrganisation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      // This relies on obj(true) having buffered the element, because the reader was rewound to
      // the start of that object.
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if an element has no __typename.
      return GetProListQuery.PerformanceRightOrganisation(
        __typename = __typename!!,
        stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProListQuery.PerformanceRightOrganisation
   ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the element object that already holds __typename.
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer,
          customScalarAdapters, value.stringPairFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
