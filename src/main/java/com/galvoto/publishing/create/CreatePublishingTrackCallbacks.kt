/*
 * Defines what a parent fragment exposes to child creation screens: the shared writer and track
 * forms, the form state, and a way to return a finished PublishingTrack.
 */
package com.galvoto.publishing.create

import com.galvoto.forms.enums.FormState
import com.galvoto.publishing.create.models.PublishingTrackForm
import com.galvoto.publishing.create.models.WritersCollaboratorsForm
import com.galvoto.publishing.models.PublishingTrack

interface CreatePublishingTrackCallbacks {

	val collaboratorsForm: WritersCollaboratorsForm?

	val publishingTrackForm: PublishingTrackForm?

	fun setPublishingTrack(publishingTrack: PublishingTrack)

	val formState: FormState

}
