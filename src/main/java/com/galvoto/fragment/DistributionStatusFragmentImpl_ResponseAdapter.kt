/*
 * Converts distribution status fragment JSON to and from the data classes, with one adapter for
 * each object level. The outer adapter matches each field name against its list and passes the
 * nested dsp object to the inner adapter, wrapped so that a JSON null gives a null Dsp. The inner
 * adapter reads __typename, rewinds the reader and parses the same object again with the store
 * fragment adapter, so both read the same JSON fields. Writing follows the same field order as
 * reading.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.DistributionStatusRequestType
import com.galvoto.type.DistributionStatusStatus
import com.galvoto.type.adapter.DistributionStatusRequestType_ResponseAdapter
import com.galvoto.type.adapter.DistributionStatusStatus_ResponseAdapter

object DistributionStatusFragmentImpl_ResponseAdapter {
  object DistributionStatusFragment : Adapter<com.galvoto.fragment.DistributionStatusFragment> {
    /**
     * Order matters here. selectName returns an index into this list, and the when branches below
     * rely on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "albumId",
      "dsp",
      "dspName",
      "status",
      "requestType",
      "errorMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvoto.fragment.DistributionStatusFragment {
      // Each field starts as null, so a name missing from the JSON leaves that field null in the
      // result.
      var _albumId: Int? = null
      var _dsp: com.galvoto.fragment.DistributionStatusFragment.Dsp? = null
      var _dspName: String? = null
      var _status: DistributionStatusStatus? = null
      var _requestType: DistributionStatusRequestType? = null
      var _errorMessage: String? = null
      while (true) {
        // Any result outside 0..5 ends the loop, and the object's fields are then taken as read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _albumId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Dsp adapter can rewind it, and nullable()
          // maps a JSON null to a null Dsp.
          1 -> _dsp = Dsp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _dspName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status =
              DistributionStatusStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _requestType =
              DistributionStatusRequestType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.DistributionStatusFragment(
        _albumId,
        _dsp,
        _dspName,
        _status,
        _requestType,
        _errorMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionStatusFragment
    ) {
      // Every field is written, nulls included, in the same order as RESPONSE_NAMES.
      writer.name("albumId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.albumId)

      writer.name("dsp")
      Dsp.obj(true).nullable().toJson(writer, customScalarAdapters, value.dsp)

      writer.name("dspName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dspName)

      writer.name("status")
      DistributionStatusStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)

      writer.name("requestType")
      DistributionStatusRequestType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.requestType)

      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
  }

  object Dsp : Adapter<com.galvoto.fragment.DistributionStatusFragment.Dsp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.galvoto.fragment.DistributionStatusFragment.Dsp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has already consumed the object. Without rewinding, the store fragment
      // adapter would start after those fields.
      reader.rewind()
      val distributionStoreFragment = DistributionStoreFragmentImpl_ResponseAdapter.DistributionStoreFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.DistributionStatusFragment.Dsp(
        __typename = __typename!!,
        distributionStoreFragment = distributionStoreFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionStatusFragment.Dsp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written right after __typename, which mirrors how fromJson
      // parses the same object again for the fragment.
      DistributionStoreFragmentImpl_ResponseAdapter.DistributionStoreFragment.toJson(writer, customScalarAdapters, value.distributionStoreFragment)
    }
  }
}
