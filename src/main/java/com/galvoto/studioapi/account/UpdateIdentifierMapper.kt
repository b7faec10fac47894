/*
 * Returns the updateIdentifier string from the mutation response, substituting an empty string
 * when that value is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostUpdateIdentifierMutation

internal object UpdateIdentifierMapper: (PostUpdateIdentifierMutation.Data) -> String {

    override fun invoke(inputData: PostUpdateIdentifierMutation.Data): String {
        return inputData.updateIdentifier ?: ""
    }

}
