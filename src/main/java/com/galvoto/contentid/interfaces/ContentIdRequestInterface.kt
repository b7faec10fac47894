/*
 * Declares the asynchronous request surface for Content ID: track validation, single and paged
 * track lookup, member profile and terms, reference lists, feature status and configuration, and
 * track submission and updates. Every call returns an RxJava Single, so each yields exactly one
 * value or one error, and implementers must also provide the collaboration store callbacks this
 * interface inherits.
 */
package com.galvoto.contentid.interfaces

import com.galvoto.PaginationContent
import com.galvoto.contentid.models.ContentIdGenre
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.ContentIdTracksToBeSubmitted
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.contentid.models.ValidateContentIdTrackData
import com.galvoto.contentid.onboarding.interfaces.ContentIdCollaborationsStoreCallbacks
import com.galvoto.contentid.onboarding.models.ContentIdMemberInformationForm
import com.galvoto.contentid.onboarding.models.ContentIdTrackForm
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.configuration.ExposedContentIdConfiguration
import com.galvoto.models.content_id.ContentIdDsp
import io.reactivex.rxjava3.core.Single

interface ContentIdRequestInterface: ContentIdCollaborationsStoreCallbacks {
    fun isTrackValidForContentId(validateContentIdTrackData: ValidateContentIdTrackData): Single<ContentIdValidation>

    fun getContentIdTrack(id: String): Single<ContentIdTrack>

    /**
     * The page, size and filters map are passed through unchanged, and the results come back
     * wrapped in PaginationContent rather than as a bare list.
     */
    fun getContentIdTracks(page: Int, size: Int, filters: Map<String, String>): Single<PaginationContent<ContentIdTrack>>

    fun saveContentIdInformation(contentIdMemberInformation: ContentIdMemberInformationForm): Single<ContentIdMemberInformation>

    fun saveContentIdAcceptTerms(): Single<ContentIdMemberInformation>

    fun getContentIdUserInformation(): Single<ContentIdMemberInformation>

    fun getContentIdDsp(): Single<List<ContentIdDsp>>

    fun getContentIdGenres(): Single<List<ContentIdGenre>>

    fun getContentIdStatus(): Single<FeatureStatus>

    fun getExposedContentIdConfiguration(): Single<ExposedContentIdConfiguration>

    /**
     * Submission and all three update calls take the same ContentIdTrackForm, and each one
     * resolves to a single String.
     */
    fun submitTracks(contentIdTrackForm: ContentIdTrackForm, contentIdTracksToBeSubmitted: ContentIdTracksToBeSubmitted): Single<String>

    fun updateContentIdTrackCollabs(contentIdTrackForm: ContentIdTrackForm, trackId: String): Single<String>

    fun updateContentIdTrackDsp(contentIdTrackForm: ContentIdTrackForm, trackId: String): Single<String>

    /**
     * Unlike the narrower collaborator and DSP updates, this update also takes a callbackId
     * alongside the track id.
     */
    fun updateContentIdTrack(contentIdTrackForm: ContentIdTrackForm, trackId: String,
                             callbackId: String): Single<String>
}
