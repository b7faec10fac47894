/*
 * Extracts the disableVolocoContentSharing flag from the mutation response; a null value passes
 * through as null rather than being defaulted or rejected.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostDisableVolocoContentSharingMutation

internal object DisableVolocoContentShareMapper: (PostDisableVolocoContentSharingMutation.Data) -> Boolean? {

    override fun invoke(data: PostDisableVolocoContentSharingMutation.Data): Boolean? {
        return data.disableVolocoContentSharing
    }
}
