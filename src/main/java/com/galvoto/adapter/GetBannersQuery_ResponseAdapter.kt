/*
 * Converts the GetBannersQuery response between JSON and models: Data holds a single nullable
 * banner, and Banner reads __typename, rewinds, and leaves the remaining fields to
 * BannerFragmentImpl_ResponseAdapter. Because Banner rewinds, Data wraps it in obj(true) for both
 * reading and writing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetBannersQuery
import com.galvoto.fragment.BannerFragmentImpl_ResponseAdapter

public object GetBannersQuery_ResponseAdapter {
  public object Banner : Adapter<GetBannersQuery.Banner> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBannersQuery.Banner {
      var __typename: String? = null
      loop@ while (true) {
        // Reads only __typename here; the loop ends on any selectName result other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding depends on Data having wrapped this adapter with obj(true); the fragment adapter
      // then parses the whole banner object from its start.
      reader.rewind()
      val _bannerFragment = BannerFragmentImpl_ResponseAdapter.BannerFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when no __typename was found.
      return GetBannersQuery.Banner(
        __typename = __typename!!,
        bannerFragment = _bannerFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBannersQuery.Banner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields after __typename, inside the object that the obj wrapper
      // opened.
      BannerFragmentImpl_ResponseAdapter.BannerFragment.toJson(writer, customScalarAdapters, value.bannerFragment)
    }
  }

  public object Data : Adapter<GetBannersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("banner")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBannersQuery.Data {
      var _banner: GetBannersQuery.Banner? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null banner to null, and if the key is absent, _banner also
          // stays null.
          0 -> _banner = Banner.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetBannersQuery.Data(
        banner = _banner
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBannersQuery.Data
    ) {
      writer.name("banner")
      Banner.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.banner)
    }
  }
}
