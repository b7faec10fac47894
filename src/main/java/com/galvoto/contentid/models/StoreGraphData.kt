/*
 * Holds graph items; getTotal sums their values, giving 0 when empty.
 */
package com.galvoto.contentid.models

class StoreGraphData(
  val graphValues: List<StoreGraphDataItem>,
) {
  fun getTotal() = graphValues.map { it.value }.sum()
}
