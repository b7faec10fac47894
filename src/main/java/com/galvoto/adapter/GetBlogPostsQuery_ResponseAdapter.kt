/*
 * Converts the JSON response of GetBlogPostsQuery into its Kotlin result types and back. Data
 * reads the top-level "blogPostsSorted" object through a buffered, nullable object adapter.
 * BlogPostsSorted then reads that object twice: once for __typename, and again after rewinding for
 * the fields of the blog post fragment.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetBlogPostsQuery
import com.galvoto.fragment.PageBlogPostFragmentImpl_ResponseAdapter

object GetBlogPostsQuery_ResponseAdapter {
  object BlogPostsSorted : Adapter<GetBlogPostsQuery.BlogPostsSorted> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass reads only __typename. Rewind then returns to the start of the buffered
     * object, so the fragment adapter sees every key again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogPostsQuery.BlogPostsSorted {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageBlogPostFragment = PageBlogPostFragmentImpl_ResponseAdapter.PageBlogPostFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the key was absent, so this never returns a fragment result
      // without a type name.
      return GetBlogPostsQuery.BlogPostsSorted(
        __typename = __typename!!,
        pageBlogPostFragment = pageBlogPostFragment
      )
    }

    /**
     * Written in the same order as read: __typename first, then the fragment's fields through the
     * same writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlogPostsQuery.BlogPostsSorted) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageBlogPostFragmentImpl_ResponseAdapter.PageBlogPostFragment.toJson(writer, customScalarAdapters, value.pageBlogPostFragment)
    }
  }

  object Data : Adapter<GetBlogPostsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "blogPostsSorted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogPostsQuery.Data {
      var _blogPostsSorted: GetBlogPostsQuery.BlogPostsSorted? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers blogPostsSorted so the rewind in BlogPostsSorted.fromJson can replay
          // it. For a JSON null, nullable() returns null before the object adapter runs, and
          // blogPostsSorted stays null.
          0 -> _blogPostsSorted = BlogPostsSorted.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBlogPostsQuery.Data(
        blogPostsSorted = _blogPostsSorted
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlogPostsQuery.Data) {
      writer.name("blogPostsSorted")
      BlogPostsSorted.obj(true).nullable().toJson(writer, customScalarAdapters, value.blogPostsSorted)
    }
  }
}
