/*
 * Converts the clear-phone mutation response between JSON and the nested
 * PostClearPhoneNumberMutation types. Each adapter handles one level: Data reads clearPhone,
 * ClearPhone reads account, and Account reads phoneNumber. Each passes the nested object to the
 * next adapter wrapped with obj() and nullable(), so a JSON null at any level gives a null
 * property. Only PhoneNumber is wrapped with obj(true), because its fromJson rewinds to re-read
 * the object for PhoneFragmentImpl_ResponseAdapter. Writing walks the same chain, emitting each
 * field name followed by its object or null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostClearPhoneNumberMutation
import com.galvoto.fragment.PhoneFragmentImpl_ResponseAdapter

public object PostClearPhoneNumberMutation_ResponseAdapter {
  public object Data : Adapter<PostClearPhoneNumberMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "clearPhone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostClearPhoneNumberMutation.Data {
      var _clearPhone: PostClearPhoneNumberMutation.ClearPhone? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This adapter is unbuffered because ClearPhone reads its fields in one pass and never
          // rewinds, so it can read directly from the reader.
          0 -> _clearPhone = ClearPhone.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostClearPhoneNumberMutation.Data(
        clearPhone = _clearPhone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostClearPhoneNumberMutation.Data
    ) {
      writer.name("clearPhone")
      ClearPhone.obj().nullable()
          .toJson(writer, customScalarAdapters, value.clearPhone)
    }
  }

  public object ClearPhone : Adapter<PostClearPhoneNumberMutation.ClearPhone> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostClearPhoneNumberMutation.ClearPhone {
      // Null when account is missing or JSON null; the loop ends once selectName reports no
      // further listed field.
      var _account: PostClearPhoneNumberMutation.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostClearPhoneNumberMutation.ClearPhone(
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostClearPhoneNumberMutation.ClearPhone
    ) {
      writer.name("account")
      // Writes account as null when value.account is null, otherwise as a nested object.
      Account.obj().nullable()
          .toJson(writer, customScalarAdapters, value.account)
    }
  }

  public object Account : Adapter<PostClearPhoneNumberMutation.Account> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "phoneNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostClearPhoneNumberMutation.Account {
      var _phoneNumber: PostClearPhoneNumberMutation.PhoneNumber? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers phoneNumber so that PhoneNumber.fromJson can call
          // reader.rewind(), since an unbuffered reader would not support that replay.
          0 -> _phoneNumber = PhoneNumber.obj(
                  true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostClearPhoneNumberMutation.Account(
        phoneNumber = _phoneNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostClearPhoneNumberMutation.Account
    ) {
      writer.name("phoneNumber")
      PhoneNumber.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  public object PhoneNumber : Adapter<PostClearPhoneNumberMutation.PhoneNumber> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostClearPhoneNumberMutation.PhoneNumber {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered phoneNumber object so PhoneFragment parses it from
      // its first field, wherever __typename appeared.
      reader.rewind()
      val phoneFragment = PhoneFragmentImpl_ResponseAdapter.PhoneFragment.fromJson(reader, customScalarAdapters)
      return PostClearPhoneNumberMutation.PhoneNumber(
        __typename = __typename!!,
        phoneFragment = phoneFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostClearPhoneNumberMutation.PhoneNumber
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to the same JSON object after __typename rather than nesting
      // them under a new key.
      PhoneFragmentImpl_ResponseAdapter.PhoneFragment.toJson(writer, customScalarAdapters, value.phoneFragment)
    }
  }
}
