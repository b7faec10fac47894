/*
 * Converts the JSON response of the artist update mutation into
 * UpdateDistributionArtistMutation.Data and back. Data reads the single top-level field and passes
 * its object, buffered and allowed to be null, to UpdateDistributionArtist.
 * UpdateDistributionArtist reads __typename, rewinds, and lets the user fragment adapter read the
 * same object in full. Writing mirrors this, with __typename followed by the fragment's fields in
 * one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateDistributionArtistMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

object UpdateDistributionArtistMutation_ResponseAdapter {
  object UpdateDistributionArtist : Adapter<UpdateDistributionArtistMutation.UpdateDistributionArtist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDistributionArtistMutation.UpdateDistributionArtist {
      var typename: String? = null
      while (true) {
        // Only __typename is listed, so result 0 is the only one handled, and any other result
        // stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter reads from the first field again, so fields it needs
      // that came before __typename are not lost; this needs the buffering that Data sets up with
      // obj(true).
      val fullUserFragment =
          FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader, customScalarAdapters)

      // typename!! throws when __typename was absent, so a missing type name fails the whole
      // parse.
      return UpdateDistributionArtistMutation.UpdateDistributionArtist(
        __typename = typename!!,
        fullUserFragment = fullUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDistributionArtistMutation.UpdateDistributionArtist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields after __typename inside the same JSON object.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters,
          value.fullUserFragment)
    }
  }

  object Data : Adapter<UpdateDistributionArtistMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateDistributionArtist"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDistributionArtistMutation.Data {
      var updateDistributionArtist:
          UpdateDistributionArtistMutation.UpdateDistributionArtist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the object into a buffer so the inner rewind works, and nullable()
          // maps JSON null to a null field.
          0 -> updateDistributionArtist =
              UpdateDistributionArtist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field stays null when the name is absent; a repeated name leaves the last value read.
      return UpdateDistributionArtistMutation.Data(
        updateDistributionArtist = updateDistributionArtist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDistributionArtistMutation.Data
    ) {
      writer.name("updateDistributionArtist")
      UpdateDistributionArtist.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateDistributionArtist)
    }
  }
}
