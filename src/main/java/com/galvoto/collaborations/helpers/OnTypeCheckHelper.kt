/*
 * Accepts a string only if it passes both the money check and the percentage check from the global
 * extensions.
 */
package com.galvoto.collaborations.helpers

import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.isPercentageValid

class OnTypeCheckHelper {
    companion object {
        fun onDecimalAndPercentageTypeCheck(value: String): Boolean {
            return value.isMoneyValid() && value.isPercentageValid()
        }
    }
}
