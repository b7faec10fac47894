/*
 * Enumerates two kinds of promotion conditions, TERM_CONDITIONS and REFUND_POLICY.
 */
package com.galvoto.studio.promote.enum_

enum class PromoteConditionsType {

    TERM_CONDITIONS,
    REFUND_POLICY
}
