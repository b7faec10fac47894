/*
 * Converts the JSON of one contract-form-variable response object to and from the
 * InventoryContractFormVariableFragment model, through Apollo's Adapter interface. The
 * InventoryContractFormVariableFragment adapter reads sixteen named fields. Five are scalars read
 * through Apollo's nullable scalar adapters, ten are nested objects read through the sibling
 * adapters declared here, and writerPublishingShare uses its own adapter. Nine of those ten nested
 * adapters read __typename, then rewind the buffered reader so the
 * InventoryContractFormVariableSettingFragment adapter can parse the same object again. Country
 * does the same with CountryFragment. Writing follows the same paths, emitting every field in a
 * fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each nested object keeps only a constant list of names and no mutable state, so a call's result
 * depends only on the reader or value passed in.
 */
object InventoryContractFormVariableFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the audioStream object. Its value pairs the object's __typename with a full
   * InventoryContractFormVariableSettingFragment parsed from the same JSON object.
   */
  object AudioStream : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.AudioStream> {
    /**
     * Only __typename is picked out here. A name's position in this list is the number selectName
     * returns for it, so the when branches below must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader it can rewind. The parent reaches this method through obj(true), which wraps
     * the reader in a buffered one and opens the JSON object before calling in.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.AudioStream {
      var __typename: String? = null
      // Loops until selectName finds no further listed name; the reader skips names missing from
      // RESPONSE_NAMES instead of storing them. For {"__typename":"A","x":1}, the first call
      // returns 0 and stores "A". The next call skips x and reaches the object's end, which ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the buffered reader back to the start of this object, so the fragment adapter sees
      // every field again, __typename included. Without this step the fragment would start at the
      // object's end and find nothing to read.
      reader.rewind()
      // The fragment adapter reads the rewound object in full. Any exception it throws propagates
      // out of this method.
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the object had no __typename, so such a
      // response fails here instead of producing a partial value.
      return com.galvoto.fragment.InventoryContractFormVariableFragment.AudioStream(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its fields to the same object.
     * The enclosing obj(true) wrapper opens and closes that object around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.AudioStream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Adapter for the copy object, with the same shape as AudioStream: __typename plus an
   * InventoryContractFormVariableSettingFragment read from the same object after a rewind.
   */
  object Copy : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.Copy> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.Copy {
      var __typename: String? = null
      // The single-name loop stops at the object's end; only __typename is kept on this pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in every rewinding adapter here, the reader must be buffered by the caller's obj(true)
      // for this call to work.
      reader.rewind()
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.InventoryContractFormVariableFragment.Copy(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    /**
     * Write order mirrors the read: __typename, then the fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.Copy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Differs from its siblings only in the fragment it delegates to. After the __typename pass,
   * CountryFragment's adapter parses the object, so country carries a CountryFragment instead of a
   * setting fragment.
   */
  object Country : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.Country> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.Country {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind hands the whole country object to CountryFragment's adapter, which reads it
      // independently of the __typename pass above.
      reader.rewind()
      val countryFragment = CountryFragmentImpl_ResponseAdapter.CountryFragment.fromJson(reader,
          customScalarAdapters)

      // Throws if __typename was absent, as in the other nested adapters.
      return com.galvoto.fragment.InventoryContractFormVariableFragment.Country(
        __typename = __typename!!,
        countryFragment = countryFragment
      )
    }

    /**
     * Delegates to CountryFragment's toJson after writing __typename, mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.Country) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CountryFragmentImpl_ResponseAdapter.CountryFragment.toJson(writer, customScalarAdapters, value.countryFragment)
    }
  }

  /**
   * Adapter for the freeDownload object, built the same way as AudioStream around
   * InventoryContractFormVariableSettingFragment.
   */
  object FreeDownload : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.FreeDownload> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.FreeDownload {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind before delegating, so the fragment parses the freeDownload object from its first
      // field.
      reader.rewind()
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.InventoryContractFormVariableFragment.FreeDownload(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.FreeDownload) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Top-level adapter. Unlike the nested ones it has no __typename entry and no rewind, so it
   * reads each field once in a single pass and its caller need not buffer the reader.
   */
  object InventoryContractFormVariableFragment : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment> {
    /**
     * Indices 0 to 15 of this list match the when branches in fromJson. Inserting or reordering a
     * name without renumbering those branches would route values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("allowForProfitPerformance", "audioStream",
        "broadcastingRights", "copy", "country", "freeDownload", "monetizedMusicVideo",
        "nonMonetizedMusicVideo", "monetizedVideoStream", "nonMonetizedVideoStream",
        "notForProfitPerformance", "radioStation", "royaltyAmount", "state", "termYears",
        "writerPublishingShare")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment {
      // Every variable starts as null, and the constructor takes all sixteen as nullable, so an
      // absent field and an explicit JSON null both end up as null.
      var allowForProfitPerformance: Boolean? = null
      var audioStream: com.galvoto.fragment.InventoryContractFormVariableFragment.AudioStream? = null
      var broadcastingRights: Boolean? = null
      var copy: com.galvoto.fragment.InventoryContractFormVariableFragment.Copy? = null
      var country: com.galvoto.fragment.InventoryContractFormVariableFragment.Country? = null
      var freeDownload: com.galvoto.fragment.InventoryContractFormVariableFragment.FreeDownload? = null
      var monetizedMusicVideo: com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedMusicVideo? = null
      var nonMonetizedMusicVideo: com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedMusicVideo? = null
      var monetizedVideoStream: com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedVideoStream? = null
      var nonMonetizedVideoStream:
          com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedVideoStream? = null
      var notForProfitPerformance:
          com.galvoto.fragment.InventoryContractFormVariableFragment.NotForProfitPerformance? = null
      var radioStation: com.galvoto.fragment.InventoryContractFormVariableFragment.RadioStation? = null
      var royaltyAmount: Double? = null
      var state: String? = null
      var termYears: Int? = null
      var writerPublishingShare: com.galvoto.fragment.InventoryContractFormVariableFragment.WriterPublishingShare? =
          null
      // Fields may arrive in any order, and each selectName call returns the index of the next
      // listed name. For {"termYears":3,"state":"NY"} the loop gets 14, then 13, then ends,
      // leaving the other fourteen variables null. A repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allowForProfitPerformance = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the audioStream object so AudioStream.fromJson can rewind it.
          // nullable() turns a JSON null into a null field without calling the object adapter.
          1 -> audioStream = AudioStream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> broadcastingRights = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> copy = Copy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Country takes the same buffered path as the other nested objects, though its payload
          // is a CountryFragment.
          4 -> country = Country.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> freeDownload = FreeDownload.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> monetizedMusicVideo = MonetizedMusicVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> nonMonetizedMusicVideo = NonMonetizedMusicVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> monetizedVideoStream = MonetizedVideoStream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> nonMonetizedVideoStream = NonMonetizedVideoStream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> notForProfitPerformance = NotForProfitPerformance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> radioStation = RadioStation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // royaltyAmount, state and termYears go through Apollo's nullable Double, String and Int
          // adapters, so a JSON null leaves them null.
          12 -> royaltyAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> termYears = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // writerPublishingShare uses obj() without buffering, because its adapter reads plain
          // Double fields in one pass and never rewinds.
          15 -> writerPublishingShare = WriterPublishingShare.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so an empty JSON object still builds a value, with all sixteen
      // properties null.
      return com.galvoto.fragment.InventoryContractFormVariableFragment(
        allowForProfitPerformance = allowForProfitPerformance,
        audioStream = audioStream,
        broadcastingRights = broadcastingRights,
        copy = copy,
        country = country,
        freeDownload = freeDownload,
        monetizedMusicVideo = monetizedMusicVideo,
        nonMonetizedMusicVideo = nonMonetizedMusicVideo,
        monetizedVideoStream = monetizedVideoStream,
        nonMonetizedVideoStream = nonMonetizedVideoStream,
        notForProfitPerformance = notForProfitPerformance,
        radioStation = radioStation,
        royaltyAmount = royaltyAmount,
        state = state,
        termYears = termYears,
        writerPublishingShare = writerPublishingShare
      )
    }

    /**
     * Writes all sixteen names in RESPONSE_NAMES order whether or not they are null. A value read
     * from {"state":"NY"} is therefore written back with fifteen extra keys holding null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment) {
      writer.name("allowForProfitPerformance")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.allowForProfitPerformance)
      writer.name("audioStream")
      // The buffered obj(true) wrapper matches the read path. nullable() writes JSON null when
      // audioStream is null instead of calling AudioStream.toJson.
      AudioStream.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.audioStream)
      writer.name("broadcastingRights")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.broadcastingRights)
      writer.name("copy")
      Copy.obj(true).nullable().toJson(writer, customScalarAdapters, value.copy)
      writer.name("country")
      Country.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("freeDownload")
      FreeDownload.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.freeDownload)
      writer.name("monetizedMusicVideo")
      MonetizedMusicVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.monetizedMusicVideo)
      writer.name("nonMonetizedMusicVideo")
      NonMonetizedMusicVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.nonMonetizedMusicVideo)
      writer.name("monetizedVideoStream")
      MonetizedVideoStream.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.monetizedVideoStream)
      writer.name("nonMonetizedVideoStream")
      NonMonetizedVideoStream.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.nonMonetizedVideoStream)
      writer.name("notForProfitPerformance")
      NotForProfitPerformance.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.notForProfitPerformance)
      writer.name("radioStation")
      RadioStation.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.radioStation)
      writer.name("royaltyAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.royaltyAmount)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("termYears")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.termYears)
      writer.name("writerPublishingShare")
      // Unbuffered on write as on read, since WriterPublishingShare has no fragment to merge.
      WriterPublishingShare.obj().nullable().toJson(writer, customScalarAdapters,
          value.writerPublishingShare)
    }
  }

  /**
   * Adapter for the monetizedMusicVideo object: __typename, then a rewind, then the setting
   * fragment parsed from the same object.
   */
  object MonetizedMusicVideo : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedMusicVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedMusicVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter depends on this rewind to see the object's fields, which the
      // __typename loop has already consumed.
      reader.rewind()
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedMusicVideo(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    /**
     * Emits __typename, then the fragment's fields, into the object opened by the parent's
     * obj(true) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedMusicVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Adapter for the monetizedVideoStream object. It uses the same __typename, rewind and
   * setting-fragment sequence as its siblings.
   */
  object MonetizedVideoStream : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedVideoStream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedVideoStream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered object for the fragment adapter, as the other setting-fragment
      // adapters do.
      reader.rewind()
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedVideoStream(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.MonetizedVideoStream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Adapter for the nonMonetizedMusicVideo object, following the same two-pass read over one
   * buffered object.
   */
  object NonMonetizedMusicVideo : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedMusicVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedMusicVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Second pass over the same object, this time by the setting fragment's adapter.
      reader.rewind()
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedMusicVideo(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedMusicVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Adapter for the nonMonetizedVideoStream object. Like every sibling, it needs the buffered
   * reader that obj(true) supplies.
   */
  object NonMonetizedVideoStream : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedVideoStream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedVideoStream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here before the value is built.
      return com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedVideoStream(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.NonMonetizedVideoStream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Adapter for the notForProfitPerformance object, another __typename plus setting-fragment pair
   * read in two passes.
   */
  object NotForProfitPerformance : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.NotForProfitPerformance> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.NotForProfitPerformance {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the fragment adapter reads the notForProfitPerformance object from its start.
      reader.rewind()
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.InventoryContractFormVariableFragment.NotForProfitPerformance(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.NotForProfitPerformance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Adapter for the radioStation object, the last of the nine that delegate to
   * InventoryContractFormVariableSettingFragment.
   */
  object RadioStation : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.RadioStation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.RadioStation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the radioStation object again from its first field after this
      // rewind.
      reader.rewind()
      val inventoryContractFormVariableSettingFragment =
          InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.InventoryContractFormVariableFragment.RadioStation(
        __typename = __typename!!,
        inventoryContractFormVariableSettingFragment = inventoryContractFormVariableSettingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.RadioStation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter.InventoryContractFormVariableSettingFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableSettingFragment)
    }
  }

  /**
   * Plain object of three nullable Double values with no __typename and no fragment, so it needs
   * neither buffering nor a rewind.
   */
  object WriterPublishingShare : Adapter<com.galvoto.fragment.InventoryContractFormVariableFragment.WriterPublishingShare> {
    /**
     * Indices 0, 1 and 2 select beat, beatWithChorus and other in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("beat", "beatWithChorus", "other")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.InventoryContractFormVariableFragment.WriterPublishingShare {
      var beat: Double? = null
      var beatWithChorus: Double? = null
      var other: Double? = null
      // For {"beat":0.5,"other":null}, beat becomes 0.5 and other stays null from the explicit
      // null. beatWithChorus also stays null because it never appears, so the result cannot tell
      // those last two cases apart.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> beat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> beatWithChorus = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> other = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The numbers pass through as read; nothing here checks their range or whether they add up
      // to any total.
      return com.galvoto.fragment.InventoryContractFormVariableFragment.WriterPublishingShare(
        beat = beat,
        beatWithChorus = beatWithChorus,
        other = other
      )
    }

    /**
     * Always writes all three names, so the example above is written back as
     * {"beat":0.5,"beatWithChorus":null,"other":null}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.InventoryContractFormVariableFragment.WriterPublishingShare) {
      writer.name("beat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.beat)
      writer.name("beatWithChorus")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.beatWithChorus)
      writer.name("other")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.other)
    }
  }
}
