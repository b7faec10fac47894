package com.galvoto.fragments.enums

/**
 * What the floating button of a tabs screen does when tapped.
 */
enum class FloatingAction {
    CREATE,
    MORE_OPTIONS,
    DELETE,
}
