/*
 * Extends the asset-content callbacks with a tracklist dialog's form state, a read-only
 * basic-information form and a replaceable overall tracklist form; both forms may be null.
 */
package com.galvoto.content.tracklists.dialogs.interfaces

import com.galvoto.content.shared.dialogs.create.AssetContentCallbacks
import com.galvoto.content.tracklists.dialogs.models.TrackListBasicInformationForm
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.forms.enums.FormState

interface CreateTrackListCallbacks : AssetContentCallbacks {

    val formState: FormState

    val basicInformationForm: TrackListBasicInformationForm?
    var trackListForm: TrackListForm?
}
