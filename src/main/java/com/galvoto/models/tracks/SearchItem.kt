package com.galvoto.models.tracks

import com.galvoto.api.search.models.SearchType
import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.global.interfaces.Identifiable

/**
 * A search result of any kind; [type] tells which.
 */
interface SearchItem : Identifiable, FixedUniqueIdentifiable {
    val type: SearchType
}
