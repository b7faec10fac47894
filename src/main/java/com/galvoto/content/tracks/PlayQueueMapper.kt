/*
 * Maps a PageTrackFragment result to a playback list by building a TrackReview from each content
 * item.
 */
package com.galvoto.content.tracks

import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.fragment.PageTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.player.Playable
import io.reactivex.rxjava3.functions.Function

internal object PlayQueueMapper : Function<PageTrackFragment, List<Playable>> {
    /**
     * declares the function that will be executed inside the mapper
     */
    @Throws(ParsingException::class)
    override fun apply(result: PageTrackFragment): List<Playable> {
        // A null content list gives an empty list.
        return if (result.content != null) {
            result.content
                ?.mapNotNull {
                    // mapNotNull drops entries whose initWith result is null; the filter that
                    // follows also removes reviews with an empty urlToPlay, so only playable
                    // tracks remain.
                    TrackReview.initWith(it?.trackReviewFragment)
                }
                ?.filter { it.urlToPlay.isNotEmpty() }
                ?.toList() ?: listOf()
        } else listOf()
    }
}
