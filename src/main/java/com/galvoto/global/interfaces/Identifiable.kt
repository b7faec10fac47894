package com.galvoto.global.interfaces

interface Identifiable {
    /**
     * Returns a unique identifier.
     *
     * @return a unique identifier as an Int
     */
    val identifier: Int
    /**
     * These defaults (empty string, -1) apply when an implementer does not override them.
     */
    val objectId: String
        get() = ""
    val objectIdV2: Int
        get() = -1
}
