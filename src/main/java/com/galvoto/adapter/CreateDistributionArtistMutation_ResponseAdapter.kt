/*
 * Converts the JSON response of CreateDistributionArtistMutation to and from its Kotlin model.
 * Data reads the single subscribeArtist field and hands that nested object to SubscribeArtist.
 * SubscribeArtist reads __typename, rewinds to the object's start and lets FullUserFragment read
 * the same fields again. Writing mirrors this: the fragment's fields go into the same JSON object
 * right after __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateDistributionArtistMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

object CreateDistributionArtistMutation_ResponseAdapter {
  object Data : Adapter<CreateDistributionArtistMutation.Data> {
    /**
     * Index 0 of this list is the only name the read loop below accepts.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscribeArtist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDistributionArtistMutation.Data {
      var _subscribeArtist: CreateDistributionArtistMutation.SubscribeArtist? = null
      // The loop runs while the next name is subscribeArtist. A repeated key overwrites the
      // earlier value, and if the key never appears the field stays null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) reads the nested object in buffered form, which SubscribeArtist.fromJson needs
        // for its rewind. nullable() turns a JSON null into a Kotlin null.
        _subscribeArtist = SubscribeArtist.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return CreateDistributionArtistMutation.Data(
        subscribeArtist = _subscribeArtist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDistributionArtistMutation.Data
    ) {
      writer.name("subscribeArtist")
      SubscribeArtist.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscribeArtist)
    }
  }

  object SubscribeArtist : Adapter<CreateDistributionArtistMutation.SubscribeArtist> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDistributionArtistMutation.SubscribeArtist {
      var `__typename`: String? = null
      // Only __typename is taken here; the fragment reads the remaining fields after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Goes back to the start of the object so the fragment adapter sees every field, including
      // those this loop skipped past or never reached.
      reader.rewind()
      val _fullUserFragment = FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader, customScalarAdapters)

      // The !! throws if the object had no __typename, so that key is mandatory in the response.
      return CreateDistributionArtistMutation.SubscribeArtist(
        `__typename` = `__typename`!!,
        fullUserFragment = _fullUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDistributionArtistMutation.SubscribeArtist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // Writes into the same object that obj(true) opened, so the fragment's fields sit beside
      // __typename rather than under a key of their own.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters, value.fullUserFragment)
    }
  }
}
