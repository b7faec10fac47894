/*
 * Declares a GraphQL mutation with no variables that accepts the content ID terms on the server
 * and reads back the artist through the shared artist fragment. The Apollo runtime sends the text
 * from document() or the identifier from id(), writes no variables, then decodes the reply through
 * adapter() into Data. rootField() supplies the selection tree used when the result is stored in
 * the normalized cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SaveContentIdAcceptTermsMutation_ResponseAdapter
import com.galvoto.fragment.ContentIdArtistFragment
import com.galvoto.selections.SaveContentIdAcceptTermsMutationSelections

class SaveContentIdAcceptTermsMutation : Mutation<SaveContentIdAcceptTermsMutation.Data> {
  /**
   * With no properties to compare, equality rests only on the runtime class, so any two instances
   * are equal, and hashCode below keeps the matching contract.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SaveContentIdAcceptTermsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  ).selections(
      selections = SaveContentIdAcceptTermsMutationSelections.__root
  ).build()

  /**
   * __typename is kept next to the fragment so the fragment's fields are read from this same
   * response object.
   */
  data class AcceptContentIdTerms(
    val __typename: String,
    val contentIdArtistFragment: ContentIdArtistFragment
  )

  /**
   * The field is nullable, so a null acceptContentIdTerms in the reply becomes null here instead
   * of failing the parse.
   */
  data class Data(
    val acceptContentIdTerms: AcceptContentIdTerms?
  ) : Mutation.Data

  companion object {
    const val OPERATION_NAME: String = "saveContentIdAcceptTerms"

    const val OPERATION_ID: String = "e332fee42dcab3739806f32487d40377767f742039fbb0ad43b0aec3e70fdeee"

    /**
     * The label and genre fragment definitions must be sent with the artist fragment, because
     * ContentIdArtistFragment spreads both of them.
     */
    val OPERATION_DOCUMENT: String =
        "mutation saveContentIdAcceptTerms { acceptContentIdTerms { __typename ...ContentIdArtistFragment } }  fragment ContentIdLabelFragment on ContentIdLabel { name }  fragment ContentIdGenreFragment on ContentIdGenre { id name }  fragment ContentIdArtistFragment on ContentIdArtist { label { __typename ...ContentIdLabelFragment } name termsAccepted youtubeChannelId genre { __typename ...ContentIdGenreFragment } }"
  }
}
