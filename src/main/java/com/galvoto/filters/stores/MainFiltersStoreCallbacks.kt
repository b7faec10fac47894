/*
 * Supplies the metadata filter lists as a single asynchronous result.
 */
package com.galvoto.filters.stores

import com.galvoto.filters.models.MetadataFilter
import io.reactivex.rxjava3.core.Single

interface MainFiltersStoreCallbacks {
    fun getMetadata(): Single<MetadataFilter>
}
