/*
 * Describes the GetYoutubeVideo GraphQL query for the Apollo runtime. The constructor's idOrUrl
 * becomes the query variable, and the companion's constants supply the operation text, name and
 * id. The response adapter turns the returned data object into Data, whose single nullable field
 * holds the video fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetYoutubeVideoQuery_ResponseAdapter
import com.galvoto.adapter.GetYoutubeVideoQuery_VariablesAdapter
import com.galvoto.fragment.YoutubeVideoFragment
import com.galvoto.selections.GetYoutubeVideoQuerySelections

data class GetYoutubeVideoQuery(
  val idOrUrl: String
) : Query<GetYoutubeVideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes idOrUrl as the $idOrUrl variable, which the document declares as String!, matching the
   * non-null Kotlin property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    GetYoutubeVideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetYoutubeVideoQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the selection tree below the schema's Query root type, under the name "data"
   * to match the response's top-level object.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.galvoto.type.Query.type)
    .selections(GetYoutubeVideoQuerySelections.__root)
    .build()

  /**
   * searchYoutubeById is null whenever the server returns null for that field, so callers check it
   * before reading the fragment. The field is marked deprecated, so code that reads it gets a
   * compiler warning.
   */
  public data class Data(
    @Deprecated("use `searchYouTubeById` query instead")
    public val searchYoutubeById: SearchYoutubeById?
  ) : Query.Data

  public data class SearchYoutubeById(
    public val __typename: String,
    public val youtubeVideoFragment: YoutubeVideoFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e537cfa2e3c5c9bb372d5b4cc49abc1a938450ce9012246fb1ca8bf29e5d1dd9"

    /**
     * The text carries both fragment definitions because the query spreads YoutubeVideoFragment,
     * which in turn spreads YoutubeVideoArtworkFragment.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetYoutubeVideo(\$idOrUrl: String!) { searchYoutubeById(idOrUrl: \$idOrUrl) { __typename ...YoutubeVideoFragment } }  fragment YoutubeVideoArtworkFragment on YouTubeVideoArtwork { defaultQuality highQuality mediumQuality maxQuality standardQuality }  fragment YoutubeVideoFragment on Video { youTubeId title description youTubeVideoArtwork { __typename ...YoutubeVideoArtworkFragment } youtubeUrl }"

    public const val OPERATION_NAME: String = "GetYoutubeVideo"
  }
}
