/*
 * Converts the JSON response of the current onboarding step query to and from Kotlin objects. Data
 * reads the top-level "sellerOnboarding" field and passes that object to SellerOnboarding through
 * a buffered, nullable wrapper. SellerOnboarding reads the same object twice: first it picks out
 * __typename, then it rewinds and lets the onboarding fragment adapter parse the object from its
 * start. Writing follows the same nesting, with __typename written before the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetCurrentOnBoardingStepQuery
import com.galvoto.fragment.ExposedSellerOnBoardingFragmentImpl_ResponseAdapter

object GetCurrentOnBoardingStepQuery_ResponseAdapter {
  object Data : Adapter<GetCurrentOnBoardingStepQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sellerOnboarding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentOnBoardingStepQuery.Data {
      // Stays null when the key never appears or when its value is JSON null, so both cases give a
      // Data with a null sellerOnboarding.
      var _sellerOnboarding: GetCurrentOnBoardingStepQuery.SellerOnboarding? = null
      while (true) {
        // RESPONSE_NAMES holds one name, so 0 is the only result that keeps the loop going; any
        // other result ends it.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag makes obj() buffer this object so SellerOnboarding.fromJson can rewind
          // it. A JSON null gives null.
          0 -> _sellerOnboarding = SellerOnboarding.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentOnBoardingStepQuery.Data(
        sellerOnboarding = _sellerOnboarding
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCurrentOnBoardingStepQuery.Data
    ) {
      writer.name("sellerOnboarding")
      SellerOnboarding.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellerOnboarding)
    }
  }

  object SellerOnboarding : Adapter<GetCurrentOnBoardingStepQuery.SellerOnboarding> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentOnBoardingStepQuery.SellerOnboarding {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the loop the reader has passed the object's fields; rewinding returns to the
      // object's start so the fragment adapter can read all of them again.
      reader.rewind()
      val exposedSellerOnBoardingFragment =
          ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename, so that field is
      // required even though sellerOnboarding itself may be null.
      return GetCurrentOnBoardingStepQuery.SellerOnboarding(
        __typename = __typename!!,
        exposedSellerOnBoardingFragment = exposedSellerOnBoardingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCurrentOnBoardingStepQuery.SellerOnboarding
    ) {
      // The enclosing obj() wrapper opens and closes the JSON object, so this method only adds
      // fields: __typename first, then the fragment's.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.toJson(writer,
          customScalarAdapters, value.exposedSellerOnBoardingFragment)
    }
  }
}
