/*
 * Converts ActivitiesFragment between JSON and its model. fromJson matches each key by name, in
 * any order, into a nullable local and then builds the model, requiring all seven counts. toJson
 * writes the eight fields back in RESPONSE_NAMES order into an object the caller has already
 * begun.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER",
    "REDUNDANT_PROJECTION", "RemoveRedundantBackticks")
internal object ActivitiesFragmentImpl_ResponseAdapter {
  public object ActivitiesFragment : Adapter<com.galvoto.fragment.ActivitiesFragment> {
    /**
     * Each name's position is the index the when branches in fromJson expect; for example, "play"
     * maps to 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "comment",
        "follow",
        "itemId",
        "like",
        "play",
        "purchase",
        "rePost",
        "sale"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ActivitiesFragment {
      var comment: Long? = null
      var follow: Long? = null
      var itemId: String? = null
      var like: Long? = null
      var play: Long? = null
      var purchase: Long? = null
      var rePost: Long? = null
      var sale: Long? = null
      // The loop ends once selectName yields no listed index, and keys absent from the JSON leave
      // their locals null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comment = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> follow = LongAdapter.fromJson(reader, customScalarAdapters)
          // itemId is the only nullable field, so it alone uses NullableStringAdapter and is not
          // checked with !! below.
          2 -> itemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> like = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> play = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> purchase = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> rePost = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> sale = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws a NullPointerException for a missing count. For example, a response without
      // "sale" fails here even if the other seven fields were read.
      return com.galvoto.fragment.ActivitiesFragment(
        comment = comment!!,
        follow = follow!!,
        itemId = itemId,
        like = like!!,
        play = play!!,
        purchase = purchase!!,
        rePost = rePost!!,
        sale = sale!!
      )
    }

    /**
     * No beginObject or endObject is written here, so the caller must wrap these pairs in an
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ActivitiesFragment,
    ): Unit {
      writer.name("comment")
      LongAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("follow")
      LongAdapter.toJson(writer, customScalarAdapters, value.follow)
      writer.name("itemId")
      // A null itemId is written as JSON null rather than skipped.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("like")
      LongAdapter.toJson(writer, customScalarAdapters, value.like)
      writer.name("play")
      LongAdapter.toJson(writer, customScalarAdapters, value.play)
      writer.name("purchase")
      LongAdapter.toJson(writer, customScalarAdapters, value.purchase)
      writer.name("rePost")
      LongAdapter.toJson(writer, customScalarAdapters, value.rePost)
      writer.name("sale")
      LongAdapter.toJson(writer, customScalarAdapters, value.sale)
    }
  }
}
