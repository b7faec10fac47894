/*
 * Maps the impact data query response between JSON and its Kotlin classes. Data handles the one
 * top-level "impactData" key and passes its object to ImpactData. That object is wrapped so a JSON
 * null becomes a null field, and it is buffered in memory. ImpactData takes __typename, rewinds
 * that buffer and lets the fragment adapter parse the same object from its start. Writing follows
 * the same order, with the fragment adding its fields to the object that holds __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetImpactDataQuery
import com.galvoto.fragment.ImpactDataFragmentImpl_ResponseAdapter

public object GetImpactDataQuery_ResponseAdapter {
  public object Data : Adapter<GetImpactDataQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("impactData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetImpactDataQuery.Data {
      // Left null when the key is missing, so {} gives Data(impactData = null), the same as
      // {"impactData": null}.
      var _impactData: GetImpactDataQuery.ImpactData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and the rewind in ImpactData depends on that
          // buffer. nullable returns null for a JSON null without calling ImpactData.
          0 -> _impactData =
              ImpactData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetImpactDataQuery.Data(
        impactData = _impactData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetImpactDataQuery.Data
    ) {
      writer.name("impactData")
      ImpactData.obj(true).nullable().toJson(writer, customScalarAdapters, value.impactData)
    }
  }

  public object ImpactData : Adapter<GetImpactDataQuery.ImpactData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetImpactDataQuery.ImpactData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val impactDataFragment =
          ImpactDataFragmentImpl_ResponseAdapter.ImpactDataFragment.fromJson(reader,
          customScalarAdapters)
      // Throws when the object has no __typename, even though the fragment has already been read.
      val __typename_result = __typename!!

      return GetImpactDataQuery.ImpactData(
        __typename = __typename_result,
        impactDataFragment = impactDataFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetImpactDataQuery.ImpactData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImpactDataFragmentImpl_ResponseAdapter.ImpactDataFragment.toJson(writer,
          customScalarAdapters, value.impactDataFragment)
    }
  }
}
