/*
 * Callback that passes the pressed LoadingButtonView to the bound fragment's publishTrack method.
 */
package com.galvoto.content.tracks

import com.galvoto.views.components.LoadingButtonView

internal class PublishTrackAction(private val fragment: TrackSummaryFragment): (LoadingButtonView) -> Unit {
    override fun invoke(loadingButton: LoadingButtonView) {
        fragment.publishTrack(loadingButton)
    }
}
