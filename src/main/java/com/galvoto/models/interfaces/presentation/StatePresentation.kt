package com.galvoto.models.interfaces.presentation

import com.galvoto.models.enums.DataState

interface StatePresentation {
    val states: MutableMap<String, DataState>

    fun setState(dataState: DataState) {
        // Keeps one state per key; a new state replaces the old one.
        states[dataState.key] = dataState
    }

    fun contains(dataState: DataState) : Boolean {
        return states[dataState.key] == dataState
    }

    // No state for the key yet: store it; otherwise switch to the other state of the key's pair
    fun toggleState(dataState: DataState) {
        if (states[dataState.key] == null)
            states[dataState.key] = dataState
        else {
            val newState = DataState.getStatesForKey(dataState.key)
            // Anything other than the pair's first becomes first, so second toggles back to first.
            states[dataState.key] = if (states[dataState.key] == newState.first) newState.second else newState.first
        }
    }
}
