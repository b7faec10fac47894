/*
 * Builds ImpactData from an ImpactDataFragment by delegating the whole fragment to
 * ImpactProducerDataFactory.
 */
package com.galvoto.studio.creation.models.factories.impact

import com.galvoto.fragment.ImpactDataFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.impact.ImpactData

class ImpactDataFactory {

    companion object {

        fun initWith(impactFragment: ImpactDataFragment?): ImpactData {

            if (impactFragment == null) {
                throw ParsingException.decodingException(impactFragment.toString(), "ImpactDataFragment is Null")
            }

            val producer = ImpactProducerDataFactory.initWith(impactFragment)
            // Only the producer part is filled; the second field is always null here.
            return ImpactData(producer, null)
        }
    }
}
