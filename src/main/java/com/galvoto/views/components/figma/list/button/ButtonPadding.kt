/*
 * Optional per-side padding for a button; a null side carries no value.
 */
package com.galvoto.views.components.figma.list.button

import androidx.annotation.Dimension

class ButtonPadding(
    @Dimension val left: Int? = null,
    @Dimension val top: Int? = null,
    @Dimension val right: Int? = null,
    @Dimension val bottom: Int? = null
)
