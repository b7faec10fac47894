package com.galvoto.filters.models

/**
 * Number kind a value range filter accepts.
 */
enum class ValueType {
    INT,
    DOUBLE,
}
