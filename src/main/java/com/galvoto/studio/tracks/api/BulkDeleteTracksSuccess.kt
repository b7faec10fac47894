/*
 * Maps a bulk delete response to true only when its code field equals 200; any other code gives
 * false.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.models.DataMessageV2

import io.reactivex.rxjava3.functions.Function

internal object BulkDeleteTracksSuccess : Function<DataMessageV2, Boolean> {
    override fun apply(response: DataMessageV2) = response.code == 200
}
