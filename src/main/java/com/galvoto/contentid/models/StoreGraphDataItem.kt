/*
 * One graph entry: a mutable float value with colour, title and optional id.
 */
package com.galvoto.contentid.models

class StoreGraphDataItem(
  var value: Float,
  val colorRes: Int,
  val title: String,
  val id: Long? = null,
)
