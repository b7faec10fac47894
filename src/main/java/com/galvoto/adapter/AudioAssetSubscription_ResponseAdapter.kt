/*
 * Converts the audio asset subscription's JSON payload to and from its Kotlin model, with one
 * adapter for each object level. Data reads the top-level field and hands its object to
 * SubscribeAudioAsset through obj(true).nullable(). That wrapper buffers the whole object, so the
 * inner adapter can scan it twice: first for __typename, then again after rewind for the shared
 * audio asset fragment. Writing follows the same path, and the typename and fragment fields end up
 * in one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.AudioAssetSubscription
import com.galvoto.fragment.AudioAssetFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "FunctionNaming")
public object AudioAssetSubscription_ResponseAdapter {
  public object Data : Adapter<AudioAssetSubscription.Data> {
    /**
     * Names match by position, so branch 0 below stands for subscribeAudioAsset; reordering this
     * list changes which branch runs.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "subscribeAudioAsset"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioAssetSubscription.Data {
      var _subscribeAudioAsset: AudioAssetSubscription.SubscribeAudioAsset? = null

      // Reads until selectName reports no further listed name; if the field never appears,
      // subscribeAudioAsset stays null and no error is raised.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscribeAudioAsset = SubscribeAudioAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AudioAssetSubscription.Data(
        subscribeAudioAsset = _subscribeAudioAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AudioAssetSubscription.Data) {
      writer.name("subscribeAudioAsset")
      SubscribeAudioAsset.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subscribeAudioAsset)
    }
  }

  public object SubscribeAudioAsset : Adapter<AudioAssetSubscription.SubscribeAudioAsset> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioAssetSubscription.SubscribeAudioAsset {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter can read every field
      // on its own. This depends on the caller having wrapped this adapter with obj(true).
      reader.rewind()
      val _audioAssetFragment = AudioAssetFragmentImpl_ResponseAdapter.AudioAssetFragment.fromJson(reader, customScalarAdapters)
      // A payload without __typename makes the !! throw NullPointerException.
      return AudioAssetSubscription.SubscribeAudioAsset(
        __typename = __typename!!,
        audioAssetFragment = _audioAssetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AudioAssetSubscription.SubscribeAudioAsset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the object already holding __typename, so the typename
      // comes first in the output.
      AudioAssetFragmentImpl_ResponseAdapter.AudioAssetFragment.toJson(writer, customScalarAdapters, value.audioAssetFragment)
    }
  }
}
