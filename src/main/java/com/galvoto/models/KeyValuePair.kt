package com.galvoto.models

/**
 * Key and value are both mutable, non-null strings.
 */
abstract class KeyValuePair {
    /**
     * The key by which the value can be found
     */
    abstract var key: String
    /**
     * The value to store for this key
     */
    abstract var value: String
}
