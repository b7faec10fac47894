/*
 * Converts AccountPaymentSettingsFragment to and from JSON. The outer adapter reads the
 * serviceFeeConfiguration key and hands its value to the nested ServiceFeeConfiguration adapter,
 * wrapped with obj() and nullable(), so a JSON null yields a null configuration. Each fromJson
 * matches keys against its RESPONSE_NAMES list, and the returned index picks the field to fill;
 * keys that never appear leave their field null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AccountPaymentServiceFeeSetting
import com.galvoto.type.adapter.AccountPaymentServiceFeeSetting_ResponseAdapter

object AccountPaymentSettingsFragmentImpl_ResponseAdapter {
  object AccountPaymentSettingsFragment : Adapter<com.galvoto.fragment.AccountPaymentSettingsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountPaymentSettingsFragment {
      var _serviceFeeConfiguration: com.galvoto.fragment.AccountPaymentSettingsFragment.ServiceFeeConfiguration? = null
      // Reads keys until selectName returns anything other than index 0, so a missing key leaves
      // the configuration null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _serviceFeeConfiguration = ServiceFeeConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.AccountPaymentSettingsFragment(serviceFeeConfiguration = _serviceFeeConfiguration
      )
    }

    /**
     * Always writes the key, even when the value is null, since nullable() turns a null into a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountPaymentSettingsFragment) {
      writer.name("serviceFeeConfiguration")
      ServiceFeeConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.serviceFeeConfiguration)
    }

    /**
     * Positions in this list must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("serviceFeeConfiguration")
  }

  object ServiceFeeConfiguration : Adapter<com.galvoto.fragment.AccountPaymentSettingsFragment.ServiceFeeConfiguration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountPaymentSettingsFragment.ServiceFeeConfiguration {
      var _serviceFeeSetting: AccountPaymentServiceFeeSetting? = null
      var _buyerPercentage: Int? = null
      var _sellerPercentage: Int? = null
      // Example: {"buyerPercentage": 5} gives index 1, so buyerPercentage is 5 while
      // serviceFeeSetting and sellerPercentage stay null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The fee setting is decoded by its own type adapter; nullable() lets a JSON null
          // through as null.
          0 -> _serviceFeeSetting = AccountPaymentServiceFeeSetting_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _buyerPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sellerPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.AccountPaymentSettingsFragment.ServiceFeeConfiguration(serviceFeeSetting = _serviceFeeSetting,
        buyerPercentage = _buyerPercentage,
        sellerPercentage = _sellerPercentage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountPaymentSettingsFragment.ServiceFeeConfiguration) {
      writer.name("serviceFeeSetting")
      AccountPaymentServiceFeeSetting_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.serviceFeeSetting)
      writer.name("buyerPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.buyerPercentage)
      writer.name("sellerPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sellerPercentage)
    }

    /**
     * The order, 0 to 2, fixes which when branch each key reaches.
     */
    val RESPONSE_NAMES: List<String> = listOf("serviceFeeSetting", "buyerPercentage", "sellerPercentage")
  }
}
