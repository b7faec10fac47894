/*
 * Converts GetPromoteTaxesQuery's JSON response into GetPromoteTaxesQuery.Data and back. Data
 * reads the "computeTax" key and decodes it with ComputeTax wrapped in obj(true).nullable(), so
 * the object is buffered and a JSON null stays null. ComputeTax reads "__typename", rewinds that
 * buffered object, and lets MoneyAmountFragmentImpl_ResponseAdapter parse all of its fields again
 * from the start. On output, the typename and the fragment's fields are written into a single
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetPromoteTaxesQuery
import com.galvoto.fragment.MoneyAmountFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "RemoveEmptyParenthesesFromLambdaCall",
  "ConvertArgumentToSet",
)
object GetPromoteTaxesQuery_ResponseAdapter {
  public object ComputeTax : Adapter<GetPromoteTaxesQuery.ComputeTax> {
    /**
     * Only "__typename" is picked out here. Any other key in the object is skipped by selectName
     * on this pass and read later by the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoteTaxesQuery.ComputeTax {
      var __typename: String? = null
      // The loop exits as soon as selectName returns something other than 0, once no matching key
      // remains. A duplicate "__typename" replaces the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields.
      reader.rewind()
      // This reads the whole object a second time. Without the rewind above it would start past
      // the last field, and without obj(true) in Data the rewind could not work.
      val moneyAmountFragment =
          MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      // The !! throws if "__typename" was missing from the object.
      return GetPromoteTaxesQuery.ComputeTax(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromoteTaxesQuery.ComputeTax
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields to the current object rather than under a separate key.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer,
          customScalarAdapters, value.moneyAmountFragment)
    }
  }

  public object Data : Adapter<GetPromoteTaxesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("computeTax")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoteTaxesQuery.Data {
      var computeTax: GetPromoteTaxesQuery.ComputeTax? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) wrapper buffers the object so ComputeTax can rewind it. A JSON null
          // gives null, and a missing "computeTax" key also leaves the value null.
          0 -> computeTax = ComputeTax.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPromoteTaxesQuery.Data(
        computeTax = computeTax
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromoteTaxesQuery.Data
    ) {
      writer.name("computeTax")
      // A null value writes a JSON null. Otherwise ComputeTax.toJson writes the object's contents.
      ComputeTax.obj(true).nullable().toJson(writer, customScalarAdapters, value.computeTax)
    }
  }
}
