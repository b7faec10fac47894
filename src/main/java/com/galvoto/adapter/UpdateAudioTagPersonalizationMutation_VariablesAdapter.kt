/*
 * Writes the variables of UpdateAudioTagPersonalizationMutation: id always, then voiceId, text and
 * languageCode, each only when its Optional is Present. This lets a caller send just the fields it
 * sets, and fromJson throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.UpdateAudioTagPersonalizationMutation

object UpdateAudioTagPersonalizationMutation_VariablesAdapter : Adapter<UpdateAudioTagPersonalizationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAudioTagPersonalizationMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateAudioTagPersonalizationMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Each optional key follows the same check; for id "a1" with only text Present("hi"), the
    // output is "id":"a1","text":"hi".
    if (value.voiceId is Optional.Present) {
      writer.name("voiceId")
      // present() unwraps the Optional and StringAdapter writes the inner value as a JSON string,
      // with no nullable() step in between.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.voiceId)
    }
    if (value.text is Optional.Present) {
      writer.name("text")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
    if (value.languageCode is Optional.Present) {
      writer.name("languageCode")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.languageCode)
    }
  }
}
