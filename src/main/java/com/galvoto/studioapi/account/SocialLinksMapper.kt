/*
 * Maps both the social-links query and the update mutation to one List<SocialLinkFragment>,
 * dropping null entries and giving an empty list when any parent is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetSocialLinksQuery
import com.galvoto.PostUpdateSocialLinksMutation
import com.galvoto.fragment.SocialLinkFragment

internal object SocialLinksMapper : (GetSocialLinksQuery.Data) -> List<SocialLinkFragment> {

    override fun invoke(data: GetSocialLinksQuery.Data): List<SocialLinkFragment> {
        return data.me?.socialLinksFragment?.profile?.socialLinks?.mapNotNull { it?.socialLinkFragment }
            ?: emptyList()
    }

    /**
     * The operator keyword lets this overload be called as SocialLinksMapper(data); only the query
     * variant comes from the function type.
     */
    operator fun invoke(data: PostUpdateSocialLinksMutation.Data): List<SocialLinkFragment> {
        return data.setSocialLinks?.profile?.socialLinks?.mapNotNull { it?.socialLinkFragment } ?: emptyList()
    }
}
