/*
 * Extracts the enableVolocoContentSharing flag from the mutation response; a null value passes
 * through as null rather than being defaulted or rejected.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostEnableVolocoContentSharingMutation

internal object EnableVolocoContentShareMapper: (PostEnableVolocoContentSharingMutation.Data) -> Boolean? {

    override fun invoke(data: PostEnableVolocoContentSharingMutation.Data): Boolean? {
        return data.enableVolocoContentSharing
    }

}
