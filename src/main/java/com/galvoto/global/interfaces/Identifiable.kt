package com.galvoto.global.interfaces

interface Identifiable {
    /**
     * Returns a unique identifier.
     *
     * @return a unique identifier as an Int
     */
    fun getIdentifier(): Int
    /**
     * These defaults (empty string, -1) apply when an implementer does not override them.
     */
    fun getObjectId(): String = ""
    fun getObjectIdV2(): Int = -1
}
