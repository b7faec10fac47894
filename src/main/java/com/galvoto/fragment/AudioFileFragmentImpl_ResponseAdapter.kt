/*
 * Converts between JSON and AudioFileFragment. fromJson collects up to nine fields into nullable
 * locals while selectName matches names against RESPONSE_NAMES, then builds the data class, and
 * toJson writes the same nine names back in list order. Strings go through NullableStringAdapter,
 * size and duration through a nullable LongAdapter, and type through the FileType adapter.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.FileType
import com.galvoto.type.adapter.FileType_ResponseAdapter

object AudioFileFragmentImpl_ResponseAdapter {
  object AudioFileFragment : Adapter<com.galvoto.fragment.AudioFileFragment> {
    /**
     * Each name's position is the index fromJson switches on, so list order and the when branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "assetId",
        "name",
        "url",
        "signedUrl",
        "size",
        "type",
        "contentType",
        "duration",
        "extension"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AudioFileFragment {
      // All locals start null, so a name absent from the JSON gives a null property; e.g.
      // {"name":"a.mp3","size":2048} yields name "a.mp3", size 2048L and seven nulls.
      var _assetId: String? = null
      var _name: String? = null
      var _url: String? = null
      var _signedUrl: String? = null
      var _size: Long? = null
      var _type: FileType? = null
      var _contentType: String? = null
      var _duration: Long? = null
      var _extension: String? = null
      while(true) {
        // Indexes 0 to 8 each fill one local; any other result ends the loop and leads to
        // construction.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to a null Long instead of letting LongAdapter read it as a
          // number; duration below works the same way.
          4 -> _size = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _type = FileType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _duration = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AudioFileFragment(
        assetId = _assetId,
        name = _name,
        url = _url,
        signedUrl = _signedUrl,
        size = _size,
        type = _type,
        contentType = _contentType,
        duration = _duration,
        extension = _extension
      )
    }

    /**
     * Every property is written, nulls included, so the output always has all nine names; the
     * enclosing object is not opened or closed here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AudioFileFragment
    ) {
      writer.name("assetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("signedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)
      writer.name("size")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      FileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("duration")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.duration)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
    }
  }
}
