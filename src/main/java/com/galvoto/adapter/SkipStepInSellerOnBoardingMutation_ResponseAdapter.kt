/*
 * Serializes the response of the mutation that skips a seller onboarding step. Data reads the one
 * top-level skipStepInSellerOnboarding key. For a non-null value it hands a buffered copy of the
 * object to SkipStepInSellerOnboarding. That adapter takes __typename, rewinds, and passes the
 * whole object again to the exposed seller onboarding fragment adapter. Writing follows the same
 * order: the top-level key, then __typename, then the fragment's fields in one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SkipStepInSellerOnBoardingMutation
import com.galvoto.fragment.ExposedSellerOnBoardingFragmentImpl_ResponseAdapter

public object SkipStepInSellerOnBoardingMutation_ResponseAdapter {
  public object Data : Adapter<SkipStepInSellerOnBoardingMutation.Data> {
    /**
     * selectName returns 0 for this one name; any other result breaks out of the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("skipStepInSellerOnboarding")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SkipStepInSellerOnBoardingMutation.Data {
      // Remains null if the key is absent or its value is JSON null.
      var _skipStepInSellerOnboarding: SkipStepInSellerOnBoardingMutation.SkipStepInSellerOnboarding? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object into a buffer so that the rewind further down can
          // replay it.
          0 -> _skipStepInSellerOnboarding =
              SkipStepInSellerOnboarding.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SkipStepInSellerOnBoardingMutation.Data(_skipStepInSellerOnboarding)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SkipStepInSellerOnBoardingMutation.Data
    ) {
      writer.name("skipStepInSellerOnboarding")
      // Writes JSON null for a null field, otherwise a nested object produced by the inner
      // adapter.
      SkipStepInSellerOnboarding.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.skipStepInSellerOnboarding)
    }
  }

  public object SkipStepInSellerOnboarding : Adapter<SkipStepInSellerOnBoardingMutation.SkipStepInSellerOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SkipStepInSellerOnBoardingMutation.SkipStepInSellerOnboarding {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter reads from the object's first field, independent of
      // the first pass.
      val exposedSellerOnBoardingFragment =
          ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when the object had no __typename key.
      return SkipStepInSellerOnBoardingMutation.SkipStepInSellerOnboarding(
        __typename = __typename!!,
        exposedSellerOnBoardingFragment = exposedSellerOnBoardingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SkipStepInSellerOnBoardingMutation.SkipStepInSellerOnboarding
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.toJson(writer, customScalarAdapters, value.exposedSellerOnBoardingFragment)
    }
  }
}
