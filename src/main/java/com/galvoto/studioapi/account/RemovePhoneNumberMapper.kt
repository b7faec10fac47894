/*
 * Extracts the phone fragment from the clear-phone mutation response and throws a parsing
 * exception when any step of the chain is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostClearPhoneNumberMutation
import com.galvoto.fragment.PhoneFragment
import com.galvoto.global.exceptions.ParsingException

object RemovePhoneNumberMapper : Function1<PostClearPhoneNumberMutation.Data, PhoneFragment> {

    /**
     * A null clearPhone, account, phoneNumber or fragment triggers the throw.
     */
    override fun invoke(data: PostClearPhoneNumberMutation.Data): PhoneFragment =
        data.clearPhone?.account?.phoneNumber?.phoneFragment
            ?: throw ParsingException.decodingException(data.toString(), "removePhoneNumber null")
}
