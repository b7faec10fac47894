package com.galvoto.views.components.figma.list.button

/**
 * What an icon button shows: the more-options icon, the continue arrow, or a custom icon.
 */
enum class ButtonState {
    MORE_OPTION,
    CONTINUE,
    CUSTOM,
}
