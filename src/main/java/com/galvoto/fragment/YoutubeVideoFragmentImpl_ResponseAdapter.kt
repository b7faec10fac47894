/*
 * Reads and writes YoutubeVideoFragment JSON and hands the nested artwork object to a second
 * adapter, which in turn reuses the artwork fragment adapter. The artwork adapter first reads
 * __typename, then rewinds to the start of the same object. It then lets the fragment adapter read
 * the quality fields, so one JSON object fills both the wrapper and its fragment. toJson mirrors
 * this by writing everything into one flat object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object YoutubeVideoFragmentImpl_ResponseAdapter {
  object YoutubeVideoFragment : Adapter<com.galvoto.fragment.YoutubeVideoFragment> {
    /**
     * Indices must line up with the when branches in fromJson; for example, index 3 selects
     * youTubeVideoArtwork.
     */
    val RESPONSE_NAMES: List<String> = listOf("youTubeId", "title", "description",
        "youTubeVideoArtwork", "youtubeUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.YoutubeVideoFragment {
      var youTubeId: String? = null
      var title: String? = null
      var description: String? = null
      var youTubeVideoArtwork: com.galvoto.fragment.YoutubeVideoFragment.YouTubeVideoArtwork? = null
      var youtubeUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter because youTubeId is the one required field.
          0 -> youTubeId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null property. obj(true) buffers the artwork
          // object so the rewind inside YouTubeVideoArtwork.fromJson can read it twice.
          3 -> youTubeVideoArtwork = YouTubeVideoArtwork.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> youtubeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If youTubeId was never read, the !! throws NullPointerException instead of building a
      // fragment without an id.
      return com.galvoto.fragment.YoutubeVideoFragment(
        youTubeId = youTubeId!!,
        title = title,
        description = description,
        youTubeVideoArtwork = youTubeVideoArtwork,
        youtubeUrl = youtubeUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.YoutubeVideoFragment
    ) {
      writer.name("youTubeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.youTubeId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("youTubeVideoArtwork")
      YouTubeVideoArtwork.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.youTubeVideoArtwork)

      writer.name("youtubeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.youtubeUrl)
    }
  }

  object YouTubeVideoArtwork : Adapter<com.galvoto.fragment.YoutubeVideoFragment.YouTubeVideoArtwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.YoutubeVideoFragment.YouTubeVideoArtwork {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Parses the quality fields from the rewound object. For {"__typename":"T","maxQuality":"m"}
      // this gives maxQuality "m" and leaves the other four null.
      val youtubeVideoArtworkFragment =
          YoutubeVideoArtworkFragmentImpl_ResponseAdapter.YoutubeVideoArtworkFragment.fromJson(reader,
          customScalarAdapters)

      // If the object had no __typename, the !! throws NullPointerException even when quality
      // fields were present.
      return com.galvoto.fragment.YoutubeVideoFragment.YouTubeVideoArtwork(
        __typename = __typename!!,
        youtubeVideoArtworkFragment = youtubeVideoArtworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.YoutubeVideoFragment.YouTubeVideoArtwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the quality fields into the object that already holds __typename, under no name of
      // their own, which is the flat shape fromJson reads back.
      YoutubeVideoArtworkFragmentImpl_ResponseAdapter.YoutubeVideoArtworkFragment.toJson(writer,
          customScalarAdapters, value.youtubeVideoArtworkFragment)
    }
  }
}
