// Stand-in for the identity-verification SDK's Result (com.garsavex): how a verification session ended, read from the result intent.
package com.garsavex

import android.content.Intent

class Result(val status: Status, val error: String? = null) {

    enum class Status {
        DONE,
        CANCELED,
        ERROR
    }

    /** The intent the verification screen returns with. */
    fun toResultIntent(): Intent = Intent()
        .putExtra(EXTRA_STATUS, status.name)
        .putExtra(EXTRA_ERROR, error)

    companion object {
        private const val EXTRA_STATUS = "com.garsavex.RESULT_STATUS"
        private const val EXTRA_ERROR = "com.garsavex.RESULT_ERROR"

        /** Null when the intent holds no verification result. */
        @JvmStatic
        fun fromResultIntent(intent: Intent?): Result? {
            val status = intent?.getStringExtra(EXTRA_STATUS) ?: return null
            val value = Status.values().firstOrNull { it.name == status } ?: return null
            return Result(value, intent.getStringExtra(EXTRA_ERROR))
        }
    }
}
