/*
 * Builds a PrimaryAccount by copying id, label and type straight from a PrimaryAccountFragment,
 * with no conversion.
 */
package com.galvoto.studio.creation.wallet.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.PrimaryAccountFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.wallet.models.PrimaryAccount

class PrimaryAccountFactory {
    companion object {
        /**
         * Runs the same conversion as initWith but inside AnalyticsManager.runSafelyAndLog, so the
         * null-fragment ParsingException is handled by that wrapper instead of reaching the
         * caller.
         */
        fun initWithSafe(fragment: PrimaryAccountFragment?): PrimaryAccount? =
            AnalyticsManager.runSafelyAndLog { initWith(fragment) }

        fun initWith(primaryAccountFragment: PrimaryAccountFragment?): PrimaryAccount {
            val fragment = primaryAccountFragment ?:
            throw ParsingException.decodingException(primaryAccountFragment.toString(), "PrimaryAccountFragment is null")

            val id = fragment.id
            val label = fragment.label
            val type = fragment.type

            return PrimaryAccount(
                id = id,
                label = label,
                type = type
            )
        }
    }
}
