/*
 * Builds a Member from a ProfileFragment, failing with a ParsingException when the fragment or its
 * memberId is missing, and hands the profile part to ProfileFactory.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.fragment.ProfileFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.musician.Member

class MemberFactory {

    companion object {

        fun initWith(
            profileFragment: ProfileFragment?
        ): Member {
            val nonNullProfileFragment = profileFragment ?: run {
                throw ParsingException.decodingException(profileFragment.toString(), "profileFragment is Null")
            }

            // A fragment that is present still needs a memberId; without one, no Member is built
            // and the fragment's text goes into the exception.
            val memberId = nonNullProfileFragment.memberId ?: run {
                throw ParsingException.decodingException(nonNullProfileFragment.toString(), "memberId is Null")
            }

            val profile = ProfileFactory.initWith(nonNullProfileFragment)

            return Member(
                memberId = memberId,
                profile = profile
            )
        }
    }
}
