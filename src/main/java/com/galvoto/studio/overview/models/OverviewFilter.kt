/*
 * A filter option: label, value, the statistic it selects, and start and end colors.
 */
package com.galvoto.studio.overview.models

class OverviewFilter(var label: String, var value: String, val stat: Stat, val startColor: Int, val endColor: Int) {
    enum class Stat {
        PLAYS, SALES
    }
}
