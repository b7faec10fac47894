/*
 * Copies the timestamp and IP of one download-history entry from the API model into a
 * DownloadHistory, unchanged and unchecked.
 */
package com.galvoto.studio.creation.transaction.factories

import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.transactions.models.DownloadHistory

class DownloadHistoryFactory {

    companion object {

        fun initWith(downloadHistoryAPI: TransactionAPI.DownloadHistoryAPI) : DownloadHistory {
            return DownloadHistory(
                timestamp = downloadHistoryAPI.timestamp,
                ip = downloadHistoryAPI.ip
            )
        }
    }
}
