/*
 * Maps the settings query response to its exposed settings fragment, throwing a ParsingException
 * with the response text when volocoSettings or the fragment is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetVolocoSettingsQuery
import com.galvoto.fragment.ExposedVolocoSettingsFragment
import com.galvoto.global.exceptions.ParsingException

internal object VolocoSettingsMapper: (GetVolocoSettingsQuery.Data) -> ExposedVolocoSettingsFragment {

    override fun invoke(data: GetVolocoSettingsQuery.Data): ExposedVolocoSettingsFragment {
        return data.volocoSettings?.exposedVolocoSettingsFragment ?: throw ParsingException.decodingException(data.toString(), "exposedVolocoSettingsFragment null")
    }

}
