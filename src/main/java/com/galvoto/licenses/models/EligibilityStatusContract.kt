package com.galvoto.licenses.models

/**
 * Whether a piece of content can be attached to a contract: yes, no, or it was attached before and
 * still may be.
 */
enum class EligibilityStatusContract {
    YES,
    NO,
    PREVIOUSLY_YES
}
