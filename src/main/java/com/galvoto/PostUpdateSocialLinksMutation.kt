/*
 * Describes a GraphQL mutation that sends one map of social network links and reads back the
 * profile's updated links. The variables adapter writes the variables out, and the response
 * adapter parses the reply into the nested Data, SetSocialLinks, Profile and SocialLink classes.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateSocialLinksMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateSocialLinksMutation_VariablesAdapter
import com.galvoto.fragment.SocialLinkFragment
import com.galvoto.selections.PostUpdateSocialLinksMutationSelections

data class PostUpdateSocialLinksMutation(
    val networkLinksMap: Any,
) : Mutation<PostUpdateSocialLinksMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PostUpdateSocialLinksMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes the response as a JSON
     * object.
     */
    override fun adapter(): Adapter<Data> =
        PostUpdateSocialLinksMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.galvoto.type.Mutation.type)
            .selections(PostUpdateSocialLinksMutationSelections.__root)
            .build()

    data class Data(
        val setSocialLinks: SetSocialLinks?,
    ) : Mutation.Data

    data class SetSocialLinks(
        val profile: Profile?,
    )

    data class Profile(
        val socialLinks: List<SocialLink?>?,
    )

    data class SocialLink(
        val __typename: String,
        val socialLinkFragment: SocialLinkFragment,
    )

    companion object {
        const val OPERATION_ID: String = "ca55517e6480e883582e975db12bdd6f1fa63dd83fd713d4d4dd86fc979d95c9"

        const val OPERATION_NAME: String = "PostUpdateSocialLinks"

        /**
         * ${'$'} yields a literal dollar sign inside the Kotlin string, and the SocialLinkFragment
         * definition is appended because the selection spreads it.
         */
        val OPERATION_DOCUMENT: String =
            "mutation PostUpdateSocialLinks(${'$'}networkLinksMap: Map_SocialNetwork_StringScalar!) { setSocialLinks(networkLinkMap: ${'$'}networkLinksMap) { profile { socialLinks { __typename ...SocialLinkFragment } } } }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }"
    }
}
