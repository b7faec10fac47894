/*
 * Immutable set of seven integer counters for one impact summary, all held as Int.
 */
package com.galvoto.models.impact

class ImpactStats(val countries: Int,
                  val followers: Int,
                  val listeners: Int,
                  val plays: Int,
                  val tracks: Int,
                  val interactions: Int,
                  val playlists: Int)
