/*
 * Reads and writes the JSON for a genre fragment: its id, its name and its list of sub-genres.
 * Each sub-genre element is buffered, its __typename is taken, and then the element is rewound so
 * the sub-genre fragment adapter can read the same object. When writing, __typename and the
 * fragment's fields go into one object. Keys that are not selected are passed over, and missing
 * keys leave the nullable fields null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DistributionGenreFragmentImpl_ResponseAdapter {
  public object DistributionGenreFragment : Adapter<com.galvoto.fragment.DistributionGenreFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "subGenres")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DistributionGenreFragment {
      var id: String? = null
      var name: String? = null
      var subGenres: List<com.galvoto.fragment.DistributionGenreFragment.SubGenre?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, and a missing key also
          // leaves id null.
          0 -> id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null list and null elements are both kept, and obj(true) buffers each element so
          // that SubGenre can rewind it.
          2 -> subGenres = SubGenre.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.DistributionGenreFragment(
        id = id,
        name = name,
        subGenres = subGenres,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionGenreFragment,
    ) {
      // Every field is written, with null as JSON null, so a key that was missing when read comes
      // back as an explicit null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("subGenres")
      SubGenre.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.subGenres)
    }
  }

  public object SubGenre : Adapter<com.galvoto.fragment.DistributionGenreFragment.SubGenre> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DistributionGenreFragment.SubGenre {
      // Required: if the element has no __typename, the !! below throws.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // This only works because the list adapter above buffered the element with obj(true).
      val _0 = com.galvoto.fragment.DistributionSubGenreFragmentImpl_ResponseAdapter.DistributionSubGenreFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.DistributionGenreFragment.SubGenre(
        __typename = __typename!!,
        distributionSubGenreFragment = _0,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionGenreFragment.SubGenre,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields into the object that the obj wrapper opened, right after
      // __typename.
      com.galvoto.fragment.DistributionSubGenreFragmentImpl_ResponseAdapter.DistributionSubGenreFragment.toJson(writer,
          customScalarAdapters, value.distributionSubGenreFragment)
    }
  }
}
