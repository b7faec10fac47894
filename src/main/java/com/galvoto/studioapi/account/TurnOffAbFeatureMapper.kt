/*
 * Returns the optOutAbFeature value from the mutation response, or an empty string when that value
 * is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostTurnOffABFeatureMutation

internal object TurnOffAbFeatureMapper: (PostTurnOffABFeatureMutation.Data) -> String {

    override fun invoke(data: PostTurnOffABFeatureMutation.Data): String {
        return data.optOutAbFeature ?: ""
    }

}
