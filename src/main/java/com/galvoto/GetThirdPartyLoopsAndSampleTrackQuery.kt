/*
 * Defines a GraphQL query that looks up one track of the current member's inventory by its ID and
 * returns that track's third-party loops and samples, each with a title and source.
 * serializeVariables writes trackID into the request, and the adapter from adapter() parses the
 * response into Data, Member, Inventory and Track. rootField supplies the selection tree used for
 * that response. The member, inventory and track levels are all nullable, so callers must check
 * each one before reading the fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetThirdPartyLoopsAndSampleTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetThirdPartyLoopsAndSampleTrackQuery_VariablesAdapter
import com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment
import com.galvoto.selections.GetThirdPartyLoopsAndSampleTrackQuerySelections

data class GetThirdPartyLoopsAndSampleTrackQuery(
  val trackID: String
) : Query<GetThirdPartyLoopsAndSampleTrackQuery.Data> {
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val track: Track?
  )

  /**
   * The fragment field is non-null, so a track that is present always carries its
   * loops-and-samples data alongside the concrete __typename.
   */
  data class Track(
    val __typename: String,
    val thirdPartyLoopsAndSampleTrackFragment: ThirdPartyLoopsAndSampleTrackFragment
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes trackID as the $trackID variable, which the document declares as String!, so a value is
   * always required.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetThirdPartyLoopsAndSampleTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetThirdPartyLoopsAndSampleTrackQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(
        GetThirdPartyLoopsAndSampleTrackQuerySelections.__root
    ).build()

  companion object {
    const val OPERATION_ID: String =
        "39d46b46da5ce0e11318acf290ccbd3d23ff68bb47da987ec8e6d6e87845246e"

    // The string includes both fragment definitions it spreads, so the request is complete on its
    // own; changing the fields here also needs matching changes in the response adapter and
    // selections.
    val OPERATION_DOCUMENT: String =
        "query GetThirdPartyLoopsAndSampleTrack(\$trackID: String!) { member { inventory { track(id: \$trackID) { __typename ...ThirdPartyLoopsAndSampleTrackFragment } } } }  fragment ThirdPartyLoopAndSampleFragment on ThirdPartyLoopsAndSample { title source }  fragment ThirdPartyLoopsAndSampleTrackFragment on Track { thirdPartyLoopsAndSample { __typename ...ThirdPartyLoopAndSampleFragment } }"

    const val OPERATION_NAME: String = "GetThirdPartyLoopsAndSampleTrack"
  }
}
