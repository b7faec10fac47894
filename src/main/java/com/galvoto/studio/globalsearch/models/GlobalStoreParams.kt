/*
 * Builds search-filter parameters by running a configuration lambda on each new instance in the
 * init block; build only wraps the constructor.
 */
package com.galvoto.studio.globalsearch.models

import com.galvoto.api.FilterSuperParams
import com.galvoto.models.content.ContentType

data class GlobalStoreParams(private val init: GlobalStoreParams.() -> Unit) : FilterSuperParams() {

    /**
     * Stays TRACK unless the lambda assigns it.
     */
    var contentType: ContentType = ContentType.TRACK

    companion object {

        inline fun build(noinline init: GlobalStoreParams.() -> Unit): GlobalStoreParams = GlobalStoreParams(
            init
        )
    }

    init {
        init.invoke(this)
    }
}
