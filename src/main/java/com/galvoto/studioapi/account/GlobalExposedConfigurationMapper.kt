/*
 * Maps the global configuration query to its ExposedConfigurationFragment, reading from
 * configuration with no per-user step in the path.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetGlobalExposedConfigurationQuery
import com.galvoto.fragment.ExposedConfigurationFragment
import com.galvoto.global.exceptions.ParsingException

internal object GlobalExposedConfigurationMapper :
    Function1<GetGlobalExposedConfigurationQuery.Data, ExposedConfigurationFragment> {
    override fun invoke(data: GetGlobalExposedConfigurationQuery.Data): ExposedConfigurationFragment {
        // A null configuration or a null fragment throws, and the message names the query instead
        // of the missing field.
        return data.configuration?.exposedConfigurationFragment ?: throw ParsingException.decodingException(
            data.toString(),
            "GetGlobalExposedConfigurationQuery is null"
        )
    }
}
