/*
 * Defines a GraphQL mutation that sends a password and asks the server to clear the account's
 * phone number, then reads back what remains of that number. The Apollo runtime writes the single
 * password variable through serializeVariables and sends either the text from document() or the
 * fixed value from id(). It parses the reply with adapter() into the nested Data, ClearPhone,
 * Account and PhoneNumber classes, while rootField() describes the same shape from the schema's
 * Mutation type. The companion constants are shared by every instance.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostClearPhoneNumberMutation_ResponseAdapter
import com.galvoto.adapter.PostClearPhoneNumberMutation_VariablesAdapter
import com.galvoto.fragment.PhoneFragment
import com.galvoto.selections.PostClearPhoneNumberMutationSelections

/**
 * Because this is a data class, equals and hashCode depend on password, so two instances built
 * with the same password compare equal.
 */
data class PostClearPhoneNumberMutation(
  val password: String,
) : Mutation<PostClearPhoneNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The generated variables adapter decides the JSON shape of the written password.
    PostClearPhoneNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostClearPhoneNumberMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a description of the reply rooted at "data", typed as the schema's Mutation type, with
   * the generated selections, so the reply can be walked field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostClearPhoneNumberMutationSelections.__root)
  .build()

  /**
   * Every level below Data is nullable, so code reading the phone must handle a null at
   * clearPhone, account or phoneNumber.
   */
  data class Data(
    val clearPhone: ClearPhone?,
  ) : Mutation.Data

  data class ClearPhone(
    val account: Account?,
  )

  data class Account(
    val phoneNumber: PhoneNumber?,
  )

  /**
   * __typename is kept next to the fragment data because the document requests it before spreading
   * PhoneFragment.
   */
  data class PhoneNumber(
    val __typename: String,
    val phoneFragment: PhoneFragment,
  )

  companion object {
    const val OPERATION_ID: String = "413be1a43a882a399bf276605aa565e9920f3c8307f1cac502a8bb1ff995ba76"

    const val OPERATION_NAME: String = "PostClearPhoneNumber"

    /**
     * PhoneFragment spreads CountryFragment, so both fragment definitions are appended after the
     * operation. The server needs each fragment definition in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostClearPhoneNumber(\$password: String!) { clearPhone(password: \$password) { account { phoneNumber { __typename ...PhoneFragment } } } }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }"
  }
}
