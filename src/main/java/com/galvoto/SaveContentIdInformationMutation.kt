/*
 * Declares a GraphQL mutation that sends one required ContentIdArtistInput to
 * createContentIdArtist and reads back the artist through the same fragment used by the terms
 * mutation. Because the class is a data class, equality and hashing follow the input value, so two
 * mutations carrying equal inputs compare equal. serializeVariables writes the input as the
 * $contentIdArtistInput variable. adapter() decodes the reply into Data, and rootField() gives the
 * selection tree for caching.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SaveContentIdInformationMutation_ResponseAdapter
import com.galvoto.adapter.SaveContentIdInformationMutation_VariablesAdapter
import com.galvoto.fragment.ContentIdArtistFragment
import com.galvoto.selections.SaveContentIdInformationMutationSelections
import com.galvoto.type.ContentIdArtistInput

data class SaveContentIdInformationMutation(
  val contentIdArtistInput: ContentIdArtistInput
) : Mutation<SaveContentIdInformationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes the contentIdArtistInput property. Its JSON key must match the
    // $contentIdArtistInput name declared in the document, or the server rejects the missing
    // non-null variable.
    SaveContentIdInformationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SaveContentIdInformationMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the Mutation type, so cached fields hang under the
   * mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  ).selections(
      selections = SaveContentIdInformationMutationSelections.__root
  ).build()

  data class CreateContentIdArtist(
    val __typename: String,
    val contentIdArtistFragment: ContentIdArtistFragment
  )

  /**
   * If the server returns null for createContentIdArtist, the reply still parses and the field
   * here is null.
   */
  data class Data(
    val createContentIdArtist: CreateContentIdArtist?
  ) : Mutation.Data

  companion object {
    const val OPERATION_NAME: String = "saveContentIdInformation"

    const val OPERATION_ID: String = "328278db33cac0fe24d34e4e6d06b33b91a615cf61258f9f6196a63a025cbdc0"

    /**
     * Each \$ escapes Kotlin string templating, so the literal $contentIdArtistInput reaches the
     * server. Without the escape, Kotlin would try to interpolate a property.
     */
    val OPERATION_DOCUMENT: String =
        "mutation saveContentIdInformation(\$contentIdArtistInput: ContentIdArtistInput!) { createContentIdArtist(artist: \$contentIdArtistInput) { __typename ...ContentIdArtistFragment } }  fragment ContentIdLabelFragment on ContentIdLabel { name }  fragment ContentIdGenreFragment on ContentIdGenre { id name }  fragment ContentIdArtistFragment on ContentIdArtist { label { __typename ...ContentIdLabelFragment } name termsAccepted youtubeChannelId genre { __typename ...ContentIdGenreFragment } }"
  }
}
