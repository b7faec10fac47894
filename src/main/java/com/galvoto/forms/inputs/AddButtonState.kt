package com.galvoto.forms.inputs

/**
 * State of the add button beside an input: absent, or shown enabled or disabled.
 */
enum class AddButtonState {
    NOT_USED,
    ENABLE,
    DISABLE,
}
