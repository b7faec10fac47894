/*
 * Describes an item in stats by title, numeric id, an artwork URI for a requested side, and a
 * background colour resource that has a default.
 */
package com.galvoto.studio.stats

import android.content.Context
import android.net.Uri
import com.galvoto.studio.R

interface StatsProperties {
    val artworkBackgroundColorRes: Int
        get() = R.color.appFill01BackgroundColor

    val title: String
    fun id(): Int

    fun getArtwork(context: Context, side: Int): Uri?
}
