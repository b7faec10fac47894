/*
 * Bundles a label and a badge state into one value.
 */
package com.galvoto.models.views

import com.galvoto.models.enums.BadgeState
import com.galvoto.models.forms.LabelData

/**
 * Not a data class, so equality compares references.
 */
class BadgeTextViewData(
    val label: LabelData,
    val badgeState: BadgeState
)
