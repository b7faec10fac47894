/*
 * Wraps one asynchronous Algolia index search as a cold RxJava Single. The Builder collects an
 * index and a query, plus an optional facet name and match value, and build() returns
 * Single.create over a SingleAlgoliaRx. Each subscription starts a new request, and its result
 * flows through ResponseCallbackAlgoliaRx into that subscriber's emitter. Disposing the
 * subscription cancels the request that is still running.
 */
package com.galvoto.api.algolia

import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class SingleAlgoliaRx : SingleOnSubscribe<PagedResponseAlgolia> {

    private val index: Index
    private val query: Query

    private val categoryFacet: String?
    private val matchingValue: String?

    private constructor(
            index: Index,
            query: Query,
            categoryFacet: String? = null,
            matchingValue: String? = null) {
        this.index = index
        this.query = query
        this.categoryFacet = categoryFacet
        this.matchingValue = matchingValue
    }

    companion object {
        const val TAG = "ALGOLIA_RX"
    }

    /**
     * This runs once per subscriber. A facet-value search is issued only when both categoryFacet
     * and matchingValue are set. If just one of them is set, the call falls back to a plain search
     * and the single value is ignored.
     */
    override fun subscribe(e: SingleEmitter<PagedResponseAlgolia>) {
        val request =
            if (categoryFacet != null && matchingValue != null) {
                index.searchForFacetValuesAsync(categoryFacet,
                    matchingValue,
                    query,
                    ResponseCallbackAlgoliaRx(e))
            } else {
                index.searchAsync(query, ResponseCallbackAlgoliaRx(e))
            }
        // Registering the cancellable ties disposal of the Single to cancelling the underlying
        // request, so a disposed subscriber does not leave the search running.
        e.setCancellable { request.cancel() }
    }

    class Builder {

        lateinit var index: Index
            private set
        lateinit var query: Query
            private set

        var categoryFacet: String? = null
            private set
        var matchingValue: String? = null
            private set

        fun setIndex(index: Index): Builder {
            this.index = index
            return this
        }

        fun setQuery(query: Query): Builder {
            this.query = query
            return this
        }

        fun setCategoryFacet(categoryFacet: String): Builder {
            this.categoryFacet = categoryFacet
            return this
        }

        fun setMatchingValue(matchingValue: String): Builder {
            this.matchingValue = matchingValue
            return this
        }

        fun build(): Single<PagedResponseAlgolia> {
            // index and query are lateinit, so this check turns a missing setIndex or setQuery
            // call into an AppExceptions thrown at build time, instead of an
            // uninitialized-property error later.
            if (!::index.isInitialized || !::query.isInitialized) {
                throw AppExceptions(
                        GalvoToException.CODE_ERROR_NOT_INITIALIZED,
                        message = String.format(
                                GalvoToException.ERROR_OBJECT_NOT_INITIALIZED,
                                TAG
                        ),
                        method = "SingleAlgoliaRx.Builder.build()")
            } else {
                return Single.create(
                    SingleAlgoliaRx(
                            index,
                            query,
                            categoryFacet,
                            matchingValue))
            }
        }

    }

}
