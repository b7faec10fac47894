/*
 * Fetches the distribution shutdown info from MeRequestsApollo and maps its name to a
 * DistributionShutdownType, delivered as a single-value RxJava Single for the caller.
 */
package com.galvoto.studio.distribution.stores

import com.galvoto.studio.distribution.models.DistributionShutdownType
import com.galvoto.studioapi.account.MeRequestsApollo
import io.reactivex.rxjava3.core.Single

class DistributionMenuStore {

    fun getDistributionStatus(): Single<DistributionShutdownType> {
        return MeRequestsApollo.getDistributionShutdownInfo().map { DistributionShutdownType.initWith(it.name) }
    }

    companion object {
        const val TAG = "DISTRIBUTION_MENU_STORE"
    }
}
