/*
 * Defines a GraphQL mutation that creates a content ID track, optionally with collaborations, and
 * maps the server's reply into typed Kotlin objects. The Apollo runtime reads the id, document
 * text and name from the companion constants. It writes variables through the variables adapter
 * and decodes the response through the response adapter, guided by the root field's selection
 * tree. The decoded result is a Data holding an AddContentIdTrack, which wraps the fields selected
 * by ContentIdTrackFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CreateContentIdTrackMutation_ResponseAdapter
import com.galvoto.adapter.CreateContentIdTrackMutation_VariablesAdapter
import com.galvoto.fragment.ContentIdTrackFragment
import com.galvoto.selections.CreateContentIdTrackMutationSelections
import com.galvoto.type.ContentIdCollaborationInput
import com.galvoto.type.NewContentIdTrackInput

/**
 * Variables for one mutation call; as a data class, two instances with equal inputs compare equal.
 * Apollo's Optional separates an omitted collaborations variable (Absent, the default) from a
 * present value, which may itself be null.
 */
data class CreateContentIdTrackMutation(
    val newContentIdTrackInput: NewContentIdTrackInput,
    val collaborations: Optional<List<ContentIdCollaborationInput>?> = Optional.Absent
) : Mutation<CreateContentIdTrackMutation.Data> {
    /**
     * Returns the fixed OPERATION_ID string, so every instance reports the same id whatever its
     * variables.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates JSON encoding of both variables to the variables adapter, passing this instance as
     * the source of values.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateContentIdTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the response adapter's Data object adapter so it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = CreateContentIdTrackMutation_ResponseAdapter.Data.obj()

    /**
     * Roots the selection tree at a field named data of the schema's Mutation type, using the
     * selections built for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
        .selections(selections = CreateContentIdTrackMutationSelections.__root).build()

    /**
     * addContentIdTrack is nullable, so callers must handle a reply that carries no track.
     */
    data class Data(
        val addContentIdTrack: AddContentIdTrack?
    ) : Mutation.Data

    /**
     * Mirrors the selection of __typename plus the ContentIdTrackFragment spread; the fragment's
     * fields live in contentIdTrackFragment, not directly on this class.
     */
    data class AddContentIdTrack(
        val __typename: String,
        val contentIdTrackFragment: ContentIdTrackFragment
    )

    companion object {
        const val OPERATION_ID: String = "0f2de4c7b5574eed13b8ad3eb685d43ebe2fbe627345e4ca05bb72f8b98fce29"

        /**
         * A getter, so the raw string is rebuilt and trimmed on each access. ${'$'} emits a
         * literal dollar sign for the GraphQL variable names, and every fragment the mutation
         * uses, including nested ones, is included in the text.
         */
        val OPERATION_DOCUMENT: String
            get() =
                """
                mutation createContentIdTrack(${'$'}newContentIdTrackInput: NewContentIdTrackInput!, ${'$'}collaborations: [ContentIdCollaborationInput]) { addContentIdTrack(track: ${'$'}newContentIdTrackInput, collaborations: ${'$'}collaborations) { __typename ...ContentIdTrackFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment ContentIdTrackFragment on ContentIdTrack { id title artwork { __typename ...ArtworkFragment } created dsps { __typename ...DspFragment } status modified collaborations { __typename ...CollaborationFragment } }
                """.trimIndent()

        /**
         * Must match the operation name written in OPERATION_DOCUMENT, createContentIdTrack.
         */
        const val OPERATION_NAME: String = "createContentIdTrack"
    }
}
