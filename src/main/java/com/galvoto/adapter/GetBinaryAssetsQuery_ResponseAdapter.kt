/*
 * Converts the JSON response of GetBinaryAssetsQuery into its Kotlin result types and back. Data
 * is the entry point. It reads "member", whose adapter reads "assets", whose adapter reads
 * "binaryAssets". At each level obj() opens and closes the JSON object, and nullable() turns a
 * JSON null into a Kotlin null. Only the binaryAssets level is read buffered, because its adapter
 * reads the same object twice: once for __typename and once, after rewinding, for the fragment
 * fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetBinaryAssetsQuery
import com.galvoto.fragment.PageBinaryAssetFragmentImpl_ResponseAdapter

object GetBinaryAssetsQuery_ResponseAdapter {
  /**
   * Adapter for the object under "assets". A response with no "binaryAssets" key leaves that
   * property null, the same as an explicit JSON null would.
   */
  object Assets : Adapter<GetBinaryAssetsQuery.Assets> {
    val RESPONSE_NAMES: List<String> = listOf(
      "binaryAssets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBinaryAssetsQuery.Assets {
      var _binaryAssets: GetBinaryAssetsQuery.BinaryAssets? = null
      // selectName returns 0 only for the single entry of RESPONSE_NAMES, and any other result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that BinaryAssets.fromJson can call rewind on
          // it and read the same object a second time.
          0 -> _binaryAssets = BinaryAssets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBinaryAssetsQuery.Assets(
        binaryAssets = _binaryAssets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBinaryAssetsQuery.Assets) {
      writer.name("binaryAssets")
      BinaryAssets.obj(true).nullable().toJson(writer, customScalarAdapters, value.binaryAssets)
    }
  }

  object BinaryAssets : Adapter<GetBinaryAssetsQuery.BinaryAssets> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the object in two passes. First it takes only __typename. Then rewind returns to the
     * object's start, so the fragment adapter sees every key again, including ones this loop
     * passed over.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBinaryAssetsQuery.BinaryAssets {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageBinaryAssetFragment = PageBinaryAssetFragmentImpl_ResponseAdapter.PageBinaryAssetFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key, so a response missing it fails
      // here instead of producing a result.
      return GetBinaryAssetsQuery.BinaryAssets(
        __typename = __typename!!,
        pageBinaryAssetFragment = pageBinaryAssetFragment
      )
    }

    /**
     * Writes __typename and then hands the same writer to the fragment adapter, mirroring the
     * two-pass read in fromJson. The enclosing object is opened and closed by the caller's obj
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBinaryAssetsQuery.BinaryAssets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageBinaryAssetFragmentImpl_ResponseAdapter.PageBinaryAssetFragment.toJson(writer, customScalarAdapters, value.pageBinaryAssetFragment)
    }
  }

  /**
   * Root adapter for the query result. "member" is read unbuffered: neither Member nor Assets
   * rewinds, and the buffering needed further down starts at binaryAssets.
   */
  object Data : Adapter<GetBinaryAssetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBinaryAssetsQuery.Data {
      var _member: GetBinaryAssetsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBinaryAssetsQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBinaryAssetsQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads "assets" under "member". A missing or null "assets" key yields a Member whose assets is
   * null.
   */
  object Member : Adapter<GetBinaryAssetsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "assets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBinaryAssetsQuery.Member {
      var _assets: GetBinaryAssetsQuery.Assets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assets = Assets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBinaryAssetsQuery.Member(
        assets = _assets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBinaryAssetsQuery.Member) {
      writer.name("assets")
      Assets.obj().nullable().toJson(writer, customScalarAdapters, value.assets)
    }
  }
}
