/*
 * Wraps a publishing deal fragment into an AgreementForm by passing it to
 * PublishingAgreementFactory, which does all the parsing.
 */
package com.galvoto.studio.creation.onboarding.factories

import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.onboarding.publishing.models.AgreementForm
import com.galvoto.studio.creation.models.factories.publishing.PublishingAgreementFactory

class AgreementFormFactory {

    companion object {

        /**
         * Null input and any ParsingException are left to PublishingAgreementFactory, because this
         * function adds no checks of its own.
         */
        @Throws(ParsingException::class)
        fun initWith(agreementFragment: PublishingDealFragment?): AgreementForm = AgreementForm(
            PublishingAgreementFactory.initWith(agreementFragment)
        )
    }
}
