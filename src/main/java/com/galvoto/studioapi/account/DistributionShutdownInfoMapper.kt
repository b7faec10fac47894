/*
 * Reduces a shutdown-info query result to the ShutDownStatus enum by walking through me,
 * distributionShutdown and its fragment.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetShutdownInfoQuery
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.ShutDownStatus

internal object DistributionShutdownInfoMapper :
    Function1<GetShutdownInfoQuery.Data, ShutDownStatus> {
    override fun invoke(data: GetShutdownInfoQuery.Data): ShutDownStatus {
        // A null anywhere along this four-step chain throws instead of yielding a default status.
        return data.me?.distributionShutdown?.distributionShutdownFragment?.status
            ?: throw ParsingException.decodingException(
                data.toString(),
                "distributionShutdownFragment.status is null"
            )
    }
}
