/*
 * Turns an MFAFragment into MFACodes by reading the url and code from its mfaUrl, throwing
 * ParsingException if the fragment, the url or the codes are null.
 */
package com.galvoto.studio.creation.profile.factories

import com.galvoto.fragment.MFAFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.profile.account.models.MFACodes

class MFACodesFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(mfaFragment: MFAFragment?) : MFACodes {

            val mfa = mfaFragment ?: throw ParsingException.decodingException(mfaFragment.toString(),
                "mfaFragment is Null")
            val urlString = mfa.mfaUrl?.url ?: throw ParsingException.decodingException(mfa.toString(),
                "mfaUrl is Null")
            // A null mfaUrl already fails at the url check, so this check only trips when mfaUrl
            // exists but its code is null.
            val codesList = mfa.mfaUrl?.code ?: throw ParsingException.decodingException(mfa.toString(),
                "codes is Null")

            return MFACodes(urlString, codesList)
        }
    }

}
