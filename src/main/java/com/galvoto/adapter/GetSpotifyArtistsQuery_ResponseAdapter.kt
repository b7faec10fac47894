/*
 * Converts the JSON data of GetSpotifyArtistsQuery to and from its Kotlin model. Data handles the
 * single spotifyUri field and passes that object to SpotifyUri. SpotifyUri reads __typename, then
 * rewinds the reader so that PageSpotifyArtistFragmentImpl_ResponseAdapter can read the same
 * object again for the fragment's fields. When writing, __typename comes first and the fragment's
 * fields follow in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSpotifyArtistsQuery
import com.galvoto.fragment.PageSpotifyArtistFragmentImpl_ResponseAdapter

object GetSpotifyArtistsQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<GetSpotifyArtistsQuery.Data> {
    val RESPONSE_NAMES = listOf("spotifyUri")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSpotifyArtistsQuery.Data {
      // This stays null if the key never appears, so a missing spotifyUri gives the same Data as
      // an explicit JSON null.
      var _spotifyUri: GetSpotifyArtistsQuery.SpotifyUri? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for the buffered object form, which the rewind inside
          // SpotifyUri.fromJson relies on. nullable() maps a JSON null to a null property before
          // SpotifyUri is called.
          0 -> _spotifyUri = SpotifyUri.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSpotifyArtistsQuery.Data(
        spotifyUri = _spotifyUri
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSpotifyArtistsQuery.Data) {
      writer.name("spotifyUri")
      SpotifyUri.obj(true).nullable().toJson(writer, customScalarAdapters, value.spotifyUri)
    }
  }

  object SpotifyUri : com.apollographql.apollo3.api.Adapter<GetSpotifyArtistsQuery.SpotifyUri> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSpotifyArtistsQuery.SpotifyUri {
      var ___typename: String? = null
      // Only index 0 is handled here, so any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val pageSpotifyArtistFragment =
          PageSpotifyArtistFragmentImpl_ResponseAdapter.PageSpotifyArtistFragment.fromJson(reader, customScalarAdapters)

      return GetSpotifyArtistsQuery.SpotifyUri(
        __typename = ___typename!!, 
        pageSpotifyArtistFragment = pageSpotifyArtistFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSpotifyArtistsQuery.SpotifyUri) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This writes the fragment's fields into the object that is already open, after __typename,
      // not as a nested object.
      PageSpotifyArtistFragmentImpl_ResponseAdapter.PageSpotifyArtistFragment.toJson(writer, customScalarAdapters,
          value.pageSpotifyArtistFragment)
    }
  }
}
