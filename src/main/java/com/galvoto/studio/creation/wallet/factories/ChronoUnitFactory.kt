/*
 * Translates a nullable ChronoUnit into the ChronoType constant with the same name, one branch per
 * unit, so callers get either a ChronoType or null.
 */
package com.galvoto.studio.creation.wallet.factories

import com.galvoto.type.ChronoUnit
import com.galvoto.wallet.models.ChronoType

class ChronoUnitFactory {
    companion object {
        /**
         * A null argument, or any constant without its own branch, falls through to else and
         * yields null, so a unit added to ChronoUnit without a branch here also comes back as
         * null.
         */
        fun initWith(chronoUnit: ChronoUnit?): ChronoType? =
            when(chronoUnit) {
                ChronoUnit.CENTURIES -> ChronoType.CENTURIES
                ChronoUnit.DAYS -> ChronoType.DAYS
                ChronoUnit.DECADES -> ChronoType.DECADES
                ChronoUnit.ERAS -> ChronoType.ERAS
                ChronoUnit.FOREVER -> ChronoType.FOREVER
                ChronoUnit.HALF_DAYS -> ChronoType.HALF_DAYS
                ChronoUnit.HOURS -> ChronoType.HOURS
                ChronoUnit.MICROS -> ChronoType.MICROS
                ChronoUnit.MILLENNIA -> ChronoType.MILLENNIA
                ChronoUnit.MILLIS -> ChronoType.MILLIS
                ChronoUnit.MINUTES -> ChronoType.MINUTES
                ChronoUnit.MONTHS -> ChronoType.MONTHS
                ChronoUnit.NANOS -> ChronoType.NANOS
                ChronoUnit.SECONDS -> ChronoType.SECONDS
                ChronoUnit.WEEKS -> ChronoType.WEEKS
                ChronoUnit.YEARS -> ChronoType.YEARS
                else -> null
            }
    }
}
