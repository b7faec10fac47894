/*
 * Converts the JSON object for a ScanAssetFragment into its data class and back, one field at a
 * time. fromJson matches each name against RESPONSE_NAMES and passes the value to a scalar, enum
 * or nested adapter. It builds the result once the loop ends, and toJson writes the same thirteen
 * names in list order. The nested thumbnail is read by the Thumbnail adapter: it takes __typename
 * first, then rewinds and reads the same object again as an ArtworkFragment. Both directions
 * handle only names and values, so the enclosing beginObject and endObject come from the caller or
 * from an obj() wrapper.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.RmAssetStatus
import com.galvoto.type.adapter.RmAssetStatus_ResponseAdapter
import java.util.Date

public object ScanAssetFragmentImpl_ResponseAdapter {
  public object ScanAssetFragment : Adapter<com.galvoto.fragment.ScanAssetFragment> {
    /**
     * The index of each name in this list is the number matched by a branch in fromJson.
     * Reordering or inserting a name means renumbering those branches as well.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "resource", "created",
        "modified", "expirationDate", "productionDate", "trackedFrom", "autoRenew", "status",
        "thumbnail", "amountOfCopies", "duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ScanAssetFragment {
      // Every field starts as null and stays null when its name is missing from the response, so
      // an absent field and an explicit JSON null produce the same result.
      var id: String? = null
      var title: String? = null
      var resource: String? = null
      var created: Date? = null
      var modified: Date? = null
      var expirationDate: Date? = null
      var productionDate: Date? = null
      var trackedFrom: Date? = null
      var autoRenew: Boolean? = null
      var status: RmAssetStatus? = null
      var thumbnail: com.galvoto.fragment.ScanAssetFragment.Thumbnail? = null
      var amountOfCopies: Long? = null
      var duration: Int? = null

      loop@ while (true) {
        // selectName returns the index of the next name found in RESPONSE_NAMES, and any other
        // result leaves the loop. If a name appears twice, the later value overwrites the earlier
        // one, because each branch only assigns.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> resource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar whose adapter is looked up in customScalarAdapters on every
          // call, so one must be registered for com.galvoto.type.Date.type for these five
          // fields.
          3 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> modified = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> expirationDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> productionDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> trackedFrom = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> autoRenew = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> status = RmAssetStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested thumbnail object before Thumbnail.fromJson runs, which
          // lets that adapter call rewind and read the object twice.
          10 -> thumbnail = com.galvoto.fragment.ScanAssetFragmentImpl_ResponseAdapter.Thumbnail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The two numeric fields differ in width: amountOfCopies is read as a 64-bit Long, while
          // duration below is read as a 32-bit Int.
          11 -> amountOfCopies = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No field is required here, so building the result cannot fail on missing data. A thumbnail
      // without __typename fails earlier, inside Thumbnail.fromJson.
      return com.galvoto.fragment.ScanAssetFragment(
        id = id,
        title = title,
        resource = resource,
        created = created,
        modified = modified,
        expirationDate = expirationDate,
        productionDate = productionDate,
        trackedFrom = trackedFrom,
        autoRenew = autoRenew,
        status = status,
        thumbnail = thumbnail,
        amountOfCopies = amountOfCopies,
        duration = duration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ScanAssetFragment
    ) {
      // Every field is written in RESPONSE_NAMES order, and a null value is written as JSON null
      // rather than skipped.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("resource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resource)

      writer.name("created")
      // Writing a date needs the same Date adapter registration as reading one.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)

      writer.name("modified")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.modified)

      writer.name("expirationDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.expirationDate)

      writer.name("productionDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.productionDate)

      writer.name("trackedFrom")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.trackedFrom)

      writer.name("autoRenew")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.autoRenew)

      writer.name("status")
      RmAssetStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("thumbnail")
      // The same buffered obj wrapper opens and closes the nested thumbnail object around
      // Thumbnail.toJson.
      com.galvoto.fragment.ScanAssetFragmentImpl_ResponseAdapter.Thumbnail.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)

      writer.name("amountOfCopies")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amountOfCopies)

      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  /**
   * Reads a thumbnail in two passes: first only its __typename, then, after rewind, all of its
   * fields through the ArtworkFragment adapter, whose result is kept as artworkFragment.
   */
  public object Thumbnail : Adapter<com.galvoto.fragment.ScanAssetFragment.Thumbnail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ScanAssetFragment.Thumbnail {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken on this pass; the remaining fields are read after the rewind
          // below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // rewind moves the reader back to the start of the thumbnail object, so
      // ArtworkFragment.fromJson sees every field, __typename included. This depends on the caller
      // having buffered the object with obj(true).
      reader.rewind()
      val artworkFragment = com.galvoto.fragment.ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ScanAssetFragment.Thumbnail(
        __typename = __typename!!,
        artworkFragment = artworkFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ScanAssetFragment.Thumbnail
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The artwork fields are written into the same JSON object right after __typename, which
      // flattens the fragment back into the single object the reader split apart.
      com.galvoto.fragment.ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer,
          customScalarAdapters, value.artworkFragment)
    }
  }
}
