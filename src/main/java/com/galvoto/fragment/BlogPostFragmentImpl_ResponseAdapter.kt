/*
 * Converts blog-post fragment data between JSON and Kotlin objects with Apollo adapters.
 * BlogPostFragment reads its fields in one pass over the object and hands the nested image object
 * to Image. Image reads only __typename, then rewinds the reader so the artwork fragment adapter
 * can parse the same object. Writing mirrors reading: each field name is written before its value,
 * and the artwork adapter gets the same writer right after __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException
import java.util.Date

object BlogPostFragmentImpl_ResponseAdapter {
  public object Image : Adapter<com.galvoto.fragment.BlogPostFragment.Image> {
    /**
     * @return [com.galvoto.fragment.BlogPostFragment.Image] decoded from [reader].
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.BlogPostFragment.Image {
      var __typename: String? = null
      while (true) {
        // selectName gives the index of the next key within RESPONSE_NAMES, so 0 means
        // "__typename"; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The artwork fragment is read from the same object again
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.BlogPostFragment.Image(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    /**
     * Write the object [value] to [writer].
     */
    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvoto.fragment.BlogPostFragment.Image): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name call precedes this, so the artwork adapter writes its own keys into the
      // same object as __typename.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }

    /**
     * A key's position in this list is the branch number used in fromJson, so reordering the list
     * means changing the when branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object BlogPostFragment : Adapter<com.galvoto.fragment.BlogPostFragment> {
    /**
     * @return [com.galvoto.fragment.BlogPostFragment] decoded from [reader].
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.BlogPostFragment {
      // Every local starts as null, so a key missing from the JSON leaves its field null; only
      // author, targetUrl and title are then forced non-null.
      var author: String? = null
      var created: Date? = null
      var id: String? = null
      var image: com.galvoto.fragment.BlogPostFragment.Image? = null
      var sortId: Int? = null
      var targetUrl: String? = null
      var title: String? = null
      var v2Id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> author = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter registered for the custom Date scalar does the decoding, and nullable()
          // turns a JSON null into a null Date.
          1 -> created =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which lets Image.fromJson rewind it; nullable()
          // maps a JSON null to a null image.
          3 -> image = Image.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> sortId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> targetUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on author, targetUrl and title throws if any of those keys never appeared in the
      // object.
      return com.galvoto.fragment.BlogPostFragment(
        author = author!!,
        created = created,
        id = id,
        image = image,
        sortId = sortId,
        targetUrl = targetUrl!!,
        title = title!!,
        v2Id = v2Id
      )
    }

    /**
     * Write the object [value] to [writer].
     */
    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvoto.fragment.BlogPostFragment): Unit {
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)

      writer.name("created")
      // This uses the same registered Date adapter as fromJson, so a value written here can be
      // read back by fromJson.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.created)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      // The same obj(true).nullable() pairing as fromJson, so a null image is written as JSON
      // null.
      Image.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.image)

      writer.name("sortId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortId)

      writer.name("targetUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.targetUrl)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
    }

    /**
     * Indexes 0 to 7 match the when branches in fromJson; for example "image" is index 3 and goes
     * to the Image adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("author", "created", "id", "image", "sortId",
        "targetUrl", "title", "v2Id")
  }
}
