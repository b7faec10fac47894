/*
 * Maps a Sort to the string resource for its label by comparing its value with each known Sort
 * constant; a value that matches none gives null.
 */
package com.galvoto.studio.common.extensions

import com.galvoto.api.app.enums.Sort
import com.galvoto.translations.R

val Sort.labelRes: Int?
    get() = when (value) {
        Sort.TOP_SELLERS.value -> R.string.lb_top_selling
        Sort.MOST_DISCUSSED.value -> R.string.lb_most_discussed
        Sort.MOST_PLAYED.value -> R.string.lb_most_played
        Sort.OLDEST.value -> R.string.lb_oldest
        Sort.LATEST.value -> R.string.lb_latest
        Sort.DEFAULT.value -> R.string.lb_default
        else -> null
    }
