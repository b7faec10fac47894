/*
 * Converts GraphQL response JSON to and from the DistributionTrackFragment model and its nested
 * types. The DistributionTrackFragment adapter reads keys in whatever order the JSON gives them,
 * matches each to a slot by its position in RESPONSE_NAMES, and hands nested objects to the five
 * small adapters above it. Each small adapter reads only __typename, rewinds, and lets a shared
 * fragment adapter read the same object again from its start. These nested adapters are always
 * called through obj(true), which buffers the object so that rewind can replay it. toJson writes
 * the same keys in a fixed order with the same adapter chains, so a written value reads back the
 * same way.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.Status
import com.galvoto.type.adapter.Status_ResponseAdapter
import java.util.Date

object DistributionTrackFragmentImpl_ResponseAdapter {
  /**
   * Reads a list entry of additionalArtists in two passes over one buffered object: first its
   * __typename, then every field through DistributionCollaboratorFragment.
   */
  object AdditionalArtist : Adapter<com.galvoto.fragment.DistributionTrackFragment.AdditionalArtist> {
    /**
     * Only __typename is matched here, so the loop below keeps only that key and stops when
     * selectName returns no index in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DistributionTrackFragment.AdditionalArtist {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop has already moved the reader to the end of the object. Rewinding returns it to
      // the start so the fragment adapter sees every field, including those before __typename.
      // This needs the buffered reader that obj(true) supplies.
      reader.rewind()
      val distributionCollaboratorFragment = DistributionCollaboratorFragmentImpl_ResponseAdapter.DistributionCollaboratorFragment.fromJson(reader, customScalarAdapters)


      // The !! throws if the object had no __typename key, so that key is required while the
      // fragment's fields are not.
      return com.galvoto.fragment.DistributionTrackFragment.AdditionalArtist(
        __typename = __typename!!,
        distributionCollaboratorFragment = distributionCollaboratorFragment
      )
    }

    /**
     * Writes only field names and values into an object that the obj wrapper has already opened.
     * The fragment adapter then adds its own fields to that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionTrackFragment.AdditionalArtist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DistributionCollaboratorFragmentImpl_ResponseAdapter.DistributionCollaboratorFragment.toJson(writer, customScalarAdapters, value.distributionCollaboratorFragment)
    }
  }

  /**
   * Works like AdditionalArtist but builds entries for additionalFeaturingArtists, with the same
   * collaborator fragment and the same __typename requirement.
   */
  object AdditionalFeaturingArtist : Adapter<com.galvoto.fragment.DistributionTrackFragment.AdditionalFeaturingArtist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DistributionTrackFragment.AdditionalFeaturingArtist {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered object, as in AdditionalArtist, so the collaborator
      // fragment can read it fully.
      reader.rewind()
      val distributionCollaboratorFragment = DistributionCollaboratorFragmentImpl_ResponseAdapter.DistributionCollaboratorFragment.fromJson(reader, customScalarAdapters)


      return com.galvoto.fragment.DistributionTrackFragment.AdditionalFeaturingArtist(
        __typename = __typename!!,
        distributionCollaboratorFragment = distributionCollaboratorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionTrackFragment.AdditionalFeaturingArtist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DistributionCollaboratorFragmentImpl_ResponseAdapter.DistributionCollaboratorFragment.toJson(writer, customScalarAdapters, value.distributionCollaboratorFragment)
    }
  }

  /**
   * Works the same way for entries of collaborations, but the second pass goes through
   * CollaborationFragment.
   */
  object Collaboration : Adapter<com.galvoto.fragment.DistributionTrackFragment.Collaboration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DistributionTrackFragment.Collaboration {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds so CollaborationFragment reads the whole object and not only the keys after
      // __typename.
      reader.rewind()
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)


      return com.galvoto.fragment.DistributionTrackFragment.Collaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionTrackFragment.Collaboration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }

  /**
   * Reads the single file object: first __typename, then the audio fields through AudioFragment
   * after a rewind.
   */
  object File : Adapter<com.galvoto.fragment.DistributionTrackFragment.File> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DistributionTrackFragment.File {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)


      return com.galvoto.fragment.DistributionTrackFragment.File(
        __typename = __typename!!,
        audioFragment = audioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionTrackFragment.File
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters, value.audioFragment)
    }
  }

  /**
   * Reads the single locale object: first __typename, then DistributionAudioLocaleFragment on the
   * rewound reader.
   */
  object Locale : Adapter<com.galvoto.fragment.DistributionTrackFragment.Locale> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DistributionTrackFragment.Locale {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val distributionAudioLocaleFragment = DistributionAudioLocaleFragmentImpl_ResponseAdapter.DistributionAudioLocaleFragment.fromJson(reader, customScalarAdapters)


      return com.galvoto.fragment.DistributionTrackFragment.Locale(
        __typename = __typename!!,
        distributionAudioLocaleFragment = distributionAudioLocaleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionTrackFragment.Locale
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DistributionAudioLocaleFragmentImpl_ResponseAdapter.DistributionAudioLocaleFragment.toJson(writer, customScalarAdapters, value.distributionAudioLocaleFragment)
    }
  }

  /**
   * Top-level adapter for the track. Every property is optional, and nested objects and lists go
   * through the adapters above.
   */
  object DistributionTrackFragment : Adapter<com.galvoto.fragment.DistributionTrackFragment> {
    /**
     * The order matters: the index selectName returns picks the when branch in fromJson. For
     * example, "title" sits at index 5 and lands in branch 5. Adding or moving a name means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "albumId",
      "additionalArtists",
      "additionalFeaturingArtists",
      "collaborations",
      "title",
      "status",
      "composer",
      "created",
      "file",
      "price",
      "isrc",
      "instrumental",
      "explicit",
      "coverSong",
      "noDownloadRights",
      "locale",
      "monetize"
    )

    /**
     * Each property starts as null and stays null if its key never appears. No !! is applied here,
     * so a response missing any of these keys still builds a fragment. The loop ends when
     * selectName returns an index outside the branches, at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DistributionTrackFragment {
      var id: String? = null
      var albumId: String? = null
      var additionalArtists: List<com.galvoto.fragment.DistributionTrackFragment.AdditionalArtist?>? = null
      var additionalFeaturingArtists: List<com.galvoto.fragment.DistributionTrackFragment.AdditionalFeaturingArtist?>? = null
      var collaborations: List<com.galvoto.fragment.DistributionTrackFragment.Collaboration?>? = null
      var title: String? = null
      var status: Status? = null
      var composer: String? = null
      var created: Date? = null
      var file: com.galvoto.fragment.DistributionTrackFragment.File? = null
      var price: Double? = null
      var isrc: String? = null
      var instrumental: Boolean? = null
      var explicit: Boolean? = null
      var coverSong: Boolean? = null
      var noDownloadRights: Boolean? = null
      var locale: com.galvoto.fragment.DistributionTrackFragment.Locale? = null
      var monetize: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> albumId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out. obj(true) buffers each element for the rewind,
          // nullable() allows null elements, list() reads the JSON array, and the outer nullable()
          // allows the whole field to be null. For example, [{...}, null] gives a two-item list
          // whose second item is null, while a plain null gives a null list.
          2 -> additionalArtists = AdditionalArtist.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> additionalFeaturingArtists = AdditionalFeaturingArtist.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> collaborations = Collaboration.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Status_ResponseAdapter maps the enum value, and nullable() lets a JSON null through as
          // a null status.
          6 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> composer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so its conversion comes from the adapter registered in
          // customScalarAdapters for com.galvoto.type.Date, not from a built-in adapter.
          8 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // file is one object, not a list, so only one nullable() wraps the buffered adapter.
          9 -> file = File.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // price is read as a Double, so whole numbers in the JSON also arrive as Double values.
          10 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> isrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> instrumental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> explicit = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> coverSong = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> noDownloadRights = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> locale = Locale.obj(true).nullable().fromJson(reader, customScalarAdapters)
          17 -> monetize = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Builds the fragment from whatever was read. A key that was absent and a key that was
      // explicitly null both end up as null here.
      return com.galvoto.fragment.DistributionTrackFragment(
        id = id,
        albumId = albumId,
        additionalArtists = additionalArtists,
        additionalFeaturingArtists = additionalFeaturingArtists,
        collaborations = collaborations,
        title = title,
        status = status,
        composer = composer,
        created = created,
        file = file,
        price = price,
        isrc = isrc,
        instrumental = instrumental,
        explicit = explicit,
        coverSong = coverSong,
        noDownloadRights = noDownloadRights,
        locale = locale,
        monetize = monetize
      )
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order. Null properties are still written, as JSON
     * nulls, and are not left out. No beginObject is called here, so the caller must already have
     * opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionTrackFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("albumId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.albumId)

      writer.name("additionalArtists")
      // This uses the same adapter chain as the read side, so a list holding null entries is
      // written as an array with null elements.
      AdditionalArtist.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.additionalArtists)

      writer.name("additionalFeaturingArtists")
      AdditionalFeaturingArtist.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.additionalFeaturingArtists)

      writer.name("collaborations")
      Collaboration.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.collaborations)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("composer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.composer)

      writer.name("created")
      // This must be the same custom scalar adapter that fromJson uses, or a written date would
      // not parse back to the same Date.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)

      writer.name("file")
      // File.toJson writes __typename followed by the audio fields, all inside the object opened
      // by the obj wrapper.
      File.obj(true).nullable().toJson(writer, customScalarAdapters, value.file)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("isrc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isrc)

      writer.name("instrumental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.instrumental)

      writer.name("explicit")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.explicit)

      writer.name("coverSong")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.coverSong)

      writer.name("noDownloadRights")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noDownloadRights)

      writer.name("locale")
      // Writes locale the same way as file, as a single nullable object.
      Locale.obj(true).nullable().toJson(writer, customScalarAdapters, value.locale)

      writer.name("monetize")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.monetize)
    }
  }
}
