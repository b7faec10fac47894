package com.galvoto.forms.inputs

/**
 * The button at the end of an action input: a text action or a more-options icon.
 */
enum class ButtonType {
    LABEL_ACTION,
    MORE_OPTION,
}
