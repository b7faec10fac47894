/*
 * Adds an optional text tap callback and end icon, both null by default.
 */
package com.galvoto.models.interfaces.presentation

interface TextActionPresentation : TextsPresentation {
    val textAction: (() -> Unit)?
        get() = null

    val textEndIconDrawable: Int?
        get() = null
}
