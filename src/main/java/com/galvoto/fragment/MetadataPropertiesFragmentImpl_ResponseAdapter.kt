/*
 * Converts JSON to and from a metadata object that holds eight optional lists of tagged entries,
 * for the Apollo GraphQL client. The outer MetadataPropertiesFragment adapter reads each list
 * field by name and hands every element to one of eight nested adapters. Each nested adapter reads
 * `__typename`, rewinds to the start of the same JSON object, and then lets
 * StringPairFragmentImpl_ResponseAdapter read the rest of that object. That rewind only works
 * because the outer adapter wraps every element adapter with `obj(true)`, which buffers each
 * object before it is read. Writing runs the same path in reverse, always in a fixed field order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the nested element adapters with the top-level adapter that uses them, so all of them
 * share one namespace.
 */
object MetadataPropertiesFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes one genre entry. This is the shape the next seven adapters repeat: a
   * `__typename` string plus a StringPairFragment read from the same JSON object.
   */
  object Genre : Adapter<com.galvoto.fragment.MetadataPropertiesFragment.Genre> {
    /**
     * `selectName` matches keys by their position in this list, so index 0 in the `when` below
     * means `__typename`.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment.Genre {
      // Stays null if the object has no `__typename` key, and the `!!` below then throws.
      var __typename: String? = null
      while (true) {
        // Any index other than 0 ends the loop, so only `__typename` is collected on this first
        // pass over the object.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The reader must be a buffered one for `rewind` to work. In this file that is ensured by
      // the `obj(true)` wrapper in the outer adapter. The fragment adapter then reads its own keys
      // from the start of the object and may see `__typename` again.
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      // For input `{"__typename":"G", ...}` the result holds "G" and the fragment parsed from the
      // same object. If the key is missing, `__typename!!` throws a NullPointerException instead
      // of returning a value.
      return com.galvoto.fragment.MetadataPropertiesFragment.Genre(
          __typename = __typename!!,
          stringPairFragment = stringPairFragment
      )
    }

    /**
     * Writes only field names and values. The enclosing `obj` wrapper opens and closes the JSON
     * object around these calls, so this method must not be called without it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment.Genre) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object, right after
      // `__typename`, so the output stays one flat object.
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Reads and writes the same way as Genre; only the result type differs.
   */
  object Energy : Adapter<com.galvoto.fragment.MetadataPropertiesFragment.Energy> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment.Energy {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // A failure inside the fragment read propagates out of this method, so no Energy is built
      // from a partly read object.
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.MetadataPropertiesFragment.Energy(
          __typename = __typename!!,
          stringPairFragment = stringPairFragment
      )
    }

    /**
     * Writes `__typename` first and then the fragment's fields, matching the single flat object
     * that `fromJson` reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment.Energy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Reads and writes the same way as Genre, for instrument entries.
   */
  object Instrument : Adapter<com.galvoto.fragment.MetadataPropertiesFragment.Instrument> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment.Instrument {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Works only after the rewind above has moved the reader back to the start of the buffered
      // object.
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.MetadataPropertiesFragment.Instrument(
          __typename = __typename!!,
          stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment.Instrument) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Reads and writes the same way as Genre, for key-note entries.
   */
  object KeyNote : Adapter<com.galvoto.fragment.MetadataPropertiesFragment.KeyNote> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment.KeyNote {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment reads from the start of the object, so the order of keys in the JSON does not
      // matter to it.
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.MetadataPropertiesFragment.KeyNote(
          __typename = __typename!!,
          stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment.KeyNote) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Reads and writes the same way as Genre, for mood-valence entries.
   */
  object MoodValence : Adapter<com.galvoto.fragment.MetadataPropertiesFragment.MoodValence> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment.MoodValence {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      // `__typename!!` throws here if the entry lacked the key, even though the fragment was
      // already parsed.
      return com.galvoto.fragment.MetadataPropertiesFragment.MoodValence(
          __typename = __typename!!,
          stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment.MoodValence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Reads and writes the same way as Genre, for mood entries.
   */
  object Mood : Adapter<com.galvoto.fragment.MetadataPropertiesFragment.Mood> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment.Mood {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.MetadataPropertiesFragment.Mood(
          __typename = __typename!!,
          stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment.Mood) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Reads and writes the same way as Genre, for vocal-gender entries.
   */
  object VocalGender : Adapter<com.galvoto.fragment.MetadataPropertiesFragment.VocalGender> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment.VocalGender {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.MetadataPropertiesFragment.VocalGender(
          __typename = __typename!!,
          stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment.VocalGender) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Reads and writes the same way as Genre, for vocal-presence entries.
   */
  object VocalPresence : Adapter<com.galvoto.fragment.MetadataPropertiesFragment.VocalPresence> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment.VocalPresence {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.MetadataPropertiesFragment.VocalPresence(
          __typename = __typename!!,
          stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment.VocalPresence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }

  /**
   * Top-level adapter. Each of its eight fields is an optional list whose elements may themselves
   * be null.
   */
  object MetadataPropertiesFragment : Adapter<com.galvoto.fragment.MetadataPropertiesFragment> {
    /**
     * The position of each name fixes which `when` branch handles it: "genres" is 0 and
     * "vocalPresences" is 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("genres", "energies", "instruments", "keyNotes", "moodValences", "moods", "vocalGenders", "vocalPresences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MetadataPropertiesFragment {
      // Every field starts as null and is never checked before construction, so a key missing from
      // the JSON yields a null list rather than an error.
      var genres: List<com.galvoto.fragment.MetadataPropertiesFragment.Genre?>? = null
      var energies: List<com.galvoto.fragment.MetadataPropertiesFragment.Energy?>? = null
      var instruments: List<com.galvoto.fragment.MetadataPropertiesFragment.Instrument?>? = null
      var keyNotes: List<com.galvoto.fragment.MetadataPropertiesFragment.KeyNote?>? = null
      var moodValences: List<com.galvoto.fragment.MetadataPropertiesFragment.MoodValence?>? = null
      var moods: List<com.galvoto.fragment.MetadataPropertiesFragment.Mood?>? = null
      var vocalGenders: List<com.galvoto.fragment.MetadataPropertiesFragment.VocalGender?>? = null
      var vocalPresences: List<com.galvoto.fragment.MetadataPropertiesFragment.VocalPresence?>? = null
      // Each matched key assigns its field. If a key appears twice, the later value overwrites the
      // earlier one. Any index outside 0 to 7 ends the loop.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: `obj(true)` buffers each element object, the
          // inner `nullable` allows null elements, `list` reads a JSON array, and the outer
          // `nullable` allows the whole field to be null. So `"genres": [null, {...}]` gives a
          // two-item list whose first item is null, and `"genres": null` gives null.
          0 -> genres = Genre.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> energies = Energy.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> instruments = Instrument.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> keyNotes = KeyNote.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> moodValences = MoodValence.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> moods = Mood.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> vocalGenders = VocalGender.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> vocalPresences = VocalPresence.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields that were never matched are passed through as null.
      return com.galvoto.fragment.MetadataPropertiesFragment(
          genres = genres,
          energies = energies,
          instruments = instruments,
          keyNotes = keyNotes,
          moodValences = moodValences,
          moods = moods,
          vocalGenders = vocalGenders,
          vocalPresences = vocalPresences
      )
    }

    /**
     * Writes all eight names in a fixed order, even when a value is null, so every output object
     * contains all eight keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MetadataPropertiesFragment) {
      writer.name("genres")
      // A null list is written as JSON null, and a null element inside a list is written as null
      // in the array. Each non-null element is wrapped in its own JSON object by `obj`.
      Genre.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("energies")
      Energy.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.energies)
      writer.name("instruments")
      Instrument.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.instruments)
      writer.name("keyNotes")
      KeyNote.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.keyNotes)
      writer.name("moodValences")
      MoodValence.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.moodValences)
      writer.name("moods")
      Mood.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.moods)
      writer.name("vocalGenders")
      VocalGender.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.vocalGenders)
      writer.name("vocalPresences")
      // Uses the same wrapper chain as `fromJson`, so written output can be read back into an
      // equal structure.
      VocalPresence.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.vocalPresences)
    }
  }
}
