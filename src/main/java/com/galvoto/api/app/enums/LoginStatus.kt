package com.galvoto.api.app.enums

/**
 * Sign-in state of the main user; Loading until it is known.
 */
enum class LoginStatus {
    Loading,
    Connected,
    Disconnected
}
