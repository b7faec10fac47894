/*
 * Converts the track preference metadata fragment between JSON and its Kotlin model for Apollo.
 * The top-level adapter reads keys in whatever order they arrive, fills one local per field, and
 * then builds the model. When writing, it emits all nine keys in a fixed order. Genre, mood, key
 * note and instrument entries each go through a nested adapter that reads __typename, rewinds the
 * reader and parses the same object again for the shared string-pair fragment. That second pass
 * only works because the parent wraps those adapters with obj(true).
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.ScheduledRelease
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.ScheduledRelease_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object TrackPreferenceMetadataFragmentImpl_ResponseAdapter {
  public object TrackPreferenceMetadataFragment :
      Adapter<com.galvoto.fragment.TrackPreferenceMetadataFragment> {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; reordering one without the other would send values into the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "tags",
      "genres",
      "moods",
      "keyNote",
      "bpm",
      "instruments",
      "description",
      "scheduledRelease",
      "visibility"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferenceMetadataFragment {
      // Every local starts null and stays null if its key never appears, so a missing key gives
      // null rather than an error; a key repeated in the JSON overwrites the earlier value.
      var tags: List<String?>? = null
      var genres: List<com.galvoto.fragment.TrackPreferenceMetadataFragment.Genre?>? = null
      var moods: List<com.galvoto.fragment.TrackPreferenceMetadataFragment.Mood?>? = null
      var keyNote: com.galvoto.fragment.TrackPreferenceMetadataFragment.KeyNote? = null
      var bpm: Double? = null
      var instruments: List<com.galvoto.fragment.TrackPreferenceMetadataFragment.Instrument?>? = null
      var description: String? = null
      var scheduledRelease: ScheduledRelease? = null
      var visibility: Visibility? = null
      // selectName gives the index of the next key found in RESPONSE_NAMES; any other result, as
      // at the end of the object, falls to else and breaks the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null list; otherwise each item may itself be null, so ["rock",
          // null] reads as listOf("rock", null).
          0 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each genre object so Genre.fromJson can rewind and read it twice;
          // the outer nullable lets the whole list be null and the inner one lets single entries
          // be null.
          1 -> genres = Genre.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> moods = Mood.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // A single object rather than a list, but still buffered for the same rewind in
          // KeyNote.fromJson.
          3 -> keyNote = KeyNote.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Read as a Double, so a JSON 120 becomes 120.0.
          4 -> bpm = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> instruments = Instrument.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // These type adapters are wrapped only in nullable, not obj, so no buffering is added
          // around them.
          7 -> scheduledRelease = ScheduledRelease_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is checked for null at this level, so an empty object {} yields a model with all
      // nine fields null.
      return com.galvoto.fragment.TrackPreferenceMetadataFragment(
        tags = tags,
        genres = genres,
        moods = moods,
        keyNote = keyNote,
        bpm = bpm,
        instruments = instruments,
        description = description,
        scheduledRelease = scheduledRelease,
        visibility = visibility
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferenceMetadataFragment,
    ) {
      // Every key is written even when its value is null; the nullable wrappers write a JSON null
      // instead of leaving the key out.
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("genres")
      // The adapter chain here mirrors the one in fromJson, so written output nests and nulls the
      // same way it is read back.
      Genre.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("moods")
      Mood.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.moods)
      writer.name("keyNote")
      KeyNote.obj(true).nullable().toJson(writer, customScalarAdapters, value.keyNote)
      writer.name("bpm")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bpm)
      writer.name("instruments")
      Instrument.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.instruments)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("scheduledRelease")
      ScheduledRelease_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.scheduledRelease)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
    }
  }

  /**
   * Reads an instrument entry as its __typename plus the string-pair fragment fields, both taken
   * from the same JSON object.
   */
  public object Instrument : Adapter<com.galvoto.fragment.TrackPreferenceMetadataFragment.Instrument> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferenceMetadataFragment.Instrument {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of this object so the fragment adapter sees every key,
      // including __typename. This relies on the reader being the buffered one that obj(true) in
      // the parent supplies.
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename, so that key is required here even
      // though every top-level field may be null.
      return com.galvoto.fragment.TrackPreferenceMetadataFragment.Instrument(
        __typename = __typename!!,
        stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferenceMetadataFragment.Instrument,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // There is no beginObject or endObject here because the parent's obj wrapper opens and
      // closes the object; the fragment adapter appends its keys after __typename.
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Same read-twice pattern as Instrument, applied to the single key note object.
   */
  public object KeyNote : Adapter<com.galvoto.fragment.TrackPreferenceMetadataFragment.KeyNote> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferenceMetadataFragment.KeyNote {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackPreferenceMetadataFragment.KeyNote(
        __typename = __typename!!,
        stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferenceMetadataFragment.KeyNote,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Same read-twice pattern as Instrument, applied to each genre entry.
   */
  public object Genre : Adapter<com.galvoto.fragment.TrackPreferenceMetadataFragment.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferenceMetadataFragment.Genre {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackPreferenceMetadataFragment.Genre(
        __typename = __typename!!,
        stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferenceMetadataFragment.Genre,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Same read-twice pattern as Instrument, applied to each mood entry.
   */
  public object Mood : Adapter<com.galvoto.fragment.TrackPreferenceMetadataFragment.Mood> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferenceMetadataFragment.Mood {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackPreferenceMetadataFragment.Mood(
        __typename = __typename!!,
        stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferenceMetadataFragment.Mood,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's keys into the object that the parent's obj wrapper closes after this
      // returns.
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }
}
