/*
 * Describes a GraphQL mutation that rejects a collaboration identified by collaboratorId and reads
 * back the resulting collaboration through the Apollo Kotlin runtime. The runtime writes the
 * variable with serializeVariables and sends the document or its id. It decodes the reply through
 * adapter() into Data, and rootField supplies the matching compiled selections rooted at the
 * schema's Mutation type. The companion constants are the only shared state, and each instance
 * carries one immutable id, so rejecting another collaboration takes a new instance.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.RejectCollaborationMutation_ResponseAdapter
import com.galvoto.adapter.RejectCollaborationMutation_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.selections.RejectCollaborationMutationSelections

/**
 * The value is sent as the id argument of rejectCollaboration, so it names the collaboration to
 * reject even though the variable is called collaboratorId.
 */
data class RejectCollaborationMutation(
    val collaboratorId: String,
) : Mutation<RejectCollaborationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variables adapter serializes this instance, so the single declared variable,
     * $collaboratorId, is what must reach the server.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RejectCollaborationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() makes the Data adapter read the response root as a JSON object.
     */
    override fun adapter(): Adapter<Data> = RejectCollaborationMutation_ResponseAdapter.Data.obj()

    /**
     * Built from the generated selections under a field named "data"; those selections must mirror
     * OPERATION_DOCUMENT for the response to be read correctly.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
    )
        .selections(selections = RejectCollaborationMutationSelections.__root)
        .build()

    /**
     * Nullable, so a reply where rejectCollaboration is null still decodes into Data and callers
     * must check it.
     */
    data class Data(
        val rejectCollaboration: RejectCollaboration?,
    ) : Mutation.Data

    /**
     * The fragment's fields are reached through collaborationFragment rather than copied here, and
     * __typename is read because the document selects it next to the spread.
     */
    data class RejectCollaboration(
        val __typename: String,
        val collaborationFragment: CollaborationFragment,
    ) {
    }

    companion object {
        const val OPERATION_ID: String =
                        "8ef71aba2bc2f7cc18720e5941db2b21d8bea47521240b191f1f230c02f849fd"

        /**
         * All nested fragments are declared once at the end of the text. CollaborationFragment
         * spreads CollaborationItemFragment, SimpleProfileFragment and
         * CollaborationRoleDtoFragment. CollaborationItemFragment adds ArtworkFragment,
         * ActivitiesFragment, MetadataFragment, SimpleProfileFragment and DspFragment.
         * MetadataFragment needs StringPairFragment, DspFragment needs ArtworkFileUrlFragment and
         * SimpleProfileFragment needs ArtworkFragment, so each one must stay for the document to
         * validate.
         */
        val OPERATION_DOCUMENT: String =
                "mutation RejectCollaboration(\$collaboratorId: String!) { rejectCollaboration(id: \$collaboratorId) { __typename ...CollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }"

        /**
         * name() returns this, and it matches the operation name written in OPERATION_DOCUMENT
         * rather than the class name.
         */
        const val OPERATION_NAME: String = "RejectCollaboration"
    }
}
