/*
 * Supplies fixed choice lists for negotiation filters: publishing percentages and offer expiration
 * dates. Both lists are built by companion functions, so callers need no instance, and each call
 * builds a new list.
 */
package com.galvoto.negotiations.store

import com.galvoto.global.extensions.daysFromNow
import com.galvoto.negotiations.models.DateSelectable
import com.galvoto.negotiations.models.PublishingPercentage
import java.util.Calendar

class NegotiationFiltersStore {
    companion object{

        private const val TAG = "NEGOTIATION_FILTERS_STORE"

        private val instance  by lazy { Holder.INSTANCE }

        /**
         * Returns 21 entries in ascending order, from ZERO to ONE_HUNDRED in steps named by fives.
         */
        fun fetchPublishingPercentage(): List<PublishingPercentage>{
            return listOf(
                PublishingPercentage.ZERO,
                PublishingPercentage.FIVE,
                PublishingPercentage.TEN,
                PublishingPercentage.FIFTEEN,
                PublishingPercentage.TWENTY,
                PublishingPercentage.TWENTY_FIVE,
                PublishingPercentage.THIRTY,
                PublishingPercentage.THIRTY_FIVE,
                PublishingPercentage.FORTY,
                PublishingPercentage.FORTY_FIVE,
                PublishingPercentage.FIFTY,
                PublishingPercentage.FIFTY_FIVE,
                PublishingPercentage.SIXTY,
                PublishingPercentage.SIXTY_FIVE,
                PublishingPercentage.SEVENTY,
                PublishingPercentage.SEVENTY_FIVE,
                PublishingPercentage.EIGHTY,
                PublishingPercentage.EIGHTY_FIVE,
                PublishingPercentage.NINETY,
                PublishingPercentage.NINETY_FIVE,
                PublishingPercentage.ONE_HUNDRED
            )
        }

        /**
         * Reads the clock once and passes the same hour, minute and second into every daysFromNow
         * call, so the four entries differ only in their day offset of 3, 7, 14 or 21. The offset
         * is also stored as each entry's second field.
         */
        fun fetchOfferExpirationDates(): List<DateSelectable> {
            val now = Calendar.getInstance()
            // HOUR_OF_DAY uses the 0–23 clock, so 3 PM is read as 15 and not as 3.
            val hoursInDay = now[Calendar.HOUR_OF_DAY]
            val minutes = now[Calendar.MINUTE]
            val seconds = now[Calendar.SECOND]
            return listOf(
                DateSelectable(daysFromNow(3, hoursInDay, minutes, seconds), 3),
                DateSelectable(daysFromNow(7, hoursInDay, minutes, seconds), 7),
                DateSelectable(daysFromNow(14, hoursInDay, minutes, seconds), 14),
                DateSelectable(daysFromNow(21, hoursInDay, minutes, seconds), 21)
            )
        }

    }

    /**
     * A Kotlin object is initialised on its first access, so INSTANCE is created only when Holder
     * is first touched.
     */
    private object Holder {
        val INSTANCE = NegotiationFiltersStore()
    }
}
