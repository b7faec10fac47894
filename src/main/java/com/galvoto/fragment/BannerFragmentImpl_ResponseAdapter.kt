/*
 * Converts BannerFragment to and from JSON, with a nested Image adapter for the image field. The
 * banner adapter reads id, image and targetUrl by name and hands the image value to Image. Image
 * reads __typename, rewinds, and lets the artwork fragment adapter parse the same object again. On
 * output, the typename and the artwork fields are written into one object.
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

object BannerFragmentImpl_ResponseAdapter {
  object BannerFragment : Adapter<com.galvoto.fragment.BannerFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "image",
      "targetUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.BannerFragment {
      var id: String? = null
      var image: com.galvoto.fragment.BannerFragment.Image? = null
      var targetUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) gives Image a buffered reader, which the rewind inside Image.fromJson relies
          // on; nullable() turns a JSON null into a null image.
          1 ->
              image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> targetUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.BannerFragment(
        id = id,
        image = image,
        targetUrl = targetUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.BannerFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("targetUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetUrl)
    }
  }

  object Image : Adapter<com.galvoto.fragment.BannerFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.BannerFragment.Image {
      var __typename: String? = null
      var ___typename_termination_hit:Boolean = false
      while (!___typename_termination_hit) {
        // Any result other than 0 stops the loop, and __typename stays null if it never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> ___typename_termination_hit = true
        }
      }
      // The artwork fragment reads the same object again from the start.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.BannerFragment.Image(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.BannerFragment.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The artwork fields go into the same JSON object as __typename, with no nested name,
      // matching how fromJson reads both from one object.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
      value.artworkFragment)
    }
  }
}
