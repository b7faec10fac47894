package com.galvoto.models.auth

/**
 * Where the user came from when opening the partner app connection.
 */
enum class VolocoFromType {
    PLAYER
}
