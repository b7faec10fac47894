package com.galvoto.models.enums

/**
 * On/off states of a filter item. States come in pairs sharing a [key]; an item holds one state
 * per key.
 */
enum class DataState(val key: String) {
    ENABLED("enabled"),
    DISABLED("enabled"),
    SELECTED("selected"),
    UNSELECTED("selected");

    companion object {
        /**
         * The two states of a key, first the "on" one.
         */
        fun getStatesForKey(key: String): Pair<DataState, DataState> = when (key) {
            SELECTED.key -> Pair(SELECTED, UNSELECTED)
            else -> Pair(ENABLED, DISABLED)
        }
    }
}
