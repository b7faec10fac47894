/*
 * Describes a GraphQL query for a sorted page of blog posts as an Apollo Kotlin query object. It
 * follows the same path as the other query classes: the variables adapter writes the variables,
 * the response adapter builds Data, and rootField ties the generated selections to the Query type.
 * It differs in that both variables are optional and the result has only one level before the page
 * fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetBlogPostsQuery_ResponseAdapter
import com.galvoto.adapter.GetBlogPostsQuery_VariablesAdapter
import com.galvoto.fragment.PageBlogPostFragment
import com.galvoto.selections.GetBlogPostsQuerySelections

/**
 * Optional.Absent is the default, so a variable left unset is not sent at all, which is distinct
 * from Optional.Present(null); the document declares both as nullable Int.
 */
data class GetBlogPostsQuery(
  val size: Optional<Int> = Optional.Absent,
  val page: Optional<Int> = Optional.Absent,
) : Query<GetBlogPostsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBlogPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBlogPostsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
      .selections(GetBlogPostsQuerySelections.__root)
      .build()

  /**
   * A null blogPostsSorted is the only null case callers handle here; the page fields are reached
   * through pageBlogPostFragment.
   */
  data class Data(
    val blogPostsSorted: GetBlogPostsQuery.BlogPostsSorted?,
  ) : Query.Data

  data class BlogPostsSorted(
    val __typename: String,
    val pageBlogPostFragment: PageBlogPostFragment,
  )

  companion object {
    const val OPERATION_ID: String = "23c487060deae47589a59f347dffaeb7a02684a36f95880443df842bccbe00fc"

    /**
     * The image fragment aliases fitInUrl four times with square bounds of 240, 400, 800 and 1200,
     * plus keepAspectRatio, which passes only a width of 1200.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getBlogPosts(${'$'}size: Int, ${'$'}page: Int) { blogPostsSorted(size: ${'$'}size, page: ${'$'}page) { __typename ...PageBlogPostFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment BlogPostFragment on BlogPost { author created id image { __typename ...ArtworkFragment } sortId targetUrl title v2Id }  fragment PageBlogPostFragment on Page_BlogPost { first last number numberOfElements size totalElements totalPages content { __typename ...BlogPostFragment } }"

    const val OPERATION_NAME: String = "getBlogPosts"
  }
}
