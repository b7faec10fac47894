// AUTO-GENERATED FILE. DO NOT MODIFY.
@file:Suppress(
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION"
)

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.Currency
import com.galvoto.type.adapter.Currency_ResponseAdapter

/**
 * One adapter per nesting level: each parent reads its child through obj().nullable(), which
 * handles the child's braces and JSON null.
 */
object MeConfigFragmentImpl_ResponseAdapter {
  object MeConfigFragment : Adapter<com.galvoto.fragment.MeConfigFragment> {
    val RESPONSE_NAMES: List<String> = listOf("config")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MeConfigFragment {
      // Remains null if the config key is absent.
      var _config: com.galvoto.fragment.MeConfigFragment.Config? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // On JSON null, nullable() returns null without entering Config; otherwise obj()
          // consumes the braces around Config.fromJson.
          0 -> _config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.MeConfigFragment(
        config = _config
      )
    }

    /**
     * The key is always written, with null emitted when config is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MeConfigFragment) {
      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  object Config : Adapter<com.galvoto.fragment.MeConfigFragment.Config> {
    /**
     * Index 0 is the nested budget object and index 1 the boolean flag; the when branches depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxPromoteDailyBudget", "isPromotePrepaid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MeConfigFragment.Config {
      var _maxPromoteDailyBudget: com.galvoto.fragment.MeConfigFragment.MaxPromoteDailyBudget? = null
      var _isPromotePrepaid: Boolean? = null
      // The loop ends on any result outside the list, such as the end of the object; a repeated
      // key keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates to the MaxPromoteDailyBudget adapter, so this level never reads amount or
          // currency itself.
          0 -> _maxPromoteDailyBudget = MaxPromoteDailyBudget.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _isPromotePrepaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.MeConfigFragment.Config(
        maxPromoteDailyBudget = _maxPromoteDailyBudget,
        isPromotePrepaid = _isPromotePrepaid
      )
    }

    /**
     * Writes both keys in list order whatever their values, so the output always has the same
     * shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MeConfigFragment.Config) {
      writer.name("maxPromoteDailyBudget")
      MaxPromoteDailyBudget.obj().nullable().toJson(writer, customScalarAdapters, value.maxPromoteDailyBudget)
      writer.name("isPromotePrepaid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromotePrepaid)
    }
  }

  object MaxPromoteDailyBudget : Adapter<com.galvoto.fragment.MeConfigFragment.MaxPromoteDailyBudget> {
    /**
     * Index 0 is amount and index 1 is currency.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MeConfigFragment.MaxPromoteDailyBudget {
      var _amount: Double? = null
      var _currency: Currency? = null
      while (true) {
        // Example: for {"amount":5.0,"currency":null} branch 0 stores 5.0 and branch 1 stores
        // null, because nullable() returns null before Currency_ResponseAdapter is reached.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = Currency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.MeConfigFragment.MaxPromoteDailyBudget(
        amount = _amount,
        currency = _currency
      )
    }

    /**
     * Writes amount, then currency; a null currency is written as JSON null by the nullable()
     * wrapper, not by Currency_ResponseAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MeConfigFragment.MaxPromoteDailyBudget) {
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
