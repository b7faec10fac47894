package com.galvoto.studioapi.account

import com.galvoto.PostUpdateSocialLinksMutation
import com.galvoto.fragment.SocialLinkFragment

internal object SocialLinksMapper: (PostUpdateSocialLinksMutation.Data) -> List<SocialLinkFragment> {

    override fun invoke(data: PostUpdateSocialLinksMutation.Data): List<SocialLinkFragment> {
        // Null list entries are dropped, and a missing list yields an empty list.
        return data.setSocialLinks?.profile?.socialLinks?.mapNotNull { it?.socialLinkFragment } ?: emptyList()
    }

}
