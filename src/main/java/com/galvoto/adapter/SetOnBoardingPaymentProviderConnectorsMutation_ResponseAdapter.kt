/*
 * Converts the SetOnBoardingPaymentProviderConnectors mutation response between JSON and its model
 * classes. The outer Data adapter owns the top-level field
 * setupPaymentProviderConnectorsInSellerOnboarding, which may be null. It wraps the nested adapter
 * with obj(true) so the nested object is buffered.
 * SetupPaymentProviderConnectorsInSellerOnboarding depends on that buffer: it pulls out
 * __typename, rewinds, and reads the object a second time through the
 * ExposedSellerOnBoardingFragment adapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SetOnBoardingPaymentProviderConnectorsMutation
import com.galvoto.fragment.ExposedSellerOnBoardingFragmentImpl_ResponseAdapter

/**
 * A response adapter for the 'SetOnBoardingPaymentProviderConnectors' GraphQL operation
 */
public object SetOnBoardingPaymentProviderConnectorsMutation_ResponseAdapter {
  /**
   * A response adapter for the 'Data'
   */
  public object Data : Adapter<SetOnBoardingPaymentProviderConnectorsMutation.Data> {
    /**
     * selectName reports index 0 for this key, the only value the when branch below handles.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("setupPaymentProviderConnectorsInSellerOnboarding")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetOnBoardingPaymentProviderConnectorsMutation.Data {
      var _setupPaymentProviderConnectorsInSellerOnboarding:
          SetOnBoardingPaymentProviderConnectorsMutation.SetupPaymentProviderConnectorsInSellerOnboarding? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Worked case: for an object value under
          // setupPaymentProviderConnectorsInSellerOnboarding, selectName returns 0, and the
          // wrapper buffers the inner object and passes it to the nested adapter. For a JSON null,
          // nullable() stores null without calling the nested adapter.
          0 ->
              _setupPaymentProviderConnectorsInSellerOnboarding =
              SetupPaymentProviderConnectorsInSellerOnboarding.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetOnBoardingPaymentProviderConnectorsMutation.Data(
        setupPaymentProviderConnectorsInSellerOnboarding =
            _setupPaymentProviderConnectorsInSellerOnboarding
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetOnBoardingPaymentProviderConnectorsMutation.Data,
    ) {
      writer.name("setupPaymentProviderConnectorsInSellerOnboarding")
      // The nullable wrapper writes a null field back as a JSON null, so a Data parsed from a null
      // response field round-trips.
      SetupPaymentProviderConnectorsInSellerOnboarding.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.setupPaymentProviderConnectorsInSellerOnboarding)
    }
  }

  /**
   * A response adapter for the 'SetupPaymentProviderConnectorsInSellerOnboarding'
   */
  public object SetupPaymentProviderConnectorsInSellerOnboarding :
      Adapter<SetOnBoardingPaymentProviderConnectorsMutation.SetupPaymentProviderConnectorsInSellerOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetOnBoardingPaymentProviderConnectorsMutation.SetupPaymentProviderConnectorsInSellerOnboarding {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The __typename scan leaves the reader partway through the object, and rewinding puts it
      // back at the start for the fragment adapter.
      reader.rewind()
      val exposedSellerOnBoardingFragment =
          ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.fromJson(reader,
          customScalarAdapters)
      // Both values come from the same JSON object: __typename from the first read and the
      // fragment from the second.
      return SetOnBoardingPaymentProviderConnectorsMutation.SetupPaymentProviderConnectorsInSellerOnboarding(
        __typename = _typename!!,
        exposedSellerOnBoardingFragment = exposedSellerOnBoardingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetOnBoardingPaymentProviderConnectorsMutation.SetupPaymentProviderConnectorsInSellerOnboarding,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // __typename is emitted first, and then the fragment adapter appends its own fields to the
      // object that is already open.
      ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.toJson(writer,
          customScalarAdapters, value.exposedSellerOnBoardingFragment)
    }
  }
}
