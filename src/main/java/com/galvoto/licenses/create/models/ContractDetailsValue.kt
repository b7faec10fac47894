package com.galvoto.licenses.create.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One usage limit of a contract (copies, streams, videos...): how many are allowed, or unlimited.
 */
@Parcelize
data class ContractDetailsValue(
    var numberAllowed: Int? = null,
    var unlimited: Boolean? = false
) : Parcelable {
    companion object {
        /**
         * A limit the backend sent no setting for: no number, not unlimited. A new instance each time, as the
         * forms change their values.
         */
        val DEFAULT: ContractDetailsValue
            get() = ContractDetailsValue()
    }
}
