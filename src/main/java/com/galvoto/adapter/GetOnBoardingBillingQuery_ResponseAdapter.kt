/*
 * Converts the onboarding billing query's JSON response to and from Kotlin objects. Data.fromJson
 * reads the sellerOnboardingBilling field and passes it to SellerOnboardingBilling through a
 * buffered, null-aware object wrapper. That adapter reads __typename, rewinds, and lets the
 * billing fragment adapter read the same object. toJson follows the same path back, writing both
 * parts into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetOnBoardingBillingQuery
import com.galvoto.fragment.ExposedOnBoardingBillingFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetOnBoardingBillingQuery_ResponseAdapter {
  object SellerOnboardingBilling : Adapter<GetOnBoardingBillingQuery.SellerOnboardingBilling> {
    /**
     * A name's position in this list is the index selectName returns, so 0 means __typename.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnBoardingBillingQuery.SellerOnboardingBilling {
      var __typename: String? = null
      // Loops until selectName returns anything other than 0. Only __typename is read here; the
      // fragment's own fields are left to the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val exposedOnBoardingBillingFragment = ExposedOnBoardingBillingFragmentImpl_ResponseAdapter.ExposedOnBoardingBillingFragment.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException if the object had no __typename, since that field is required.
      return GetOnBoardingBillingQuery.SellerOnboardingBilling(__typename!!, exposedOnBoardingBillingFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnBoardingBillingQuery.SellerOnboardingBilling) {
      // There is no beginObject here. The obj wrapper used by Data opens and closes the object, so
      // __typename and the fragment's fields end up in the same JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      (ExposedOnBoardingBillingFragmentImpl_ResponseAdapter.ExposedOnBoardingBillingFragment).toJson(writer, customScalarAdapters, value.exposedOnBoardingBillingFragment)
    }
  }

  object Data : Adapter<GetOnBoardingBillingQuery.Data> {
    val RESPONSE_NAMES = listOf<String>("sellerOnboardingBilling")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnBoardingBillingQuery.Data {
      var sellerOnboardingBilling: GetOnBoardingBillingQuery.SellerOnboardingBilling? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewind in SellerOnboardingBilling.fromJson can
          // read it again. nullable() turns a JSON null into a null field.
          0 -> sellerOnboardingBilling = SellerOnboardingBilling.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, sellerOnboardingBilling stays null, just as it would for an
      // explicit null.
      return GetOnBoardingBillingQuery.Data(sellerOnboardingBilling)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnBoardingBillingQuery.Data) {
      writer.name("sellerOnboardingBilling")
      SellerOnboardingBilling.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellerOnboardingBilling)
    }
  }
}
