/*
 * A chart point that also holds a Long time value, which StatsMarkerView reads to label the point.
 */
package com.galvoto.studio.stats.chart

import com.github.mikephil.charting.data.Entry

class DateEntry(val time: Long, x: Float, y: Float) : Entry(x, y)
