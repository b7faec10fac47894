/*
 * Converts the artist content-ID fragment between JSON and Kotlin objects. The top-level adapter
 * handles label, name, termsAccepted, youtubeChannelId and genre, and passes label and genre to
 * the nested Label and Genre adapters. Each of those reads __typename, rewinds the same JSON
 * object and hands it to the label or genre fragment adapter, so one object feeds both the wrapper
 * and its fragment. When writing, the wrapper's __typename and the fragment's fields go into one
 * object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContentIdArtistFragmentImpl_ResponseAdapter {
  object ContentIdArtistFragment : Adapter<com.galvoto.fragment.ContentIdArtistFragment> {
    /**
     * The position of each name in this list is the number selectName returns, so a reorder here
     * must be matched in the when branches of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "name", "termsAccepted", "youtubeChannelId", "genre")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdArtistFragment {
      var _label: com.galvoto.fragment.ContentIdArtistFragment.Label? = null
      var _name: String? = null
      var _termsAccepted: Boolean? = null
      var _youtubeChannelId: String? = null
      var _genre: com.galvoto.fragment.ContentIdArtistFragment.Genre? = null
      // Fields may arrive in any order, and a repeated key overwrites the earlier value. Any
      // result outside 0 to 4, as when no fields are left, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which Label.fromJson needs because it rewinds the
          // reader to read the object a second time.
          0 ->  _label = Label.obj(true).fromJson(reader, customScalarAdapters)
          1 ->  _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->  _termsAccepted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 ->  _youtubeChannelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null genre, and a missing key also leaves genre
          // null.
          4 ->  _genre = Genre.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // label and name are required, so !! throws NullPointerException if either key never
      // appeared. Example: {"label":{"__typename":"L","name":"X"},"name":"A"} gives name A, a
      // Label with __typename L and label name X, and null for the other three fields.
      return com.galvoto.fragment.ContentIdArtistFragment(
        label = _label!!,
        name = _name!!,
        termsAccepted = _termsAccepted,
        youtubeChannelId = _youtubeChannelId,
        genre = _genre
      )
    }

    /**
     * Writes all five keys in a fixed order, with explicit nulls for absent optional values. The
     * enclosing braces are not written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdArtistFragment) {
      writer.name("label")
      Label.obj(true).toJson(writer, customScalarAdapters, value.label)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("termsAccepted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.termsAccepted)
      writer.name("youtubeChannelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.youtubeChannelId)
      writer.name("genre")
      Genre.obj(true).nullable().toJson(writer, customScalarAdapters, value.genre)
    }
  }

  object Label : Adapter<com.galvoto.fragment.ContentIdArtistFragment.Label> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdArtistFragment.Label {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass used up the object's fields while looking only for __typename. rewind
      // returns to the start of the object so the label fragment adapter can read name from the
      // same fields. Without it, that adapter would find no fields and its name check would throw.
      reader.rewind()
      val contentIdLabelFragment = ContentIdLabelFragmentImpl_ResponseAdapter.ContentIdLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ContentIdArtistFragment.Label(
        __typename = __typename!!,
        contentIdLabelFragment = contentIdLabelFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdArtistFragment.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call comes before this, because the fragment writes its own keys into the same
      // object, after __typename.
      ContentIdLabelFragmentImpl_ResponseAdapter.ContentIdLabelFragment.toJson(writer, customScalarAdapters, value.contentIdLabelFragment)
    }
  }

  object Genre : Adapter<com.galvoto.fragment.ContentIdArtistFragment.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdArtistFragment.Genre {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same second pass as in Label, here for the genre fragment's fields.
      reader.rewind()
      val contentIdGenreFragment = ContentIdGenreFragmentImpl_ResponseAdapter.ContentIdGenreFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ContentIdArtistFragment.Genre(
        __typename = __typename!!,
        contentIdGenreFragment = contentIdGenreFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdArtistFragment.Genre) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentIdGenreFragmentImpl_ResponseAdapter.ContentIdGenreFragment.toJson(writer, customScalarAdapters, value.contentIdGenreFragment)
    }
  }
}
