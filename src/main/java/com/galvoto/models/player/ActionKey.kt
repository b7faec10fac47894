/*
 * Enumerates the keys under which a playable exposes its available actions.
 */
package com.galvoto.models.player

enum class ActionKey {
    LIKE,
    CART,
    LYRICS,
    DETAILS,
    ARTIST,
    MORE_OPTIONS
}
