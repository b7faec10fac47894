/*
 * A form section: title label, all-caps flag, action title and optional id.
 */
package com.galvoto.models.forms

class Section(
    var labelData: LabelData = LabelData(),
    val isTextAllCaps: Boolean = true,
    val actionTitle: LabelData = LabelData(),
    val id: Int? = null
)
