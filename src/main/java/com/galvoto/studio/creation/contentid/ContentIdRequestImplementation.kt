/*
 * Connects the Content ID request interface to the GraphQL request objects ContentIdRequestsApollo
 * and ContentCollaborationRequestsApollo. Each method either turns a domain form into a request
 * input through an extension function or passes ids straight through. It then calls the request
 * object and maps the payload of the returned Single into domain models through the factories.
 * Several mutations instead hand back the Single<String> from the request object unchanged. The
 * class keeps no state, so the methods have no required call order.
 */
package com.galvoto.studio.creation.contentid

import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.content.extensions.getCollaborationInput
import com.galvoto.contentid.interfaces.ContentIdRequestInterface
import com.galvoto.contentid.models.ContentIdGenre
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.ContentIdTracksToBeSubmitted
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.contentid.models.ValidateContentIdTrackData
import com.galvoto.contentid.onboarding.models.ContentIdMemberInformationForm
import com.galvoto.contentid.onboarding.models.ContentIdTrackForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.configuration.ExposedContentIdConfiguration
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.tracks.CollaboratorRole
import com.galvoto.studio.creation.collaborator.factory.CollaboratorFactory
import com.galvoto.studio.creation.collaborator.factory.CollaboratorRoleFactory
import com.galvoto.studio.creation.contentid.extensions.getBulkContentIdTrackWithCollabsInput
import com.galvoto.studio.creation.contentid.extensions.getContentIdArtistInput
import com.galvoto.studio.creation.contentid.extensions.getContentIdTrackCollaboratorsInput
import com.galvoto.studio.creation.contentid.extensions.getValidateContentIdTrackInput
import com.galvoto.studio.creation.contentid.factories.ContentDspFactory
import com.galvoto.studio.creation.contentid.factories.ContentIdMemberInformationFactory
import com.galvoto.studio.creation.contentid.factories.ContentIdTrackFactory
import com.galvoto.studio.creation.contentid.factories.ContentIdValidationFactory
import com.galvoto.studio.creation.contentid.factories.ExposedContentIdConfigurationFactory
import com.galvoto.studio.creation.models.factories.account.ContentIdGenreFactory
import com.galvoto.studio.creation.models.factories.account.FeatureStatusFactory
import com.galvoto.studioapi.collaborators.ContentCollaborationRequestsApollo
import com.galvoto.studioapi.content_id.ContentIdRequestsApollo
import io.reactivex.rxjava3.core.Single

/**
 * Has no fields, so a single instance can serve any number of callers.
 */
class ContentIdRequestImplementation : ContentIdRequestInterface {

    override fun getContentIdTrack(id: String): Single<ContentIdTrack> {
        return ContentIdRequestsApollo.getContentIdTrack(id)
            .map { ContentIdTrackFactory.initWith(it) }
    }

    override fun getContentIdTracks(
        page: Int,
        size: Int,
        filters: Map<String, String>
    ): Single<PaginationContent<ContentIdTrack>> {
        // Builds both the page metadata and the item list from one response fragment, so the page
        // counts and the items always come from the same query. totalElements is narrowed to Int
        // with toInt() for the Pagination constructor.
        return ContentIdRequestsApollo.getContentIdTracks(page, size, filters).map { contentIdTracksFragment ->
            val pagination =
                Pagination(
                    contentIdTracksFragment.number,
                    contentIdTracksFragment.numberOfElements,
                    contentIdTracksFragment.totalPages,
                    contentIdTracksFragment.last,
                    contentIdTracksFragment.totalElements.toInt()
                )

            // A null content list yields an empty page instead of an error. Any entry for which
            // the factory returns null is dropped, so three entries with one null give two tracks,
            // while the pagination counts still report the server's numbers.
            val contentIdTracks = contentIdTracksFragment.content?.mapNotNull { contentIdTrack ->
                ContentIdTrackFactory.initWith(contentIdTrack?.contentIdTrackFragment)
            } ?: emptyList()

            PaginationContent(pagination, contentIdTracks)
        }
    }

    override fun getContentIdUserInformation(): Single<ContentIdMemberInformation> {
        return ContentIdRequestsApollo.getContentIdUserInformation()
            .map { ContentIdMemberInformationFactory.initWith(it) }
    }

    override fun getContentIdDsp(): Single<List<ContentIdDsp>> {
        return ContentIdRequestsApollo.getContentIdDsp()
            .map { contentDsps -> contentDsps.mapNotNull { ContentDspFactory.initWithSafe(it) } }
    }

    /**
     * The form is converted to the artist input before the call, and the saved information
     * returned by the server is mapped back, so callers see the stored values.
     */
    override fun saveContentIdInformation(contentIdMemberInformation: ContentIdMemberInformationForm): Single<ContentIdMemberInformation> {
        val inputParameter = contentIdMemberInformation.getContentIdArtistInput()
        return ContentIdRequestsApollo.saveContentIdArtistInformation(inputParameter)
            .map { ContentIdMemberInformationFactory.initWith(it) }
    }

    /**
     * Takes no input, and the updated member information is returned after the terms are accepted.
     */
    override fun saveContentIdAcceptTerms(): Single<ContentIdMemberInformation> {
        return ContentIdRequestsApollo.saveContentIdAcceptTerms().map {
            ContentIdMemberInformationFactory.initWith(it)
        }
    }

    override fun getContentIdGenres(): Single<List<ContentIdGenre>> {
        // Unparseable genres are left out in the same way as DSPs, so the list can be shorter than
        // the server's.
        return ContentIdRequestsApollo.getContentIdGenres().map { genreList ->
            genreList.mapNotNull { ContentIdGenreFactory.initWithSafe(it) }
        }
    }

    override fun getContentIdStatus(): Single<FeatureStatus> =
        ContentIdRequestsApollo.getMemberContentIdStatus()
            .map {
                // A null from the factory is turned into a ParsingException. Because it is thrown
                // inside map, the Single ends with an error instead of emitting a value.
                FeatureStatusFactory.initWith(it)
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "content id feature Status is Null"
                    )
            }

    override fun isTrackValidForContentId(validateContentIdTrackData: ValidateContentIdTrackData): Single<ContentIdValidation> {
        // Validation runs on the server; this method only builds the input and maps the verdict.
        val inputParameter = validateContentIdTrackData.getValidateContentIdTrackInput()
        return ContentIdRequestsApollo.isTrackValidForContentId(inputParameter)
            .map { ContentIdValidationFactory.initWith(it) }
    }

    override fun getExposedContentIdConfiguration(): Single<ExposedContentIdConfiguration> {
        return ContentIdRequestsApollo.getExposedContentIdConfiguration().map {
            ExposedContentIdConfigurationFactory.initWith(it)
        }
    }

    override fun submitTracks(
        contentIdTrackForm: ContentIdTrackForm,
        contentIdTracksToBeSubmitted: ContentIdTracksToBeSubmitted
    ): Single<String> {
        // The track form and the selection to submit are merged into one bulk input, so all
        // selected tracks go in a single mutation. The server's string result is passed on
        // unchanged.
        val inputParameter = contentIdTracksToBeSubmitted.getBulkContentIdTrackWithCollabsInput(contentIdTrackForm)
        return ContentIdRequestsApollo.bulkAddContentIdTrackMutation(inputParameter)
    }

    override fun addCollaboration(collaboration: Collaborator): Single<Collaborator> {
        // isEligibleToContentID is fixed to true for both create and update, so every
        // collaboration sent from here carries the Content ID flag.
        val inputParameter = collaboration.getCollaborationInput(isEligibleToContentID = true)
        return ContentCollaborationRequestsApollo.createCollaboration(inputParameter)
            .map { CollaboratorFactory.initWith(it) }
    }

    override fun updateCollaboration(collaboration: Collaborator): Single<Collaborator> {
        val inputParameter = collaboration.getCollaborationInput(isEligibleToContentID = true)
        return ContentCollaborationRequestsApollo.updateCollaboration(inputParameter)
            .map { CollaboratorFactory.initWith(it) }
    }

    override fun removeCollaboration(collaborationID: String): Single<String> {
        // Only the id is needed, and the string result of the delete is returned unmapped.
        return ContentCollaborationRequestsApollo.deleteCollaboration(collaborationID)
    }

    override fun getCollaboratorRoles(): Single<List<CollaboratorRole>> {
        return ContentCollaborationRequestsApollo.getCollaboratorRoles().map {
            // Unlike genres and DSPs, this uses map, so each role returned is converted and none
            // are filtered out.
            it.map { CollaboratorRoleFactory.initWith(it) }
        }
    }

    override fun updateContentIdTrackCollabs(
        contentIdTrackForm: ContentIdTrackForm,
        trackId: String
    ): Single<String> {
        // Sends only the collaborator data from the form; DSP selection is left to
        // updateContentIdTrackDsp.
        val inputParameter = contentIdTrackForm.getContentIdTrackCollaboratorsInput()
        return ContentIdRequestsApollo.updateContentIdTrackCollabs(inputParameter, trackId)
    }

    override fun updateContentIdTrackDsp(
        contentIdTrackForm: ContentIdTrackForm,
        trackId: String
    ): Single<String> {
        // Selected DSPs whose id is null are dropped, so selecting three with one missing id sends
        // two ids.
        val selectedDsps = contentIdTrackForm.getListDspSelected().mapNotNull { it.id }
        return ContentIdRequestsApollo.updateContentIdTrackDsp(
            selectedDsps,
            trackId
        )
    }

    override fun updateContentIdTrack(
        contentIdTrackForm: ContentIdTrackForm,
        trackId: String,
        callbackId: String
    ): Single<String> {
        // Collects the same DSP ids and collaborator input as the two single-purpose update
        // methods. The difference is that both go in one request, together with callbackId.
        val selectedDsps = contentIdTrackForm.getListDspSelected().mapNotNull { it.id }
        val inputParameter = contentIdTrackForm.getContentIdTrackCollaboratorsInput()
        return ContentIdRequestsApollo.updateContentIdTrack(
            id = trackId,
            callbackId = callbackId,
            dspIds = selectedDsps,
            collaborations = inputParameter
        )
    }
}
