package com.galvoto.api.app.enums

/**
 * Parts of a track the REST API returns; values are joined into the "fields" parameter.
 */
enum class TrackFields(val value: String) {
    ID("id"),
    DETAILS("details"),
    FILES("files"),
    LICENSES("licenses"),
    COLLABORATORS("collaborators")
}
