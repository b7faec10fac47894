/*
 * Converts the JSON of a GetProductInfoQuery response to and from its Kotlin model, with one
 * adapter per object level. Data reads the single top-level key and passes that object to
 * RmProductInfo through a buffered, nullable object wrapper. RmProductInfo reads __typename, then
 * rewinds that buffer so the RsProductInfoFragment adapter can read the same object again for the
 * fragment's own fields. Writing follows the same nesting, with __typename written before the
 * fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetProductInfoQuery
import com.galvoto.fragment.RsProductInfoFragmentImpl_ResponseAdapter

public object GetProductInfoQuery_ResponseAdapter {
  public object Data : Adapter<GetProductInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "rmProductInfo"
    )

    /**
     * The loop stops as soon as selectName returns anything but 0, so if rmProductInfo never
     * appears the result holds null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductInfoQuery.Data {
      var _rmProductInfo: GetProductInfoQuery.RmProductInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind in RmProductInfo.fromJson can replay
          // it, and nullable() maps a JSON null to a Kotlin null without calling RmProductInfo.
          0 -> _rmProductInfo = RmProductInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductInfoQuery.Data(
        rmProductInfo = _rmProductInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductInfoQuery.Data
    ) {
      writer.name("rmProductInfo")
      RmProductInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.rmProductInfo)
    }
  }

  public object RmProductInfo : Adapter<GetProductInfoQuery.RmProductInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductInfoQuery.RmProductInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter reads every field
      // from the beginning, including __typename.
      reader.rewind()
      val rsProductInfoFragment =
          RsProductInfoFragmentImpl_ResponseAdapter.RsProductInfoFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws a NullPointerException when the object had no __typename key.
      return GetProductInfoQuery.RmProductInfo(
        __typename = _typename!!,
        rsProductInfoFragment = rsProductInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductInfoQuery.RmProductInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the same open object, after __typename, so the output has
      // one flat object rather than a nested one.
      RsProductInfoFragmentImpl_ResponseAdapter.RsProductInfoFragment.toJson(writer,
          customScalarAdapters, value.rsProductInfoFragment)
    }
  }
}
