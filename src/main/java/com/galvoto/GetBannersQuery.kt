/*
 * Describes the getBanners GraphQL query for the Apollo Kotlin runtime. The instance carries the
 * required BannerInput. serializeVariables writes it as the $bannerInput variable through the
 * generated variables adapter. adapter() parses the server reply into Data, where the nullable
 * banner holds its __typename and BannerFragment fields. rootField ties the reply to the Query
 * type's selection tree, which Apollo uses to normalize it into the cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetBannersQuery_ResponseAdapter
import com.galvoto.adapter.GetBannersQuery_VariablesAdapter
import com.galvoto.fragment.BannerFragment
import com.galvoto.selections.GetBannersQuerySelections
import com.galvoto.type.BannerInput
import java.io.IOException

data class GetBannersQuery(
  val bannerInput: BannerInput,
) : Query<GetBannersQuery.Data> {
  /**
   * Same literal as OPERATION_ID. Apollo can send this identifier instead of the full text when
   * persisted queries are on, so it has to change whenever the document text changes.
   */
  override fun id(): String = "7a56da2f58ef8e9a7974cf58f17d89d949f3bf872cb7cfcbd20a125439508c28"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBannersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBannersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type,
  ).selections(GetBannersQuerySelections.__root).build()

  /**
   * banner is nullable, so a reply with no banner still parses and callers get null rather than an
   * error.
   */
  data class Data(
    val banner: Banner?,
  ) : Query.Data

  data class Banner(
    val __typename: String,
    val bannerFragment: BannerFragment,
  )

  companion object {
    const val OPERATION_ID: String = "7a56da2f58ef8e9a7974cf58f17d89d949f3bf872cb7cfcbd20a125439508c28"

    /**
     * The text also defines BannerFragment and the ArtworkFragment it spreads on image, because
     * the server needs every spread fragment in the same request. The backslash before each dollar
     * sign stops Kotlin string templating, so the server receives the literal variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getBanners(\$bannerInput: BannerInput!) { banner(banner: \$bannerInput) { __typename ...BannerFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment BannerFragment on Banner { id image { __typename ...ArtworkFragment } targetUrl }"

    const val OPERATION_NAME: String = "getBanners"
  }
}
