package com.galvoto.countries.models

/**
 * What a country picker selects: the country itself (rows with flags) or its calling code.
 */
enum class SelectorType {
    COUNTRY,
    PHONE
}
