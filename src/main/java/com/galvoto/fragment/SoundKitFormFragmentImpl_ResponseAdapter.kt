/*
 * Converts the JSON of a sound kit form fragment into its Kotlin object and back, using the Apollo
 * adapter interfaces. The outer adapter reads each top-level field by its position in a name list
 * and sends nested objects to the inner adapters declared below it. Metadata and ProKitContext are
 * read field by field. The other nested types first read only __typename, then rewind the reader
 * so that a shared fragment adapter can read the same object again. Writing follows the same
 * order, and each wrapper first emits __typename and then lets the fragment adapter add its fields
 * to the same JSON object.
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
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.SoundKitCategory_ResponseAdapter
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

/**
 * Groups one adapter per object level of the fragment. SoundKitFormFragment refers to the others
 * by their bare names, so each nested type is resolved to the object declared here.
 */
object SoundKitFormFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter, and the only one that knows every field of the fragment.
   */
  object SoundKitFormFragment : Adapter<com.galvoto.fragment.SoundKitFormFragment> {
    /**
     * Each position in this list is the branch number in fromJson. For example, "category" is at
     * index 4, so branch 4 parses it. If an entry is reordered, inserted or removed, the when
     * branches must be renumbered to match, or values will land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "title",
      "description",
      "category",
      "releaseDate",
      "visibility",
      "metadata",
      "artwork",
      "collaborations",
      "file",
      "samples",
      "attachedContractsEnabled",
      "activities",
      "featured",
      "proKitContext"
    )

    /**
     * Fields may appear in any order in the JSON. Each match fills its local variable, and the
     * object is built only once the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment {
      // Every local starts as null, so a field that the response leaves out reaches the
      // constructor as null and raises no error.
      var _id: String? = null
      var status: Status? = null
      var title: String? = null
      var description: String? = null
      var category: SoundKitCategory? = null
      var releaseDate: Date? = null
      var visibility: Visibility? = null
      var metadata: com.galvoto.fragment.SoundKitFormFragment.Metadata? = null
      var artwork: com.galvoto.fragment.SoundKitFormFragment.Artwork? = null
      var collaborations: List<com.galvoto.fragment.SoundKitFormFragment.Collaboration?>? = null
      var file: com.galvoto.fragment.SoundKitFormFragment.File? = null
      var samples: List<com.galvoto.fragment.SoundKitFormFragment.Sample?>? = null
      var attachedContractsEnabled: com.galvoto.fragment.SoundKitFormFragment.AttachedContractsEnabled? = null
      var activities: com.galvoto.fragment.SoundKitFormFragment.Activities? = null
      var featured: Boolean? = null
      var proKitContext: com.galvoto.fragment.SoundKitFormFragment.ProKitContext? = null
      // Each pass asks selectName for the index of the next known field. Any result that no branch
      // handles, including the value that marks the end of the object, ends the loop through the
      // else branch.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> category = SoundKitCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The Date value is produced by whatever adapter is registered in customScalarAdapters
          // for the Date scalar type, so the conversion to java.util.Date depends on how the
          // client was configured.
          5 -> releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Metadata is wrapped with plain obj() because its adapter never rewinds. The nested
          // types that do call rewind are wrapped with obj(true), which buffers the object so that
          // it can be read twice.
          7 -> metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Two levels of nullable here: the whole list may be null, and so may each element. For
          // example, [null, {…}] gives a list of two entries with the first one null.
          9 -> collaborations = Collaboration.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> file = File.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> samples = Sample.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> attachedContractsEnabled = AttachedContractsEnabled.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> activities = Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> proKitContext = ProKitContext.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by position, so their order must stay the same as the constructor's
      // parameter order.
      return com.galvoto.fragment.SoundKitFormFragment(
        _id,
        status,
        title,
        description,
        category,
        releaseDate,
        visibility,
        metadata,
        artwork,
        collaborations,
        file,
        samples,
        attachedContractsEnabled,
        activities,
        featured,
        proKitContext
      )
    }

    /**
     * Writes every field in a fixed order, null values included, so the output always contains all
     * sixteen names. The adapter chains match those in fromJson, which lets the written JSON be
     * read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment) {
      writer.name("id")
      // The JSON name is "id", while fromJson stores it in the local _id before passing it on by
      // position.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("category")
      SoundKitCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("releaseDate")
      // The same registered scalar adapter is looked up again here, so reading and writing stay
      // consistent for dates.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("artwork")
      // No object is opened here: obj() wraps the Artwork adapter and writes the braces around
      // whatever Artwork.toJson emits.
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("collaborations")
      Collaboration.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.collaborations)
      writer.name("file")
      File.obj(true).nullable().toJson(writer, customScalarAdapters, value.file)
      writer.name("samples")
      Sample.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.samples)
      writer.name("attachedContractsEnabled")
      AttachedContractsEnabled.obj(true).nullable().toJson(writer, customScalarAdapters, value.attachedContractsEnabled)
      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters, value.activities)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("proKitContext")
      ProKitContext.obj().nullable().toJson(writer, customScalarAdapters, value.proKitContext)
    }
  }

  /**
   * Plain two-field adapter with no fragment spread and no rewind.
   */
  object Metadata : Adapter<com.galvoto.fragment.SoundKitFormFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
      "tags",
      "itemCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment.Metadata {
      var tags: List<String?>? = null
      var itemCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The tags list itself may be null, and so may any string inside it.
          0 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> itemCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitFormFragment.Metadata(
        tags,
        itemCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment.Metadata) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("itemCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemCount)
    }
  }

  /**
   * Artwork and the four adapters after it follow the same pattern. They read only __typename,
   * then hand the rewound object to a fragment adapter, and they keep both results in the wrapper
   * type.
   */
  object Artwork : Adapter<com.galvoto.fragment.SoundKitFormFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename is matched in the first pass. Every other field of the object is left for
     * the fragment adapter to read after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment.Artwork {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This call depends on obj(true) at the call site. The reader must be one that can go back
      // to the start of the current object.
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      // If the JSON has no __typename, the variable stays null and the !! throws at this point, so
      // an Artwork object cannot be built without a type name.
      return com.galvoto.fragment.SoundKitFormFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    /**
     * The fragment adapter writes its fields straight after __typename, with no object of its own,
     * so both parts end up in one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment.Artwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Same two-pass read as Artwork. Its results become the elements of the collaborations list,
   * each wrapped as obj(true).nullable().
   */
  object Collaboration : Adapter<com.galvoto.fragment.SoundKitFormFragment.Collaboration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment.Collaboration {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This is where the collaboration's own fields are read, from the start of the same object.
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.SoundKitFormFragment.Collaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment.Collaboration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }

  /**
   * Same two-pass read, with the fields after __typename handled by the binary fragment adapter.
   */
  object File : Adapter<com.galvoto.fragment.SoundKitFormFragment.File> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment.File {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val binaryFragment = BinaryFragmentImpl_ResponseAdapter.BinaryFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.SoundKitFormFragment.File(
        __typename = __typename!!,
        binaryFragment = binaryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment.File) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BinaryFragmentImpl_ResponseAdapter.BinaryFragment.toJson(writer, customScalarAdapters, value.binaryFragment)
    }
  }

  /**
   * Same two-pass read as the other wrappers. It is used for each element of the samples list, and
   * any of those elements may be null.
   */
  object Sample : Adapter<com.galvoto.fragment.SoundKitFormFragment.Sample> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment.Sample {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.SoundKitFormFragment.Sample(
        __typename = __typename!!,
        audioFragment = audioFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment.Sample) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters, value.audioFragment)
    }
  }

  /**
   * Same two-pass read, with the contract-review fragment adapter reading the full object after
   * __typename.
   */
  object AttachedContractsEnabled : Adapter<com.galvoto.fragment.SoundKitFormFragment.AttachedContractsEnabled> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment.AttachedContractsEnabled {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The name of this fragment adapter differs from the field name, but the call still reads
      // the whole rewound object.
      val pageInventoryContractReviewFragment = PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.SoundKitFormFragment.AttachedContractsEnabled(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment.AttachedContractsEnabled) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }

  /**
   * Same two-pass read, with the activities fragment adapter handling every field except
   * __typename.
   */
  object Activities : Adapter<com.galvoto.fragment.SoundKitFormFragment.Activities> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment.Activities {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.SoundKitFormFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment.Activities) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }
  }

  /**
   * Single-field adapter. It is wrapped with plain obj() at its call sites because it never
   * rewinds.
   */
  object ProKitContext : Adapter<com.galvoto.fragment.SoundKitFormFragment.ProKitContext> {
    val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    /**
     * A missing "enabled" field, or one set to JSON null, leaves enabled as null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitFormFragment.ProKitContext {
      var enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitFormFragment.ProKitContext(
        enabled
      )
    }

    /**
     * Always writes "enabled", even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitFormFragment.ProKitContext) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
