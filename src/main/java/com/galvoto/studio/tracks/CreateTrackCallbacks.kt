/*
 * A contract for a track-creation flow. An implementer exposes one mutable overall TrackForm and
 * read-only, nullable accessors for each section form. Callers can only replace the whole form
 * through this interface.
 */
package com.galvoto.studio.tracks

import com.galvoto.studio.tracks.models.form.CollaboratorsForm
import com.galvoto.studio.tracks.models.form.FilesToDeliverForm
import com.galvoto.studio.tracks.models.form.FreeDownloadOptionsForm
import com.galvoto.studio.tracks.models.form.LyricsForm
import com.galvoto.studio.tracks.models.form.RelatedVideosForm
import com.galvoto.studio.tracks.models.form.ThirdPartyLoopsForm
import com.galvoto.studio.tracks.models.form.TrackBasicInformationForm
import com.galvoto.studio.tracks.models.form.TrackForm
import com.galvoto.studio.tracks.models.form.TrackSellingPreferencesForm

@Deprecated("Use CreateTrackCallbacks in Content Module")
interface CreateTrackCallbacks {
    /**
     * This is the only settable property here, and it may be null, like every section form, so
     * callers must handle absent forms.
     */
    var trackForm: TrackForm?
    val basicInformation: TrackBasicInformationForm?
    val sellingPreferences: TrackSellingPreferencesForm?
    val freeDownloadOptions: FreeDownloadOptionsForm?
    val filesToDeliver: FilesToDeliverForm?
    val lyrics: LyricsForm?
    val thirdPartyLoops: ThirdPartyLoopsForm?
    val collaborators: CollaboratorsForm?
    val relatedVideos: RelatedVideosForm?
}
