/*
 * Supplies the filters store with metadata by fetching it through ContentRequestsApollo and
 * converting each response with MetadataPropertiesFragment.initWith into a MetadataFilter inside
 * the returned Single.
 */
package com.galvoto.studio.creation.filters

import com.galvoto.filters.models.MetadataFilter
import com.galvoto.filters.stores.MainFiltersStoreCallbacks
import com.galvoto.studio.creation.filters.factory.MetadataPropertiesFragment
import com.galvoto.studioapi.content.ContentRequestsApollo

import io.reactivex.rxjava3.core.Single

class FilterStoreImplementation : MainFiltersStoreCallbacks {
    override fun getMetadata(): Single<MetadataFilter> {
        return ContentRequestsApollo.getMetadata().map {
            MetadataPropertiesFragment.initWith(it)
        }
    }
}
