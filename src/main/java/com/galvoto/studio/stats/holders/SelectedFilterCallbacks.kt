/*
 * Callback interface that reports which filter position was picked.
 */
package com.galvoto.studio.stats.holders

interface SelectedFilterCallbacks {
    fun selectedFilter(index: Int)
}
