/*
 * Defines what a host gives the album-creation screens: read access to the album form, its
 * sub-forms and stores, a way to set the album form and select a track, saves that return the
 * saved form alongside a list of GraphQL errors, and hooks to start and stop auto-saving.
 */
package com.galvoto.studio.distribution.create.album

import com.apollographql.apollo3.api.Error
import com.galvoto.studio.distribution.forms.DistributionCollaboratorsForm
import com.galvoto.studio.distribution.forms.DistributionReleaseInformationForm
import com.galvoto.studio.distribution.forms.DistributionReleaseTimeForm
import com.galvoto.studio.distribution.forms.DistributionTracksForm
import com.galvoto.studio.distribution.models.DistributionAlbumForm
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.models.DistributionTrackForm
import com.galvoto.studio.distribution.models.Store

import io.reactivex.rxjava3.core.Single

interface CreateAlbumCallbacks {
    
    val albumForm: DistributionAlbumForm?
    val tracksForm: DistributionTracksForm?
    val selectedTrack: DistributionTrackForm?
    val releaseInfoForm: DistributionReleaseInformationForm?
    val collaboratorsForm: DistributionCollaboratorsForm?
    val releaseTimeForm: DistributionReleaseTimeForm?

    val stores: List<Store>

    fun setAlbumForm(distributionAlbumForm: DistributionAlbumForm)

    fun setSelectedTrack(distributionTrackForm: DistributionTrackForm)
    
    /**
     * Errors can come back inside the emitted value, so a successful Single may still carry a
     * non-empty error list.
     */
    fun saveAlbum(): Single<Triple<DistributionAlbumForm, DistributionAlbumSimple, List<Error>>>
    fun saveTrack(): Single<Pair<DistributionTrackForm, List<Error>>>

    fun addAlbumAutoSave()
    fun addTrackAutoSave()

    fun removeTrackAutoSave()
}
