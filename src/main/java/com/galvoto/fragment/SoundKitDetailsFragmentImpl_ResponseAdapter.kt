/*
 * Reads and writes the JSON of a sound kit details selection set through Apollo's JsonReader and
 * JsonWriter. The SoundKitDetailsFragment adapter walks eighteen named fields and passes each
 * nested object to one of the smaller adapters above it. It wraps those adapters in
 * obj(true).nullable(), and wraps list fields in list() as well. Every nested adapter except
 * ProKitContext reads __typename, rewinds, and lets another fragment adapter read the same object
 * again, so those objects must reach it through a buffered reader. Writing follows the reading
 * order: names go out in RESPONSE_NAMES order, and each nested adapter emits __typename followed
 * by its fragment's fields into one shared object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.adapter.SoundKitCategory_ResponseAdapter
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncorrectFormatting", "UnusedImport")
/**
 * Holds one adapter object per nested selection plus the top-level one. None of them keeps mutable
 * state between calls, so the same object can serve every read and write.
 */
internal object SoundKitDetailsFragmentImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Activities : Adapter<com.galvoto.fragment.SoundKitDetailsFragment.Activities> {
    /**
     * selectName matches the current key against this list and returns its index. With only
     * __typename listed, index 0 is the one case the loop handles, and any other result ends this
     * first pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.Activities {
      // Stays null until the key is read. If the object never yields __typename, the !! in the
      // constructor call throws NullPointerException and the whole parent read fails.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept a JSON null here, unlike the NullableStringAdapter used
          // for id and title in the parent adapter.
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() goes back to the start of the current object so the fragment adapter reads every
      // field again, including those the loop above skipped. This works only on a buffered reader.
      // That is why the parent wraps this adapter as Activities.obj(true); without that
      // flag this call fails.
      reader.rewind()
      val activitiesFragment =
          ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader,
          customScalarAdapters)

      // The fragment result is kept beside __typename as its own property, not merged into it, so
      // callers reach the fragment's fields through activitiesFragment.
      return com.galvoto.fragment.SoundKitDetailsFragment.Activities(
          __typename = __typename!!,
          activitiesFragment = activitiesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.Activities,
    ) {
      // There is no beginObject here: the enclosing obj() wrapper opens and closes the
      // object. The fragment adapter below writes its fields into that same object after
      // __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters,
          value.activitiesFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Artwork : Adapter<com.galvoto.fragment.SoundKitDetailsFragment.Artwork> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.Artwork {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as Activities. It depends on the parent's Artwork.obj(true)
      // buffering.
      reader.rewind()
      val artworkFragment =
          ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      // For an artwork object {"__typename":"T", ...}, the result holds "T" plus an
      // artworkFragment parsed from the same keys after the rewind.
      return com.galvoto.fragment.SoundKitDetailsFragment.Artwork(
          __typename = __typename!!,
          artworkFragment = artworkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.Artwork,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

  /**
   * @nodoc
   */
  public object AttachedContractsEnabled :
      Adapter<com.galvoto.fragment.SoundKitDetailsFragment.AttachedContractsEnabled> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.AttachedContractsEnabled {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as Activities. It depends on the parent's
      // AttachedContractsEnabled.obj(true) buffering.
      reader.rewind()
      // The fragment adapter, not this class, decides which keys of this object are read and which
      // of them are required.
      val pageInventoryContractReviewFragment =
          PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.SoundKitDetailsFragment.AttachedContractsEnabled(
          __typename = __typename!!,
          pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.AttachedContractsEnabled,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The output is __typename first, then the fragment's keys, all inside the single object
      // that the parent's obj(true) wrapper opens.
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Collaboration : Adapter<com.galvoto.fragment.SoundKitDetailsFragment.Collaboration>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.Collaboration {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as Activities, done once per list element. The parent reads
      // collaborations through list() around obj(true), so each element object in the array gets
      // its own buffer and its own rewind.
      reader.rewind()
      val collaborationFragment =
          CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
          customScalarAdapters)

      // An element that is JSON null never reaches this method, because the nullable() wrapper in
      // the parent turns it into a null list entry first.
      return com.galvoto.fragment.SoundKitDetailsFragment.Collaboration(
          __typename = __typename!!,
          collaborationFragment = collaborationFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.Collaboration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer,
          customScalarAdapters, value.collaborationFragment)
    }
  }

  /**
   * @nodoc
   */
  public object File : Adapter<com.galvoto.fragment.SoundKitDetailsFragment.File> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.File {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as Activities. It depends on the parent's File.obj(true)
      // buffering.
      reader.rewind()
      // Nothing here catches errors, so a failure inside the binary fragment adapter ends the read
      // of the whole parent object.
      val binaryFragment =
          BinaryFragmentImpl_ResponseAdapter.BinaryFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.SoundKitDetailsFragment.File(
          __typename = __typename!!,
          binaryFragment = binaryFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.File,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BinaryFragmentImpl_ResponseAdapter.BinaryFragment.toJson(writer, customScalarAdapters,
          value.binaryFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Metadata : Adapter<com.galvoto.fragment.SoundKitDetailsFragment.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.Metadata {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as Activities. It depends on the parent's Metadata.obj(true)
      // buffering.
      reader.rewind()
      val metadataFragment =
          MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader, customScalarAdapters)

      // Only __typename is read directly. Every other metadata value reaches callers through
      // metadataFragment.
      return com.galvoto.fragment.SoundKitDetailsFragment.Metadata(
          __typename = __typename!!,
          metadataFragment = metadataFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.Metadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters,
          value.metadataFragment)
    }
  }

  /**
   * @nodoc
   */
  public object ProKitContext : Adapter<com.galvoto.fragment.SoundKitDetailsFragment.ProKitContext>
      {
    /**
     * Lists only enabled. This object has no __typename and no fragment, so it is read in one pass
     * with no rewind, and the plain obj() the parent uses is enough for it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.ProKitContext {
      // Stays null when the key is absent or its JSON value is null. Unlike __typename it is not
      // forced with !!, so a ProKitContext can hold enabled = null.
      var enabled: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitDetailsFragment.ProKitContext(
          enabled = enabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.ProKitContext,
    ) {
      // The name is written even when the value is null. Once the parent's obj() adds the braces,
      // a null value gives {"enabled":null}.
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * @nodoc
   */
  public object Profile : Adapter<com.galvoto.fragment.SoundKitDetailsFragment.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.Profile {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as Activities. It depends on the parent's Profile.obj(true)
      // buffering.
      reader.rewind()
      // This adapter extracts nothing from the profile itself except __typename. All profile data
      // comes from the fragment's second pass over the object.
      val profileFragment =
          ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.SoundKitDetailsFragment.Profile(
          __typename = __typename!!,
          profileFragment = profileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters,
          value.profileFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Sample : Adapter<com.galvoto.fragment.SoundKitDetailsFragment.Sample> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment.Sample {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Samples are rewound one element at a time, just like collaborations. The rewind reaches
      // back only to the start of the current sample object, never to the start of the array.
      reader.rewind()
      val audioFragment =
          AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)

      // For samples [{"__typename":"T", ...}, null], the parent gets a two-entry list whose second
      // entry is null. This method runs only for the first entry.
      return com.galvoto.fragment.SoundKitDetailsFragment.Sample(
          __typename = __typename!!,
          audioFragment = audioFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment.Sample,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters,
          value.audioFragment)
    }
  }

  /**
   * @nodoc
   */
  public object SoundKitDetailsFragment : Adapter<com.galvoto.fragment.SoundKitDetailsFragment> {
    /**
     * The when in fromJson branches on the index that selectName returns from this list.
     * "releaseDate" is at index 7, so a releaseDate key reaches branch 7 and the Date scalar
     * adapter. Reordering this list without renumbering the branches would send values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "artwork",
      "id",
      "title",
      "profile",
      "category",
      "featured",
      "activities",
      "releaseDate",
      "metadata",
      "status",
      "shareUrl",
      "visibility",
      "description",
      "collaborations",
      "attachedContractsEnabled",
      "file",
      "samples",
      "proKitContext"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitDetailsFragment {
      // Every field starts null and is set only when its key is read, so a missing key leaves that
      // property null in the result. A key that appears twice keeps its later value, because the
      // later branch overwrites the earlier one.
      var artwork: com.galvoto.fragment.SoundKitDetailsFragment.Artwork? = null
      var id: String? = null
      var title: String? = null
      var profile: com.galvoto.fragment.SoundKitDetailsFragment.Profile? = null
      var category: com.galvoto.type.SoundKitCategory? = null
      var featured: Boolean? = null
      var activities: com.galvoto.fragment.SoundKitDetailsFragment.Activities? = null
      var releaseDate: Date? = null
      var metadata: com.galvoto.fragment.SoundKitDetailsFragment.Metadata? = null
      var status: com.galvoto.type.Status? = null
      var shareUrl: String? = null
      var visibility: com.galvoto.type.Visibility? = null
      var description: String? = null
      var collaborations:
          List<com.galvoto.fragment.SoundKitDetailsFragment.Collaboration?>? = null
      var attachedContractsEnabled:
          com.galvoto.fragment.SoundKitDetailsFragment.AttachedContractsEnabled? = null
      var file: com.galvoto.fragment.SoundKitDetailsFragment.File? = null
      var samples: List<com.galvoto.fragment.SoundKitDetailsFragment.Sample?>? = null
      var proKitContext: com.galvoto.fragment.SoundKitDetailsFragment.ProKitContext? = null

      // Unlike the nested adapters, this one does no rewind and forces no field with !!. A
      // response with none of these keys still yields an object whose eighteen properties are all
      // null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the artwork object so that Artwork.fromJson can rewind inside it.
          // nullable() returns null for a JSON null before Artwork is ever called.
          0 ->           artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 ->           id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->           title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 ->           profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Enum values are read through their own type adapters. What happens to an unrecognised
          // value is up to SoundKitCategory_ResponseAdapter, and likewise for Status and
          // Visibility.
          4 ->           category = SoundKitCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 ->           featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 ->           activities = Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so its adapter is looked up in the customScalarAdapters
          // passed in. How the JSON value turns into java.util.Date depends on what the caller
          // registered for com.galvoto.type.Date.type.
          7 ->           releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          8 ->           metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 ->           status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 ->           shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 ->           visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 ->           description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: obj(true) reads one object, nullable()
          // allows a null element, list() reads the array, and the outer nullable() allows the
          // whole field to be null. [null, {...}] gives a two-entry list that starts with null,
          // while a JSON null gives a null list.
          13 ->           collaborations = Collaboration.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          14 ->           attachedContractsEnabled = AttachedContractsEnabled.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 ->           file = File.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 ->           samples = Sample.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj() is used here without true, because ProKitContext never rewinds and can read
          // straight from the stream.
          17 ->           proKitContext = ProKitContext.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitDetailsFragment(
          artwork = artwork,
          id = id,
          title = title,
          profile = profile,
          category = category,
          featured = featured,
          activities = activities,
          releaseDate = releaseDate,
          metadata = metadata,
          status = status,
          shareUrl = shareUrl,
          visibility = visibility,
          description = description,
          collaborations = collaborations,
          attachedContractsEnabled = attachedContractsEnabled,
          file = file,
          samples = samples,
          proKitContext = proKitContext
      )
    }

    /**
     * Writes all eighteen names in RESPONSE_NAMES order, null values included. Like the nested
     * adapters it opens no object of its own, so the caller supplies beginObject and endObject
     * around it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitDetailsFragment,
    ) {
      writer.name("artwork")
      // Each write uses the same adapter chain as the matching read branch, so the written output
      // reads back into the same property.
      Artwork.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.artwork)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.profile)

      writer.name("category")
      SoundKitCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.category)

      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)

      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.activities)

      writer.name("releaseDate")
      // Writing a releaseDate needs the same registered Date adapter as reading it. nullable()
      // writes JSON null itself, so the scalar adapter only ever sees non-null dates.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.releaseDate)

      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.metadata)

      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)

      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.visibility)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("collaborations")
      // A null entry in collaborations is written as null inside the array. A null list is written
      // as null for the whole field.
      Collaboration.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.collaborations)

      writer.name("attachedContractsEnabled")
      AttachedContractsEnabled.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.attachedContractsEnabled)

      writer.name("file")
      File.obj(true).nullable().toJson(writer, customScalarAdapters, value.file)

      writer.name("samples")
      // Each non-null sample goes through Sample.toJson inside its own braces, so the array holds
      // one object per sample, each with __typename followed by its audio fragment keys.
      Sample.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.samples)

      writer.name("proKitContext")
      // proKitContext is written last, which matches its index 17 in RESPONSE_NAMES. Its braces
      // come from obj(), and enabled is the only key inside them.
      ProKitContext.obj().nullable().toJson(writer, customScalarAdapters,
          value.proKitContext)
    }
  }
}
