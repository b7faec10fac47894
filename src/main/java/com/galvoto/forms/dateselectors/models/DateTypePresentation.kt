package com.galvoto.forms.dateselectors.models

/**
 * What a date selector asks for: a date, a time of day, or both.
 */
enum class DateTypePresentation {
    DATE,
    TIME,
    BOTH,
}
