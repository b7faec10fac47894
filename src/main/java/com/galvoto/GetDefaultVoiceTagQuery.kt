/*
 * Declares a GraphQL query for the default voice tag that takes no variables and fits Apollo
 * Kotlin's Query contract. Apollo reads the id, name and document from the companion constants,
 * gets the selection tree from rootField, and parses the JSON reply into Data with the generated
 * response adapter. The tag's fields are read into a VoiceTagFragment kept beside its __typename.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDefaultVoiceTagQuery_ResponseAdapter
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.selections.GetDefaultVoiceTagQuerySelections

class GetDefaultVoiceTagQuery : Query<GetDefaultVoiceTagQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so it can serve as this operation's Adapter<Data>.
   */
  override fun adapter(): Adapter<Data> = GetDefaultVoiceTagQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetDefaultVoiceTagQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  /**
   * The property is named defaultAudioTag to match the queried field, not the operation name.
   */
  data class Data(
    val defaultAudioTag: DefaultAudioTag?
  ) : Query.Data

  data class DefaultAudioTag(
    val __typename: String,
    val voiceTagFragment: VoiceTagFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "b6b382917492a980fa06ceaa582fa82909cbcd52fdd75d82e50ac1b50feedc1f"

    const val OPERATION_NAME: String = "GetDefaultVoiceTag"

    /**
     * The document includes AudioFileFragment and VoiceTagPersonalizationFragment because
     * VoiceTagFragment spreads them for originalFile and personalization.
     */
    val OPERATION_DOCUMENT: String = "query GetDefaultVoiceTag { defaultAudioTag { __typename ...VoiceTagFragment } }  fragment AudioFileFragment on AudioFileType { assetId name url signedUrl size type contentType duration extension }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }  fragment VoiceTagFragment on AudioTagType { signedUrl created default id memberId status title personalized originalFile { __typename ...AudioFileFragment } personalization { __typename ...VoiceTagPersonalizationFragment } isGalvoToDefault }"
  }
}
