package com.galvoto.forms.enums

/**
 * Whether a form creates a new item or updates an existing one. value is what goes into a Bundle.
 */
enum class FormState(val value: Int) {
    CREATE_NEW(0),
    UPDATE(1);

    companion object {
        /**
         * The state stored as [value]; an unknown or missing value means CREATE_NEW.
         */
        fun initWith(value: Int?): FormState = entries.firstOrNull { it.value == value } ?: CREATE_NEW
    }
}
