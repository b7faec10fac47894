/*
 * Changes the given params in place, setting page 0 and size to
 * GlobalSearchFragment.MAX_SIZE_PER_CATEGORY.
 */
package com.galvoto.studio.globalsearch

import com.galvoto.studio.globalsearch.models.GlobalStoreParams

object GlobalSearchSuperParams : (GlobalStoreParams) -> Unit {
    override fun invoke(build: GlobalStoreParams) {
        build.page = 0
        build.size = GlobalSearchFragment.MAX_SIZE_PER_CATEGORY
    }

}
