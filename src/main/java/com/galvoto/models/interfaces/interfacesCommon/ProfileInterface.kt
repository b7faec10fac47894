/*
 * Declares the mutable, parcelable state of a musician profile. It also fulfils the social
 * interaction, medium and simple musician label presentation contracts. It covers identity (string
 * id, numeric idV2, permalink and URIs), descriptive text, bulk deals, achievements, badges,
 * subscription, sponsorship and verification flags, stats, tags, avatar and social interaction
 * data.
 */
package com.galvoto.models.interfaces.interfacesCommon

import android.os.Parcelable

import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.models.Stats
import com.galvoto.models.auth.Achievement
import com.galvoto.models.auth.BadgeType
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.MediumPresentation
import com.galvoto.models.interfaces.SocialInteractionInterface
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.models.musician.BulkDeal
import com.galvoto.models.social.SocialInteraction
import com.galvoto.models.social.SocialLink

interface ProfileInterface : Parcelable, SocialInteractionInterface, MediumPresentation,
    SimpleMusicianLabelPresentation {
    var socialLinks: List<SocialLink>
    var id: String

    /**
     * idV2 is a separate property from id, and nothing here keeps the two in step.
     */
    var idV2: Int
    var permalink: String?
    var propageURI: String?

    var galvotoURI: String?

    var biography: String?

    var displayName: String?

    var userName: String?

    var location: String?

    var bulks: List<BulkDeal>

    /**
     * achievements and badges are nullable while socialLinks and bulks are not, so only these two
     * can hold null instead of a list.
     */
    var achievements: List<Achievement>?

    var badges: List<BadgeType>?

    var subscriptionType: SubscriptionType?

    var isSponsored: Boolean

    var isVerified: Boolean?

    var stats: Stats?

    var tags: List<String>?

    var avatar: Avatar?

    var socialInteraction: SocialInteraction?

    val presentationName: String
}
