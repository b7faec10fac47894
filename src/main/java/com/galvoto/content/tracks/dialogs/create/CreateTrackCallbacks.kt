/*
 * Contract that a parent fragment fulfils so its child screens, which cast parentFragment to it,
 * can reach the whole track form, the form state and each section form of the track being created.
 */
package com.galvoto.content.tracks.dialogs.create

import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks
import com.galvoto.content.shared.dialogs.create.MetadataForm
import com.galvoto.content.tracks.dialogs.models.FilesToDeliverForm
import com.galvoto.content.tracks.dialogs.models.LyricsForm
import com.galvoto.content.tracks.dialogs.models.RelatedVideosForm
import com.galvoto.content.tracks.dialogs.models.ThirdPartyLoopsForm
import com.galvoto.content.tracks.dialogs.models.TrackBasicInformationForm
import com.galvoto.content.tracks.dialogs.models.TrackForm
import com.galvoto.forms.enums.FormState

interface CreateTrackCallbacks : CreateContentCallbacks {
    /**
     * This is the only mutable member; the section forms are read-only references whose contents
     * children may still change, as LyricsFragment does with lyricsForm.
     */
    var trackForm: TrackForm?
    val formState: FormState
    val basicInformationForm: TrackBasicInformationForm?
    val metadataForm: MetadataForm?
    val lyricsForm: LyricsForm?
    val relatedVideosForm: RelatedVideosForm?
    val thirdPartyLoopsForm: ThirdPartyLoopsForm?
    val filesToDeliverForm: FilesToDeliverForm?
}
