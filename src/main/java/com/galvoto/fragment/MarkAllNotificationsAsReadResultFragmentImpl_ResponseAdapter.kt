// AUTO-GENERATED FILE. DO NOT MODIFY.
@file:Suppress(
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION",
)

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkAllNotificationsAsReadResultFragmentImpl_ResponseAdapter {
  /**
   * Converts the two nullable counts between JSON and the data class, with no nested objects to
   * delegate.
   */
  object MarkAllNotificationsAsReadResultFragment : Adapter<com.galvoto.fragment.MarkAllNotificationsAsReadResultFragment> {
    /**
     * Each position pairs with a when branch below: 0 is amountOfMarked and 1 is amountOfUnread,
     * so reordering the list changes which field gets which value.
     */
    val RESPONSE_NAMES: List<String> = listOf("amountOfMarked", "amountOfUnread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MarkAllNotificationsAsReadResultFragment {
      var _amountOfMarked: Int? = null
      var _amountOfUnread: Int? = null
      // Example: with {"amountOfUnread":3} the loop takes branch 1 and stores 3, then stops at the
      // end of the object, leaving amountOfMarked null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter returns null for a JSON null, so after parsing a null value cannot
          // be told apart from a missing key.
          0 -> _amountOfMarked = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amountOfUnread = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.MarkAllNotificationsAsReadResultFragment(
        amountOfMarked = _amountOfMarked,
        amountOfUnread = _amountOfUnread
      )
    }

    /**
     * Writes both keys every time, in list order, with null for an absent count.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MarkAllNotificationsAsReadResultFragment) {
      writer.name("amountOfMarked")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.amountOfMarked)
      writer.name("amountOfUnread")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.amountOfUnread)
    }
  }
}
