package com.galvoto.global.interfaces

/**
 * The id must not change between calls, or comparisons between instances break.
 */
interface FixedUniqueIdentifiable {
    /**
     * Returns a fixed unique identifier usable for comparing instances.
     *
     * @return a unique identifier as a String
     */
    val fixedUniqueId: String
}
