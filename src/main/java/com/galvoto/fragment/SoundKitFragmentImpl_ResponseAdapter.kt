/*
 * Converts a sound kit GraphQL fragment between JSON and the SoundKitFragment model in both
 * directions, using Apollo's Adapter interface. The top-level SoundKitFragment adapter maps
 * seventeen named response fields to scalar, enum, custom Date, free-form or nested values, and a
 * small wrapper adapter here handles each of the six nested object types. Each wrapper reads
 * __typename, rewinds the reader and hands the same JSON object to another fragment's adapter, so
 * one object yields both the type name and a full fragment. Nested objects are wrapped with
 * obj(true), which buffers them so that the rewind can work. Reading and writing use matching
 * adapter chains for each field.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.adapter.SoundKitCategory_ResponseAdapter
import java.util.Date

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "DEPRECATION")
object SoundKitFragmentImpl_ResponseAdapter {
  /**
   * Stateless singleton, so all per-call state lives in the local variables of fromJson.
   */
  object SoundKitFragment : Adapter<com.galvoto.fragment.SoundKitFragment> {
    /**
     * A name's position in this list is the index that selectName returns and that the when in
     * fromJson matches. Inserting or reordering an entry shifts every case after it, so the change
     * must be mirrored in those cases.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "category",
      "created",
      "releaseDate",
      "description",
      "artwork",
      "v2Id",
      "id",
      "price",
      "metadata",
      "profile",
      "activities",
      "featured",
      "activeCollaborations",
      "socialInteractions",
      "shareUrl",
      "samples"
    )

    /**
     * Expects the reader to be positioned inside the object already. This method calls neither
     * beginObject nor endObject, the same as the fragment adapters that the wrappers below call
     * after rewinding.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitFragment {
      // Every field starts as null, and a field missing from the response stays null. No field is
      // required here, so an empty object {} yields a fragment with all seventeen properties null.
      var title: String? = null
      var category: SoundKitCategory? = null
      var created: Date? = null
      var releaseDate: Date? = null
      var description: String? = null
      var artwork: com.galvoto.fragment.SoundKitFragment.Artwork? = null
      var v2Id: Long? = null
      var id: String? = null
      var price: Double? = null
      var metadata: com.galvoto.fragment.SoundKitFragment.Metadata? = null
      var profile: com.galvoto.fragment.SoundKitFragment.Profile? = null
      var activities: com.galvoto.fragment.SoundKitFragment.Activities? = null
      var featured: Boolean? = null
      var activeCollaborations: List<com.galvoto.fragment.SoundKitFragment.ActiveCollaboration?>? = null
      var socialInteractions: Any? = null
      var shareUrl: String? = null
      var samples: List<com.galvoto.fragment.SoundKitFragment.Sample?>? = null

      // Loops until selectName no longer returns one of the listed indices. Fields may arrive in
      // any order: {"price":9.99,"title":"Kit"} sets index 8 first, then index 0. A name that
      // appears twice is read twice, and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The generated SoundKitCategory adapter decodes the enum value. nullable() turns JSON
          // null into Kotlin null before that adapter is reached.
          1 -> category = SoundKitCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The Date conversion is not defined here. The adapter is looked up in
          // customScalarAdapters by the Date scalar type on every call, so the registry passed in
          // decides how the JSON value becomes a java.util.Date.
          2 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Artwork adapter can rewind over it.
          // nullable() maps JSON null to null without entering the object.
          5 -> artwork =
            Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // LongAdapter.nullable() behaves like the Nullable adapters used elsewhere: null gives
          // null, and any other value is read as a Long.
          6 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> metadata =
            Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> profile =
            Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> activities =
            Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // There are two levels of nullability: the whole list may be null, and so may each
          // element. For example, [null, {...}] yields a two-element list whose first entry is
          // null. Each non-null element is buffered separately through obj(true).
          13 -> activeCollaborations =
            ActiveCollaboration.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Accepts any JSON value as it is (map, list, string, number, boolean or null) with no
          // schema check.
          14 -> socialInteractions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> samples =
            Sample.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the model from whatever was collected; the order of fields in the JSON has no
      // effect on the result.
      return com.galvoto.fragment.SoundKitFragment(
        title = title,
        category = category,
        created = created,
        releaseDate = releaseDate,
        description = description,
        artwork = artwork,
        v2Id = v2Id,
        id = id,
        price = price,
        metadata = metadata,
        profile = profile,
        activities = activities,
        featured = featured,
        activeCollaborations = activeCollaborations,
        socialInteractions = socialInteractions,
        shareUrl = shareUrl,
        samples = samples
      )
    }

    /**
     * Writes all seventeen keys in RESPONSE_NAMES order every time, so a null property becomes an
     * explicit JSON null rather than an omitted key. Like fromJson, it writes no enclosing braces.
     * Each name() call is followed by exactly one value write, using the same adapter chain as
     * when reading, so the output has the shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("category")
      SoundKitCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)

      writer.name("created")
      // Uses the same registered Date adapter as fromJson, so the output format is whatever that
      // adapter writes.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)

      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)

      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters, value.activities)

      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)

      writer.name("activeCollaborations")
      ActiveCollaboration.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.activeCollaborations)

      writer.name("socialInteractions")
      // Writes the stored value back out in whatever JSON shape it holds.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.socialInteractions)

      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)

      writer.name("samples")
      Sample.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.samples)
    }
  }

  /**
   * Represents an artwork object as its __typename plus an ArtworkFragment parsed from the same
   * JSON object. The fragment adapter above calls it through obj(true).
   */
  object Artwork : Adapter<com.galvoto.fragment.SoundKitFragment.Artwork> {
    /**
     * Only __typename is read directly; every other field is left to the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitFragment.Artwork {
      var __typename: String? = null

      // First pass over the object, looking only for __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so that ArtworkFragment reads it from
      // the first field. This works only on a buffered reader, which the obj(true) at the call
      // site provides.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)

      // !! throws NullPointerException if no __typename key was present. A JSON null value for
      // that key already fails inside StringAdapter, which is not nullable.
      return com.galvoto.fragment.SoundKitFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    /**
     * Writes __typename first, then lets ArtworkFragment write its fields into the same open
     * object, so the output is one flat object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitFragment.Artwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as Artwork, with MetadataFragment as the inner adapter. It also
   * needs the reader to be buffered before the rewind.
   */
  object Metadata : Adapter<com.galvoto.fragment.SoundKitFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitFragment.Metadata {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val metadataFragment = MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.SoundKitFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitFragment.Metadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters,
          value.metadataFragment)
    }
  }

  /**
   * Uses the same two-pass scheme, handing the object to ProfileFragment. A missing __typename
   * fails the same way as in Artwork.
   */
  object Profile : Adapter<com.galvoto.fragment.SoundKitFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitFragment.Profile {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.SoundKitFragment.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitFragment.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters,
          value.profileFragment)
    }
  }

  /**
   * Uses the same scheme with ActivitiesFragment. The JSON object is read twice: once here for
   * __typename and once by that adapter.
   */
  object Activities : Adapter<com.galvoto.fragment.SoundKitFragment.Activities> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitFragment.Activities {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.SoundKitFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitFragment.Activities
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters,
          value.activitiesFragment)
    }
  }

  /**
   * Applied per list element: the fragment adapter calls it once for each non-null entry of
   * activeCollaborations, and each entry is buffered and rewound on its own.
   */
  object ActiveCollaboration : Adapter<com.galvoto.fragment.SoundKitFragment.ActiveCollaboration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitFragment.ActiveCollaboration {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind returns only to the start of the current element, not of the list, because each
      // element was buffered separately.
      reader.rewind()
      val activeCollaborationFragment =
          ActiveCollaborationFragmentImpl_ResponseAdapter.ActiveCollaborationFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.SoundKitFragment.ActiveCollaboration(
        __typename = __typename!!,
        activeCollaborationFragment = activeCollaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitFragment.ActiveCollaboration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ActiveCollaborationFragmentImpl_ResponseAdapter.ActiveCollaborationFragment.toJson(writer,
          customScalarAdapters, value.activeCollaborationFragment)
    }
  }

  /**
   * Each samples entry is parsed as an AudioFragment, not as a fragment named after Sample, so a
   * change to the sample shape belongs in that fragment's adapter.
   */
  object Sample : Adapter<com.galvoto.fragment.SoundKitFragment.Sample> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitFragment.Sample {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.SoundKitFragment.Sample(
        __typename = __typename!!,
        audioFragment = audioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitFragment.Sample
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The AudioFragment fields follow __typename inside the same object for each sample.
      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters,
          value.audioFragment)
    }
  }
}
