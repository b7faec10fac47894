/*
 * Maps the account payment settings mutation result between JSON and Kotlin as a chain of nested
 * objects: Data holds updateAccountPaymentSettings, which holds preferences, which holds
 * paymentSettings. Each level is nullable, so a JSON null or a missing key at any level ends the
 * chain there with a null field. Only the innermost level carries a fragment, so only it uses
 * obj(true) to allow rewinding, while the outer levels read straight through with obj(false).
 * PaymentSettings reads __typename, rewinds, and lets the account payment settings fragment
 * adapter parse the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateAccountPaymentSettingsMutation
import com.galvoto.fragment.AccountPaymentSettingsFragmentImpl_ResponseAdapter

object PostUpdateAccountPaymentSettingsMutation_ResponseAdapter {

  object Data : Adapter<PostUpdateAccountPaymentSettingsMutation.Data> {
    val RESPONSE_NAMES = listOf("updateAccountPaymentSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAccountPaymentSettingsMutation.Data {
      var _updateAccountPaymentSettings: PostUpdateAccountPaymentSettingsMutation.UpdateAccountPaymentSettings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads without buffering, which is enough because
          // UpdateAccountPaymentSettings never rewinds. For example,
          // {"updateAccountPaymentSettings": null} gives Data(updateAccountPaymentSettings =
          // null).
          0 -> _updateAccountPaymentSettings = UpdateAccountPaymentSettings.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateAccountPaymentSettingsMutation.Data(
        updateAccountPaymentSettings = _updateAccountPaymentSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateAccountPaymentSettingsMutation.Data) {
      writer.name("updateAccountPaymentSettings")
      UpdateAccountPaymentSettings.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateAccountPaymentSettings)
    }
  }

  object UpdateAccountPaymentSettings : Adapter<PostUpdateAccountPaymentSettingsMutation.UpdateAccountPaymentSettings> {
    val RESPONSE_NAMES = listOf("preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAccountPaymentSettingsMutation.UpdateAccountPaymentSettings {
      var _preferences: PostUpdateAccountPaymentSettingsMutation.Preferences? = null
      // selectName skips fields other than preferences, and the loop ends when it returns -1 at
      // the close of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferences = Preferences.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateAccountPaymentSettingsMutation.UpdateAccountPaymentSettings(
        preferences = _preferences
      )
    }

    /**
     * A null preferences value is still written, as an explicit JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateAccountPaymentSettingsMutation.UpdateAccountPaymentSettings) {
      writer.name("preferences")
      Preferences.obj(false).nullable().toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  object Preferences : Adapter<PostUpdateAccountPaymentSettingsMutation.Preferences> {
    val RESPONSE_NAMES = listOf("paymentSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAccountPaymentSettingsMutation.Preferences {
      var _paymentSettings: PostUpdateAccountPaymentSettingsMutation.PaymentSettings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This level switches to obj(true) because PaymentSettings.fromJson calls reader.rewind,
          // which needs the object buffered. With obj(false) that rewind would have nothing to
          // return to.
          0 -> _paymentSettings = PaymentSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateAccountPaymentSettingsMutation.Preferences(
        paymentSettings = _paymentSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateAccountPaymentSettingsMutation.Preferences) {
      writer.name("paymentSettings")
      PaymentSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentSettings)
    }
  }

  object PaymentSettings : Adapter<PostUpdateAccountPaymentSettingsMutation.PaymentSettings> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAccountPaymentSettingsMutation.PaymentSettings {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the loop the reader sits at the end of the buffered object. Rewind moves it back to
      // the first key, so the fragment adapter reads every field, including the ones the loop
      // skipped.
      reader.rewind()
      val _rootField0 = AccountPaymentSettingsFragmentImpl_ResponseAdapter.AccountPaymentSettingsFragment.fromJson(reader, customScalarAdapters)

      // If __typename was absent, the !! throws and the whole response fails to parse instead of
      // yielding a PaymentSettings without a type name.
      return PostUpdateAccountPaymentSettingsMutation.PaymentSettings(
        __typename = _typename!!,
        accountPaymentSettingsFragment = _rootField0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateAccountPaymentSettingsMutation.PaymentSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields land in the same object right after __typename; obj() writes the
      // surrounding braces, so fromJson can read both back from one object.
      AccountPaymentSettingsFragmentImpl_ResponseAdapter.AccountPaymentSettingsFragment.toJson(writer, customScalarAdapters, value.accountPaymentSettingsFragment)
    }
  }
}
