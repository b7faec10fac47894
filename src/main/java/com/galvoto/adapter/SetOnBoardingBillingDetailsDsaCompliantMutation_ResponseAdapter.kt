/*
 * Maps the JSON response of the SetOnBoardingBillingDetailsDsaCompliant mutation to and from its
 * Kotlin model. Data handles the top-level object, which holds one nullable field, and passes that
 * field's object to SetupBillingDetailsInSellerOnboardingDsaCompliant. That adapter first scans
 * for __typename, then rewinds and lets the ExposedSellerOnBoardingFragment adapter parse the
 * whole object for the fragment fields. Reading and writing follow the same shape: one object
 * carries __typename and the fragment's fields side by side.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SetOnBoardingBillingDetailsDsaCompliantMutation
import com.galvoto.fragment.ExposedSellerOnBoardingFragmentImpl_ResponseAdapter

/**
 * A response adapter for the 'SetOnBoardingBillingDetailsDsaCompliant' GraphQL operation
 */
public object SetOnBoardingBillingDetailsDsaCompliantMutation_ResponseAdapter {
  /**
   * A response adapter for the 'Data'
   */
  public object Data : Adapter<SetOnBoardingBillingDetailsDsaCompliantMutation.Data> {
    /**
     * Lookup table for selectName; its only entry must match the key written in toJson and the 0
     * branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("setupBillingDetailsInSellerOnboardingDsaCompliant")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetOnBoardingBillingDetailsDsaCompliantMutation.Data {
      // Starts as null, so a response without this key still builds a Data whose field is null.
      var _setupBillingDetailsInSellerOnboardingDsaCompliant:
          SetOnBoardingBillingDetailsDsaCompliantMutation.SetupBillingDetailsInSellerOnboardingDsaCompliant? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object into a buffer before the inner adapter runs, which
          // is what lets that adapter call rewind; nullable() returns null when the value is a
          // JSON null.
          0 ->
              _setupBillingDetailsInSellerOnboardingDsaCompliant =
              SetupBillingDetailsInSellerOnboardingDsaCompliant.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetOnBoardingBillingDetailsDsaCompliantMutation.Data(
        setupBillingDetailsInSellerOnboardingDsaCompliant =
            _setupBillingDetailsInSellerOnboardingDsaCompliant
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetOnBoardingBillingDetailsDsaCompliantMutation.Data,
    ) {
      writer.name("setupBillingDetailsInSellerOnboardingDsaCompliant")
      // nullable() writes a JSON null when the value is null; otherwise obj(true) opens and closes
      // the object around the inner adapter's output.
      SetupBillingDetailsInSellerOnboardingDsaCompliant.obj(true).nullable().toJson(
          writer, customScalarAdapters,
          value.setupBillingDetailsInSellerOnboardingDsaCompliant)
    }
  }

  /**
   * A response adapter for the 'SetupBillingDetailsInSellerOnboardingDsaCompliant'
   */
  public object SetupBillingDetailsInSellerOnboardingDsaCompliant :
      Adapter<SetOnBoardingBillingDetailsDsaCompliantMutation.SetupBillingDetailsInSellerOnboardingDsaCompliant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetOnBoardingBillingDetailsDsaCompliantMutation.SetupBillingDetailsInSellerOnboardingDsaCompliant {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the buffered object so the fragment adapter parses it from its
      // first field rather than from where the __typename scan stopped.
      reader.rewind()
      val exposedSellerOnBoardingFragment =
          ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.fromJson(reader,
          customScalarAdapters)
      // _typename!! throws if the object had no __typename, so this adapter requires that field in
      // every object it reads.
      return SetOnBoardingBillingDetailsDsaCompliantMutation.SetupBillingDetailsInSellerOnboardingDsaCompliant(
        __typename = _typename!!,
        exposedSellerOnBoardingFragment = exposedSellerOnBoardingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetOnBoardingBillingDetailsDsaCompliantMutation.SetupBillingDetailsInSellerOnboardingDsaCompliant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.toJson(writer,
          customScalarAdapters, value.exposedSellerOnBoardingFragment)
    }
  }
}
