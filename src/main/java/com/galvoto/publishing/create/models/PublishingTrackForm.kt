/*
 * Holds the state behind a publishing-track edit form: an ISWC text input, the loaded track and a
 * writers sub-form, and turns them into GraphQL PublishingTrackInput payloads. Assigning
 * publishingTrack copies its writers into the shared writersCollaboratorsForm list, so that
 * assignment should come before either input builder is called. getPublishingTrackInput merges the
 * track's fields with the current writers, while getSavePublishingTrackInput sends the writers
 * alone.
 */
package com.galvoto.publishing.create.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.models.forms.LabelData
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.translations.R
import com.galvoto.type.PublishingTrackInput

class PublishingTrackForm : ModelForm {

    //
    // ISWC FORM
    //
    val iwcrDataInputForm = DataInputForm(
        id = R.string.lb_iswc,
        dataInputEditForm = DataInputEditForm("", hint = LabelData(R.string.placeholder_iwsc), numCharacters = 6),
        titleMessage = LabelData(R.string.lb_iswc),
        footMessage = LabelData(R.string.lb_what_is_iswc),
    )

    var writersCollaboratorsForm = WritersCollaboratorsForm(ArrayList())

    var publishingTrack: PublishingTrack? = null
        set(value) {
            value?.writers?.let {
                // A null or empty writer list leaves the form's current writers untouched, so such
                // a track does not wipe writers already entered.
                if (it.isNotEmpty()) {
                    // The contents are replaced in place, so the sub-form keeps the same list
                    // object and anything holding it sees the new writers.
                    writersCollaboratorsForm.writers.clear()
                    writersCollaboratorsForm.writers.addAll(it)
                }
            }
            field = value
        }

    @Throws(GalvoToException::class)
    fun getPublishingTrackID(): String {
        // A missing track and a track with a null id both end in the same invalid-params
        // exception.
        return publishingTrack?.id ?: throw GalvoToException(
            code = GalvoToException.CODE_ERROR_INVALID_PARAMS,
            localizedString = R.string.txt_something_went_wrong,
            message = "publishingTrack.id is Null"
        )
    }

    fun getPublishingTrackInput(): PublishingTrackInput {
        // presentIfNotNull turns each null into Absent, so with no track every track field is
        // absent. Writers are always present because getWritersInput never returns null, even if
        // the list is empty. artistName is sent as artistLastName.
        return PublishingTrackInput(
            albumName = Optional.presentIfNotNull(publishingTrack?.albumName),
            artistLastName = Optional.presentIfNotNull(publishingTrack?.artistName),
            duration = Optional.presentIfNotNull(publishingTrack?.duration),
            isrc = Optional.presentIfNotNull(publishingTrack?.isrc),
            title = Optional.presentIfNotNull(publishingTrack?.title),
            writers = Optional.presentIfNotNull(writersCollaboratorsForm.getWritersInput())
        )
    }

    fun getSavePublishingTrackInput(): PublishingTrackInput {
        // Only writers is passed; the other fields keep the constructor's defaults.
        return PublishingTrackInput(
            writers = Optional.presentIfNotNull(writersCollaboratorsForm.getWritersInput())
        )
    }

}
