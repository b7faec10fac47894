package com.galvoto.analytics

import com.galvoto.analytics.models.VolocoInformationData

/**
 * Keeps the analytics information of tracks sent to the partner app, by the fixed unique id of
 * each track entry. initialize starts it empty at app start.
 */
object VolocoInformationManager {
    private val informationData = mutableMapOf<String, VolocoInformationData>()

    fun initialize() {
        informationData.clear()
    }
}
