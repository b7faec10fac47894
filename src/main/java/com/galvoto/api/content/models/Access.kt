package com.galvoto.api.content.models

/**
 * Who may read an asset's file.
 */
enum class Access {
    PUBLIC,
    PRIVATE
}
