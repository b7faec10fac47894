/*
 * Converts a track-validation response object to and from JSON with Apollo's streaming reader and
 * writer. The outer adapter maps five keys, each to a nested object adapter wrapped with obj(true)
 * and nullable(), so any of the five may be absent or null. Each nested adapter reads only
 * __typename itself, then rewinds the reader and hands the same object to the shared
 * result-fragment adapter, so both views come from one JSON object. Writing follows the same path
 * in reverse: the key, then __typename, then the fragment's fields.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContentIdTrackValidationFieldsFragmentImpl_ResponseAdapter {

  /**
   * @return [com.galvoto.fragment.ContentIdTrackValidationFieldsFragment]
   */
  object ContentIdTrackValidationFieldsFragment : Adapter<com.galvoto.fragment.ContentIdTrackValidationFieldsFragment> {
    /**
     * Order matters here: selectName returns the position of the matched key in this list, and the
     * when branches in fromJson are keyed to those positions, so 'created' must stay at index 2 to
     * reach the Created adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("audio", "title", "created", "category", "status")

    /**
     * Keys may arrive in any order; each matched key fills its own variable, and a key that never
     * appears leaves its field null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdTrackValidationFieldsFragment {
      var audio: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Audio? = null
      var title: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Title? = null
      var created: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Created? = null
      var category: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Category? = null
      var status: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Status? = null
      while (true) {
        // Any result outside 0..4 ends the loop, which is how reaching the end of the object stops
        // reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) has the nested object read in buffered form, which the rewind inside
          // Audio.fromJson relies on; nullable() turns a JSON null into a Kotlin null instead of
          // calling Audio at all.
          0 -> audio = Audio.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> title = Title.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> created = Created.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> category = Category.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> status = Status.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key repeated in the input overwrites the earlier value, so the last occurrence is the
      // one passed to the constructor.
      return com.galvoto.fragment.ContentIdTrackValidationFieldsFragment(
        audio = audio,
        title = title,
        created = created,
        category = category,
        status = status
      )
    }

    /**
     * All five keys are always written, in the same order as RESPONSE_NAMES; a null property is
     * written as JSON null by the nullable() wrapper rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment) {
      writer.name("audio")
      Audio.obj(true).nullable().toJson(writer, customScalarAdapters, value.audio)
      writer.name("title")
      Title.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("created")
      Created.obj(true).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("category")
      Category.obj(true).nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("status")
      Status.obj(true).nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * @return [com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Audio]
   */
  object Audio : Adapter<com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Audio> {
    /**
     * Only __typename is matched by name here; the remaining fields of the object are left for the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For an object like {"__typename":"X", ...}, index 0 stores "X" through StringAdapter; once
     * no further key matches, the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Audio {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every
      // field, including those the loop above passed over; without it the fragment parse would
      // begin wherever the loop stopped.
      reader.rewind()
      // The fragment adapter builds the shared result fragment from the same object, so Audio
      // carries both __typename and the fragment's parsed fields.
      val contentIdTrackValidationFieldResultFragment = ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the object had no __typename key, so that
      // key is required even though the outer audio field itself is nullable.
      return com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Audio(
        __typename = __typename!!,
        contentIdTrackValidationFieldResultFragment = contentIdTrackValidationFieldResultFragment
      )
    }

    /**
     * Writes into the object opened by the outer obj wrapper: __typename first, then the fragment
     * adapter, called without a preceding name(), adds its fields to that same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Audio) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.toJson(writer, customScalarAdapters, value.contentIdTrackValidationFieldResultFragment)
    }
  }

  /**
   * @return [com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Title]
   */
  object Title : Adapter<com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Title> {
    /**
     * Same layout as Audio: one key matched by name, the rest of the object left to the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Title {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Audio, rewinding lets the fragment adapter read the title object from its first
      // field.
      reader.rewind()
      val contentIdTrackValidationFieldResultFragment = ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Title(
        __typename = __typename!!,
        contentIdTrackValidationFieldResultFragment = contentIdTrackValidationFieldResultFragment
      )
    }

    /**
     * Mirrors fromJson, writing __typename and then the fragment fields, so a read followed by a
     * write keeps both parts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Title) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.toJson(writer, customScalarAdapters, value.contentIdTrackValidationFieldResultFragment)
    }
  }

  /**
   * @return [com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Created]
   */
  object Created : Adapter<com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Created> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Created {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Created parses exactly like Audio and Title; a change to how the result fragment is read
      // applies to all five fields through this shared call.
      val contentIdTrackValidationFieldResultFragment = ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename fails here with a NullPointerException, which aborts the whole outer
      // fromJson rather than yielding a null created.
      return com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Created(
        __typename = __typename!!,
        contentIdTrackValidationFieldResultFragment = contentIdTrackValidationFieldResultFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Created) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.toJson(writer, customScalarAdapters, value.contentIdTrackValidationFieldResultFragment)
    }
  }

  /**
   * @return [com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Category]
   */
  object Category : Adapter<com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the obj(true) wrapper the outer adapter puts around Category.
      reader.rewind()
      val contentIdTrackValidationFieldResultFragment = ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Category(
        __typename = __typename!!,
        contentIdTrackValidationFieldResultFragment = contentIdTrackValidationFieldResultFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Category) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.toJson(writer, customScalarAdapters, value.contentIdTrackValidationFieldResultFragment)
    }
  }

  /**
   * @return [com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Status]
   */
  object Status : Adapter<com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Status> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Last of the five nested adapters; like the others it reads __typename first and rewinds
      // before the fragment parse.
      reader.rewind()
      val contentIdTrackValidationFieldResultFragment = ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Status(
        __typename = __typename!!,
        contentIdTrackValidationFieldResultFragment = contentIdTrackValidationFieldResultFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdTrackValidationFieldsFragment.Status) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields after __typename inside the status object; the outer toJson has
      // already written the 'status' key before this runs.
      ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldResultFragment.toJson(writer, customScalarAdapters, value.contentIdTrackValidationFieldResultFragment)
    }
  }
}
