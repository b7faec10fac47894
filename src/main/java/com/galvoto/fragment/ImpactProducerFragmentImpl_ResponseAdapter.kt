/*
 * Converts an ImpactProducerFragment between JSON and its data class. The producer adapter reads
 * displayName and artwork in any key order, and either one stays null when it is absent or JSON
 * null. Artwork goes through obj(true), so its adapter can read __typename, rewind, and pass the
 * same object to the artwork file fragment adapter. Writing emits both names even for null values,
 * and Artwork writes __typename before the file fragment's fields.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class,
    com.apollographql.apollo3.annotations.ApolloInternal::class)
object ImpactProducerFragmentImpl_ResponseAdapter {
  object ImpactProducerFragment : Adapter<com.galvoto.fragment.ImpactProducerFragment> {
    /**
     * Positions here match the when branches below, with 0 for displayName and 1 for artwork.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "displayName",
      "artwork"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactProducerFragment {
      var displayName: String? = null
      var artwork: com.galvoto.fragment.ImpactProducerFragment.Artwork? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter that Artwork
          // uses for its required __typename.
          0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> artwork = Artwork.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ImpactProducerFragment(
        displayName = displayName,
        artwork = artwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactProducerFragment
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.artwork)
    }
  }

  /**
   * Uses the same two-pass read as the nested adapters in ImpactDataFragmentImpl_ResponseAdapter.
   * It reads __typename first, then rewinds and hands the whole object to the artwork file
   * fragment adapter.
   */
  object Artwork : Adapter<com.galvoto.fragment.ImpactProducerFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactProducerFragment.Artwork {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      val artworkFileFragment =
          ArtworkFileFragmentImpl_ResponseAdapter.ArtworkFileFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when an artwork object lacks __typename. A JSON null artwork never
      // reaches this point, because nullable() returns null first.
      return com.galvoto.fragment.ImpactProducerFragment.Artwork(
        __typename = __typename!!,
        artworkFileFragment = artworkFileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactProducerFragment.Artwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes into the object that the obj wrapper opened, after __typename.
      ArtworkFileFragmentImpl_ResponseAdapter.ArtworkFileFragment.toJson(writer,
          customScalarAdapters, value.artworkFileFragment)
    }
  }
}
