/*
 * Names the three promotable item kinds, each value equal to its constant name.
 */
package com.galvoto.api.promote.models

enum class PromoteType(val value: String) {
    ALBUM("ALBUM"),
    TRACK("TRACK"),
    PROFILE("PROFILE")
}
