/*
 * Pairs an optional icon style with an optional label style for a button.
 */
package com.galvoto.views.components.figma.list.button

class ButtonData(
    val buttonIconType: ButtonIconType? = null,
    val buttonLabelType: ButtonLabelType? = null
)
