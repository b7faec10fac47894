/*
 * Turns producer stats into label/value pairs for display, always in the order plays, listeners,
 * tracks, followers, countries. Counts of zero or less are left out, and a label is singular only
 * when its count is exactly 1. For example, plays 1, listeners 0 and tracks 12 give two pairs: the
 * singular play label with "1", then the plural tracks label with the formatted 12.
 */
package com.galvoto.impact.extensions

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.impact.ImpactStats
import com.galvoto.translations.R

fun ImpactStats.getProducerStatsList(context: Context?) : List<Pair<String,String>> {
    val list = mutableListOf<Pair<String, String>>()

    if(plays > 0) {
        val text = if(plays == 1) R.string.lb_play else R.string.lb_plays
        list.add(Pair(text.idToString(context), plays.toNumberFormat()))
    }
    if(listeners > 0) {
        val text = if (listeners == 1) R.string.lb_listener else R.string.lb_listeners
        list.add(Pair(text.idToString(context), listeners.toNumberFormat()))
    }
    if(tracks > 0) {
        val text = if (tracks == 1) R.string.lb_track else R.string.lb_tracks
        list.add(Pair(text.idToString(context), tracks.toNumberFormat()))
    }
    if(followers > 0) {
        val text = if (followers == 1) R.string.lb_follower else R.string.lb_followers
        list.add(Pair(text.idToString(context), followers.toNumberFormat()))
    }
    if(countries > 0) {
        val text = if (countries == 1) R.string.lb_country else R.string.lb_countries
        list.add(Pair(text.idToString(context), countries.toNumberFormat()))
    }
    return list.toList()
}
