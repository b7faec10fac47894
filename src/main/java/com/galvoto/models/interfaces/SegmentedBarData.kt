/*
 * Contract for a bar segment described by integer start and end positions.
 */
package com.galvoto.models.interfaces

interface SegmentedBarData {
    val start: Int
    val end: Int
}
