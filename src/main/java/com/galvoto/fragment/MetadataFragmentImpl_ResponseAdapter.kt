/*
 * Converts the JSON of a GraphQL metadata selection to and from the MetadataFragment model, using
 * Apollo's streaming JsonReader and JsonWriter. The root MetadataFragment adapter reads and writes
 * scalar and list fields itself. It hands each nested object to one of eight small adapters,
 * wrapped with obj(true) so that each object is buffered in memory. Each small adapter reads
 * __typename, rewinds the buffered object and passes it whole to
 * StringPairFragmentImpl_ResponseAdapter, so the same JSON fields are read twice. On writing, the
 * nested fragment's fields go into the same JSON object right after __typename, not into a nested
 * one.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the adapter for the fragment root and one adapter per nested object type; the root adapter
 * reaches each nested one through obj(true).
 */
public object MetadataFragmentImpl_ResponseAdapter {
  public object MetadataFragment : Adapter<com.galvoto.fragment.MetadataFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson test. Reordering or inserting a name here without renumbering those branches would
     * put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tags", "bpm", "free", "offerOnly", "exclusive", "itemCount", "keyNote", "genres", "moods", "vocalGender", "moodValence", "instruments", "vocalPresence", "energy")

    /**
     * Fields are taken in whatever order the object lists them, and a field absent from the JSON
     * stays null. Example: for {"bpm":120,"genres":null}, selectName yields 1 and then 7, which
     * sets bpm to 120 and leaves genres null. The next call falls to else, which builds the model
     * with every other field still null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment {
      // Every local starts as null, so any field the response omits reaches the constructor as
      // null; none of the fourteen fields is required here.
      var tags: List<String?>? = null
      var bpm: Int? = null
      var free: Boolean? = null
      var offerOnly: Boolean? = null
      var exclusive: Boolean? = null
      var itemCount: Int? = null
      var keyNote: com.galvoto.fragment.MetadataFragment.KeyNote? = null
      var genres: List<com.galvoto.fragment.MetadataFragment.Genre?>? = null
      var moods: List<com.galvoto.fragment.MetadataFragment.Mood?>? = null
      var vocalGender: com.galvoto.fragment.MetadataFragment.VocalGender? = null
      var moodValence: com.galvoto.fragment.MetadataFragment.MoodValence? = null
      var instruments: List<com.galvoto.fragment.MetadataFragment.Instrument?>? = null
      var vocalPresence: com.galvoto.fragment.MetadataFragment.VocalPresence? = null
      var energy: com.galvoto.fragment.MetadataFragment.Energy? = null
      // The loop has no exit other than the else branch, which returns the model once selectName
      // gives an index outside 0 to 13.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is a nullable list of nullable strings: the whole tags value may be JSON null,
          // and so may each element.
          0
          -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> bpm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> free = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> offerOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> exclusive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> itemCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that KeyNote.fromJson can rewind it; without
          // that buffering, the rewind inside that adapter has no stored object to go back to.
          6 -> keyNote = KeyNote.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Read the chain from the inside out: each genre object is buffered, each element may be
          // null, and the list itself may be null. The moods and instruments branches have the
          // same shape.
          7 -> genres = Genre.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> moods = Mood.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> vocalGender = VocalGender.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          10 -> moodValence = MoodValence.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          11 -> instruments = Instrument.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> vocalPresence = VocalPresence.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // energy is index 13, the last name in RESPONSE_NAMES.
          13 -> energy = Energy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else ->
            return com.galvoto.fragment.MetadataFragment(
                      tags = tags,
                      bpm = bpm,
                      free = free,
                      offerOnly = offerOnly,
                      exclusive = exclusive,
                      itemCount = itemCount,
                      keyNote = keyNote,
                      genres = genres,
                      moods = moods,
                      vocalGender = vocalGender,
                      moodValence = moodValence,
                      instruments = instruments,
                      vocalPresence = vocalPresence,
                      energy = energy
                  )
        }
      }
    }

    /**
     * Writes all fourteen fields in RESPONSE_NAMES order and emits a JSON null for each absent
     * value instead of skipping the key. Only names and values are written, so whoever calls this
     * method, such as the obj() wrapper, opens and closes the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment,
    ) {
      // These field names are literals, kept apart from RESPONSE_NAMES, so renaming a field means
      // changing both places.
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("bpm")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bpm)
      writer.name("free")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("offerOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerOnly)
      writer.name("exclusive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.exclusive)
      writer.name("itemCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemCount)
      writer.name("keyNote")
      // Uses the same buffered, nullable wrapping as the read path, so a null keyNote is written
      // as JSON null and a present one as a full object.
      KeyNote.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.keyNote)
      writer.name("genres")
      // Each non-null genre is written as its own object inside the array, and a null element is
      // written as JSON null.
      Genre.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.genres)
      writer.name("moods")
      Mood.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.moods)
      writer.name("vocalGender")
      VocalGender.obj(true).nullable().toJson(writer, customScalarAdapters, value.vocalGender)
      writer.name("moodValence")
      MoodValence.obj(true).nullable().toJson(writer, customScalarAdapters, value.moodValence)
      writer.name("instruments")
      Instrument.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.instruments)
      writer.name("vocalPresence")
      VocalPresence.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.vocalPresence)
      writer.name("energy")
      Energy.obj(true).nullable().toJson(writer, customScalarAdapters, value.energy)
    }
  }

  /**
   * Adapter for the keyNote object; the model keeps __typename beside a StringPairFragment decoded
   * from the same JSON object.
   */
  public object KeyNote : Adapter<com.galvoto.fragment.MetadataFragment.KeyNote> {
    /**
     * Lists only __typename because every other field of this object is left to
     * StringPairFragment's adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object in two passes: the first pulls out __typename, and the second, after the
     * rewind, lets the fragment adapter read every field it needs from the start of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment.KeyNote {
      var __typename: String? = null
      // Only index 0 is handled; any other selectName result breaks the loop and leaves the rest
      // of the object to the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of the buffered object. This needs the in-memory reader set
      // up by obj(true), so calling this adapter directly on a streaming reader would fail here.
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if no __typename was read, so a response lacking it fails here instead
      // of yielding a model without a type name.
      return com.galvoto.fragment.MetadataFragment.KeyNote(
            __typename = __typename!!,
            stringPairFragment = stringPairFragment
        )
    }

    /**
     * Writes __typename and then lets the fragment adapter append its fields into the same object,
     * mirroring how fromJson read both from one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment.KeyNote,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so the fragment's fields are written flat into the
      // current object, not nested under a key.
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters,
          value.stringPairFragment)
    }
  }

  /**
   * Uses the same two-pass read and flat write as KeyNote, applied to each element of the genres
   * list.
   */
  public object Genre : Adapter<com.galvoto.fragment.MetadataFragment.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment.Genre {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.MetadataFragment.Genre(
            __typename = __typename!!,
            stringPairFragment = stringPairFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment.Genre,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters,
          value.stringPairFragment)
    }
  }

  /**
   * Uses the same pattern as KeyNote, applied to each element of the moods list.
   */
  public object Mood : Adapter<com.galvoto.fragment.MetadataFragment.Mood> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment.Mood {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.MetadataFragment.Mood(
            __typename = __typename!!,
            stringPairFragment = stringPairFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment.Mood,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters,
          value.stringPairFragment)
    }
  }

  /**
   * Uses the same pattern as KeyNote, for the single vocalGender object.
   */
  public object VocalGender : Adapter<com.galvoto.fragment.MetadataFragment.VocalGender> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment.VocalGender {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.MetadataFragment.VocalGender(
            __typename = __typename!!,
            stringPairFragment = stringPairFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment.VocalGender,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters,
          value.stringPairFragment)
    }
  }

  /**
   * Uses the same pattern as KeyNote, for the single moodValence object.
   */
  public object MoodValence : Adapter<com.galvoto.fragment.MetadataFragment.MoodValence> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment.MoodValence {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.MetadataFragment.MoodValence(
            __typename = __typename!!,
            stringPairFragment = stringPairFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment.MoodValence,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters,
          value.stringPairFragment)
    }
  }

  /**
   * Uses the same pattern as KeyNote, applied to each element of the instruments list.
   */
  public object Instrument : Adapter<com.galvoto.fragment.MetadataFragment.Instrument> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment.Instrument {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.MetadataFragment.Instrument(
            __typename = __typename!!,
            stringPairFragment = stringPairFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment.Instrument,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters,
          value.stringPairFragment)
    }
  }

  /**
   * Uses the same pattern as KeyNote, for the single vocalPresence object.
   */
  public object VocalPresence : Adapter<com.galvoto.fragment.MetadataFragment.VocalPresence> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment.VocalPresence {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.MetadataFragment.VocalPresence(
            __typename = __typename!!,
            stringPairFragment = stringPairFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment.VocalPresence,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters,
          value.stringPairFragment)
    }
  }

  /**
   * Uses the same pattern as KeyNote, for energy, the last field the root adapter reads and
   * writes.
   */
  public object Energy : Adapter<com.galvoto.fragment.MetadataFragment.Energy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.MetadataFragment.Energy {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in every nested adapter here, this rewind relies on the buffering that Energy.obj(true)
      // sets up in the root adapter's fromJson.
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes the !! throw here, as in the other nested adapters.
      return com.galvoto.fragment.MetadataFragment.Energy(
            __typename = __typename!!,
            stringPairFragment = stringPairFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.MetadataFragment.Energy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields right after __typename, in the same object the
      // caller opened.
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters,
          value.stringPairFragment)
    }
  }
}
