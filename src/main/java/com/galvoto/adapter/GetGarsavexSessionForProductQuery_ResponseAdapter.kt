/*
 * Converts the JSON response of GetGarsavexSessionForProductQuery to and from its Kotlin model
 * with one nested adapter per object level: Data holds member, Member holds
 * garsavexSessionForProduct, and GarsavexSessionForProduct holds url. Each fromJson fills a local
 * variable from the matching name and then builds the model. Each toJson writes the same names in
 * the same nesting, so a written value reads back into the same shape.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetGarsavexSessionForProductQuery

object GetGarsavexSessionForProductQuery_ResponseAdapter {

  object Data : Adapter<GetGarsavexSessionForProductQuery.Data> {
    /**
     * selectName returns 0 for "member" because it is index 0 of this list, which is why the when
     * branch matches 0. A name added here needs a branch with its new index.
     */
    val RESPONSE_NAMES = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGarsavexSessionForProductQuery.Data {
      var member: GetGarsavexSessionForProductQuery.Member? = null

      // Reads names until selectName gives anything but 0, for example at the end of the object. A
      // response without member leaves the local variable null, so Data(member = null) is returned
      // instead of an error.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetGarsavexSessionForProductQuery.Data(
        member = member
      )
    }

    /**
     * Writes only the name and the value, so the writer must already be inside an open object. For
     * nested levels, obj() opens and closes that object, and nullable() writes JSON null when
     * value.member is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGarsavexSessionForProductQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetGarsavexSessionForProductQuery.Member> {
    val RESPONSE_NAMES = listOf("garsavexSessionForProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGarsavexSessionForProductQuery.Member {
      var garsavexSessionForProduct: GetGarsavexSessionForProductQuery.GarsavexSessionForProduct? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null garsavexSessionForProduct leaves the field null rather than failing.
          0 -> garsavexSessionForProduct = GarsavexSessionForProduct.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetGarsavexSessionForProductQuery.Member(
        garsavexSessionForProduct = garsavexSessionForProduct
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGarsavexSessionForProductQuery.Member) {
      writer.name("garsavexSessionForProduct")
      GarsavexSessionForProduct.obj().nullable().toJson(writer, customScalarAdapters, value.garsavexSessionForProduct)
    }
  }

  object GarsavexSessionForProduct : Adapter<GetGarsavexSessionForProductQuery.GarsavexSessionForProduct> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGarsavexSessionForProductQuery.GarsavexSessionForProduct {
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so url can be null even when the key is
          // present.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetGarsavexSessionForProductQuery.GarsavexSessionForProduct(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGarsavexSessionForProductQuery.GarsavexSessionForProduct) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
