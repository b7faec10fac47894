/*
 * Describes one GraphQL mutation that sends a collaboration input to saveCollaboration and reads
 * back the saved collaboration as CollaborationFragment data. The Apollo runtime calls
 * serializeVariables to write the single collaboration variable and sends the document or its id
 * under the operation name. It then parses the response through adapter() into Data. rootField()
 * gives the same selection tree in compiled form. Instances hold only the input, so as a data
 * class two mutations with equal inputs compare equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateContentCollaborationMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateContentCollaborationMutation_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.selections.PostUpdateContentCollaborationMutationSelections
import com.galvoto.type.CollaborationInput

import java.io.IOException

/**
 * Save the Collaboration
 */
data class PostUpdateContentCollaborationMutation(
    val collaboration: CollaborationInput,
) : Mutation<PostUpdateContentCollaborationMutation.Data> {
    /**
     * Top-level response payload. saveCollaboration is nullable, so a null result from the server
     * still parses into Data and callers must check it before use.
     */
    data class Data(
        val saveCollaboration: SaveCollaboration?,
    ) : Mutation.Data

    /**
     * Object returned by saveCollaboration. __typename comes from the explicit field in the
     * selection, and collaborationFragment holds the fields brought in by
     * ...CollaborationFragment, read from the same JSON object.
     */
    data class SaveCollaboration(
        val __typename: String,
        val collaborationFragment: CollaborationFragment,
    )

    companion object {
        const val OPERATION_ID: String = "ae5622611d53f1035d6141428bcfdd3a4b6b1b1cb94fb0afb83b69612ecf5cab"
        /**
         * Full GraphQL text: the mutation followed by every fragment it reaches through nested
         * spreads. ${'$'} yields a literal dollar sign for variable names. A fragment newly spread
         * inside CollaborationFragment must also be defined in this string, or the server rejects
         * the undefined spread.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation PostUpdateContentCollaboration(${'$'}collaboration: CollaborationInput!) { saveCollaboration(collaboration: ${'$'}collaboration) { __typename ...CollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }"

        const val OPERATION_NAME: String = "PostUpdateContentCollaboration"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the variables object through the generated variables adapter, which reads
     * collaboration from this instance. An IOException from the writer propagates to the caller.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PostUpdateContentCollaborationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads a JSON object, which is used to parse the
     * response's data field into Data.
     */
    override fun adapter(): Adapter<Data> = PostUpdateContentCollaborationMutation_ResponseAdapter.Data.obj()

    /**
     * Compiled selection tree for the root data field, typed as the schema's Mutation root and
     * built from the generated selections. It must stay in step with the fields in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type).selections(PostUpdateContentCollaborationMutationSelections.__root).build()
}
