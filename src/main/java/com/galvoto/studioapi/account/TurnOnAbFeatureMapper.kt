/*
 * Returns the optInAbFeature value from the mutation response, or an empty string when that value
 * is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostTurnOnABFeatureMutation

internal object TurnOnAbFeatureMapper: (PostTurnOnABFeatureMutation.Data) -> String {

    override fun invoke(data: PostTurnOnABFeatureMutation.Data): String {
        return data.optInAbFeature ?: ""
    }

}
