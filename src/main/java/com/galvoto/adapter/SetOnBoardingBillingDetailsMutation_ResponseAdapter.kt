/*
 * Serializes and parses the response of the SetOnBoardingBillingDetails mutation. Parsing enters
 * at Data, which reads the nullable setupBillingDetailsInSellerOnboarding field through a
 * buffered, nullable wrapper around SetupBillingDetailsInSellerOnboarding. The inner adapter
 * collects __typename, rewinds the buffered object, and builds the ExposedSellerOnBoardingFragment
 * from it. It then combines both values into the model. Writing mirrors this path, emitting
 * __typename first and then the fragment's fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SetOnBoardingBillingDetailsMutation
import com.galvoto.fragment.ExposedSellerOnBoardingFragmentImpl_ResponseAdapter

/**
 * A response adapter for the 'SetOnBoardingBillingDetails' GraphQL operation
 */
public object SetOnBoardingBillingDetailsMutation_ResponseAdapter {
  /**
   * A response adapter for the 'Data'
   */
  public object Data : Adapter<SetOnBoardingBillingDetailsMutation.Data> {
    /**
     * This name must stay in step with the literal passed to writer.name in toJson, because the
     * two are not linked in code.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setupBillingDetailsInSellerOnboarding")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetOnBoardingBillingDetailsMutation.Data {
      var _setupBillingDetailsInSellerOnboarding:
          SetOnBoardingBillingDetailsMutation.SetupBillingDetailsInSellerOnboarding? = null
      // For {"setupBillingDetailsInSellerOnboarding": null}, the first pass gets 0 and stores null
      // via nullable(). With no names left to match, the next call does not return 0, and the loop
      // ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _setupBillingDetailsInSellerOnboarding =
              SetupBillingDetailsInSellerOnboarding.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetOnBoardingBillingDetailsMutation.Data(
        setupBillingDetailsInSellerOnboarding = _setupBillingDetailsInSellerOnboarding
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetOnBoardingBillingDetailsMutation.Data,
    ) {
      writer.name("setupBillingDetailsInSellerOnboarding")
      SetupBillingDetailsInSellerOnboarding.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.setupBillingDetailsInSellerOnboarding)
    }
  }

  /**
   * A response adapter for the 'SetupBillingDetailsInSellerOnboarding'
   */
  public object SetupBillingDetailsInSellerOnboarding :
      Adapter<SetOnBoardingBillingDetailsMutation.SetupBillingDetailsInSellerOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetOnBoardingBillingDetailsMutation.SetupBillingDetailsInSellerOnboarding {
      // Stays null if no __typename key is matched, and the !! used when building the result then
      // throws.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads from the beginning of the buffered copy, so fields placed
      // before or after __typename are all available to it.
      reader.rewind()
      val exposedSellerOnBoardingFragment =
          ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.fromJson(reader,
          customScalarAdapters)
      return SetOnBoardingBillingDetailsMutation.SetupBillingDetailsInSellerOnboarding(
        __typename = _typename!!,
        exposedSellerOnBoardingFragment = exposedSellerOnBoardingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetOnBoardingBillingDetailsMutation.SetupBillingDetailsInSellerOnboarding,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No beginObject here: the enclosing obj(true) wrapper has already opened the object, so the
      // fragment's fields land beside __typename.
      ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.toJson(writer,
          customScalarAdapters, value.exposedSellerOnBoardingFragment)
    }
  }
}
