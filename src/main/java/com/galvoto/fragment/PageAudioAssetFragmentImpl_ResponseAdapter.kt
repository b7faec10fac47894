/*
 * Converts JSON for a paged audio asset result into PageAudioAssetFragment and back, using the
 * same scheme as the album page adapter but with five page fields. Each content element is read
 * once for __typename, then rewound and read again by the audio asset fragment adapter. Writing
 * emits __typename followed by that adapter's fields in the same object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantModalityModifier", "RedundantVisibilityModifier")

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PageAudioAssetFragmentImpl_ResponseAdapter {
  object PageAudioAssetFragment : Adapter<com.galvoto.fragment.PageAudioAssetFragment> {
    /**
     * The indices here pair with the when branches in fromJson: content is 0 and totalPages is 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "number",
      "numberOfElements",
      "last",
      "totalPages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageAudioAssetFragment {
      var __content: List<com.galvoto.fragment.PageAudioAssetFragment.Content?>? = null
      var __number: Int? = null
      var __numberOfElements: Int? = null
      var __last: Boolean? = null
      var __totalPages: Int? = null
      // The labelled break leaves the loop once selectName returns a value outside 0..4, which
      // ends reading this object's keys.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable lets single elements be null, the outer nullable lets the whole
          // array be null, and obj(true) buffers each element for the rewind in Content.fromJson.
          0 -> __content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> __number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> __last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> __totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing number, numberOfElements, last or totalPages makes its !! assertion throw;
      // content alone may be absent and stays null.
      return com.galvoto.fragment.PageAudioAssetFragment(
        content = __content,
        number = __number!!,
        numberOfElements = __numberOfElements!!,
        last = __last!!,
        totalPages = __totalPages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageAudioAssetFragment) {
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("numberOfElements")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfElements)
      writer.name("last")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }

  object Content : Adapter<com.galvoto.fragment.PageAudioAssetFragment.Content> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageAudioAssetFragment.Content {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered element so the AudioAssetFragment adapter reads the
      // whole object, __typename included, a second time.
      reader.rewind()
      val audioAssetFragment = AudioAssetFragmentImpl_ResponseAdapter.AudioAssetFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PageAudioAssetFragment.Content(
        __typename = __typename!!,
        audioAssetFragment = audioAssetFragment
      )
    }

    /**
     * The caller opens and closes the element object, so __typename and the fragment's fields land
     * in that one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageAudioAssetFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AudioAssetFragmentImpl_ResponseAdapter.AudioAssetFragment.toJson(writer, customScalarAdapters, value.audioAssetFragment)
    }
  }
}
