package com.galvoto.models.auth

/**
 * A performance rights society: [key] is its code (the PerformanceSociety value sent to the
 * server) and [value] its display name.
 */
class ProSociety(val key: String, val value: String)
