/*
 * Describes a single audio-asset lookup by id for an Apollo GraphQL client. Its id is serialized
 * as the request variable, the companion's document is sent, and the response is read into the
 * nested Data classes. Those classes follow the response from member through assets to audio, and
 * each level is nullable.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetAudioQuery_ResponseAdapter
import com.galvoto.adapter.GetAudioQuery_VariablesAdapter
import com.galvoto.fragment.AudioAssetFragment
import com.galvoto.selections.GetAudioQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "FunctionName",
    "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "PropertyName",
    "RedundantNullableReturnType", "LocalVariableName", "PrivatePropertyName")
/**
 * id is non-null to match the document's $id String!, and the document passes it to the server as
 * the assetId argument of audio.
 */
data class GetAudioQuery(
  val id: String
) : Query<GetAudioQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAudioQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAudioQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the schema's Query type, taking its child
   * selections from GetAudioQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetAudioQuerySelections.__root).build()

  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val assets: Assets?
  )

  data class Assets(
    val audio: Audio?
  )

  /**
   * Holds __typename beside the AudioAssetFragment data, mirroring the document's selection of
   * __typename next to that spread.
   */
  data class Audio(
    val __typename: String,
    val audioAssetFragment: AudioAssetFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "4771515192ba2d7174291787baf1ec430baa1aea93aef9eec0c8c7bedba44ccc"

    /**
     * AudioAssetFragment spreads AudioFragment, so both fragment definitions follow the operation.
     * The page fragment is not included because this query does not spread it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetAudio(\$id: String!) { member { assets { audio(assetId: \$id) { __typename ...AudioAssetFragment } } } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment AudioAssetFragment on AudioAsset { id file { __typename ...AudioFragment } status error created signedUrl assetStatus }"

    const val OPERATION_NAME: String = "GetAudio"
  }
}
