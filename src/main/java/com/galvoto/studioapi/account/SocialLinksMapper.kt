package com.galvoto.studioapi.account

import com.galvoto.GetSocialLinksQuery
import com.galvoto.fragment.SocialLinkFragment

internal object SocialLinksMapper : (GetSocialLinksQuery.Data) -> List<SocialLinkFragment> {

    override fun invoke(data: GetSocialLinksQuery.Data): List<SocialLinkFragment> {
        // Any null along the path yields an empty list; null links are skipped.
        return data.me?.socialLinksFragment?.profile?.socialLinks?.mapNotNull { it?.socialLinkFragment }
            ?: emptyList()
    }
}
