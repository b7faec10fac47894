/*
 * Converts the API's downloader requirement into the app's ContractDownloadRequirement. initWith
 * always returns a value, and initWithSafe runs the same mapping inside
 * AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.licenses.create.models.ContractDownloadRequirement
import com.galvoto.type.ContractDownloaderRequirement

class ContractDownloadRequirementFactory {
    companion object {
        fun initWith(contractDownloadRequirement: ContractDownloaderRequirement?): ContractDownloadRequirement {
            // Anything other than ANONYMOUS or EMAIL, including null, is treated as SOCIAL, so a
            // missing requirement still yields a value.
            return when (contractDownloadRequirement) {
                ContractDownloaderRequirement.ANONYMOUS -> ContractDownloadRequirement.ANONYMOUS
                ContractDownloaderRequirement.EMAIL -> ContractDownloadRequirement.EMAIL
                else -> ContractDownloadRequirement.SOCIAL
            }
        }

        /**
         * initWith never returns null, so a null result here can only come from runSafelyAndLog.
         */
        fun initWithSafe(downloadRequirement: ContractDownloaderRequirement?): ContractDownloadRequirement? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(downloadRequirement)
            }
        }
    }
}
