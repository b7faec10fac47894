/*
 * Fetches one page of blog posts over GraphQL through a companion function backed by a lazily
 * built single instance and the shared Apollo client. The page size and page number from Params go
 * into the generated query, and the reply is mapped to a PageBlogPostFragment or rejected with
 * ParsingException.
 */
package com.galvoto.studioapi.blog

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.GetBlogPostsQuery
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.PageBlogPostFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import io.reactivex.rxjava3.core.Single

class BlogRequestsApollo private constructor() {

    private val apolloClient: ApolloClient get() = StudioApiWrapper.API.apolloClient

    companion object {

        private const val TAG = "BLOG_REQ_APOLLO"

        private val instance: BlogRequestsApollo by lazy { Holder.INSTANCE }

        fun getBlogPosts(params: Params): Single<PageBlogPostFragment> {
            return instance.apolloClient.querySingleRx2(
                GetBlogPostsQuery(
                    Optional.presentIfNotNull(params.size),
                    Optional.presentIfNotNull(params.page)
                )
            ) {
                // A missing sorted list or a missing fragment fails the call, with the reply's
                // text in the message.
                it.blogPostsSorted?.pageBlogPostFragment ?: throw ParsingException.decodingException(
                    it.toString(), "pageBlogPostFragment is null"
                )
            }
        }
    }

    private object Holder {
        val INSTANCE = BlogRequestsApollo()
    }

    data class Params(
        private val init: Params.() -> Unit
    ) : SuperParams() {

        companion object {
            fun build(init: Params.() -> Unit): Params = Params(init)
        }

        // Applies the builder block on construction
        init {
            init()
        }
    }
}
