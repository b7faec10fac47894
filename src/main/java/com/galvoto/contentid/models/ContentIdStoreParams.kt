/*
 * Builder-style query parameters in which the lambda runs in init against the new instance, so
 * build { query = "x" } overrides a field after its default is set.
 */
package com.galvoto.contentid.models

import com.galvoto.api.SuperParams

data class ContentIdStoreParams(private val init: (ContentIdStoreParams.() -> Unit)) : SuperParams() {
    var query: String = ""
    var filters: Map<String, String> = mutableMapOf()

    init {
        init()
    }

    companion object {
        fun build(init: ContentIdStoreParams.() -> Unit) = ContentIdStoreParams(init)
    }
}
