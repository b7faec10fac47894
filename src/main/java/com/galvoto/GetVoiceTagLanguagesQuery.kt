/*
 * Defines a GraphQL query with no variables that lists audio tag languages. Each entry is read
 * through VoiceTagLanguageFragment for its language and languageCode. Apollo sends the fixed
 * document, writes no variables and parses the reply into Data and ListAudioTagLanguage.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVoiceTagLanguagesQuery_ResponseAdapter
import com.galvoto.fragment.VoiceTagLanguageFragment
import com.galvoto.selections.GetVoiceTagLanguagesQuerySelections

class GetVoiceTagLanguagesQuery : Query<GetVoiceTagLanguagesQuery.Data> {
    /**
     * The instances carry no state, so equality and hashCode depend only on the class, and all
     * instances can be used in place of one another.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The response adapter maps the JSON data object into Data and builds each list entry from its
     * __typename and fragment fields.
     */
    override fun adapter(): Adapter<Data> = GetVoiceTagLanguagesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type).selections(GetVoiceTagLanguagesQuerySelections.__root).build()

    /**
     * Both the list and each of its entries are nullable, so a reader must handle a null list and
     * skip null elements before reading the fragment.
     */
    data class Data(
        val listAudioTagLanguages: List<ListAudioTagLanguage?>?,
    ) : Query.Data

    data class ListAudioTagLanguage(
        val __typename: String,
        val voiceTagLanguageFragment: VoiceTagLanguageFragment,
    )

    companion object {
        const val OPERATION_ID = "ccae509224f5ebdcc7245ab22b2d237634e88ff4b2f791eb42997fb8d60f8fe0"
        val OPERATION_DOCUMENT =
            """query GetVoiceTagLanguages { listAudioTagLanguages { __typename ...VoiceTagLanguageFragment } }  fragment VoiceTagLanguageFragment on AudioLanguageType { language languageCode }"""
        const val OPERATION_NAME = "GetVoiceTagLanguages"
    }
}
