/*
 * Converts the data object of GetCouponFormContractsByTypeQuery to and from its Kotlin model. Data
 * reads one optional key, listContractsExceptForSomeCategories, and passes its value through
 * obj(true).nullable() to the nested adapter. That adapter reads __typename, rewinds the buffered
 * object and lets PageCouponContractsFragmentImpl_ResponseAdapter read the fragment fields from
 * it. Writing puts __typename and then the fragment's fields into one flat object.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UnusedImport",
  "unused"
)

package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCouponFormContractsByTypeQuery
import com.galvoto.fragment.PageCouponContractsFragmentImpl_ResponseAdapter

public object GetCouponFormContractsByTypeQuery_ResponseAdapter {
  public object Data : Adapter<GetCouponFormContractsByTypeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("listContractsExceptForSomeCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponFormContractsByTypeQuery.Data {
      var listContractsExceptForSomeCategories:
          GetCouponFormContractsByTypeQuery.ListContractsExceptForSomeCategories? = null
      // With only one listed name, a match can only give index 0, and any other result ends the
      // loop; if the key never appears, the field stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listContractsExceptForSomeCategories =
              ListContractsExceptForSomeCategories.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCouponFormContractsByTypeQuery.Data(
        listContractsExceptForSomeCategories = listContractsExceptForSomeCategories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponFormContractsByTypeQuery.Data
    ) {
      writer.name("listContractsExceptForSomeCategories")
      // Always writes the key, with a JSON null when the value is null, because nullable() handles
      // the null case before obj is used.
      ListContractsExceptForSomeCategories.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.listContractsExceptForSomeCategories)
    }
  }

  public object ListContractsExceptForSomeCategories :
      Adapter<GetCouponFormContractsByTypeQuery.ListContractsExceptForSomeCategories> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponFormContractsByTypeQuery.ListContractsExceptForSomeCategories {
      // The __typename!! below turns a missing __typename into a NullPointerException instead of
      // building a model without it.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This second pass over the same object works because obj(true) in Data buffered it, and the
      // fragment adapter starts again at the object's first key.
      val pageCouponContractsFragment =
          PageCouponContractsFragmentImpl_ResponseAdapter.PageCouponContractsFragment.fromJson(reader,
          customScalarAdapters)
      return GetCouponFormContractsByTypeQuery.ListContractsExceptForSomeCategories(
        __typename = __typename!!,
        pageCouponContractsFragment = pageCouponContractsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponFormContractsByTypeQuery.ListContractsExceptForSomeCategories
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written without a name into the current object, so the JSON stays
      // flat.
      PageCouponContractsFragmentImpl_ResponseAdapter.PageCouponContractsFragment.toJson(writer,
          customScalarAdapters, value.pageCouponContractsFragment)
    }
  }
}
