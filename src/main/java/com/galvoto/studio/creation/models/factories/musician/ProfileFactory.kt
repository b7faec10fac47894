/*
 * Turns network-response fragments of several shapes into Profile models. Each throwing initWith
 * overload checks the required fields. When one is missing it throws
 * ParsingException.decodingException with the fragment's text and a message naming that field. It
 * then fills optional fields with defaults and hands nested fragments to the badge, achievement,
 * social-link, stats and avatar factories. The initWithSafe overloads run the matching initWith
 * inside AnalyticsManager.runSafelyAndLog and declare a nullable result. The details variant adds
 * achievements, inventory stats and a pro page URI, while the simple one skips interactions, links
 * and stats; the collaborator variant throws only for a null fragment, and the notification
 * variant returns null instead.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.CollaboratorProfileFragment
import com.galvoto.fragment.NotificationFragment
import com.galvoto.fragment.ProfileDetailsFragment
import com.galvoto.fragment.ProfileFragment
import com.galvoto.fragment.SimpleProfileFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.BadgeType
import com.galvoto.models.musician.Profile
import com.galvoto.models.social.SocialInteraction
import com.galvoto.models.social.SocialLink
import com.galvoto.studio.creation.models.factories.account.AchievementFactory
import com.galvoto.studio.creation.models.factories.account.BadgeTypeFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory
import com.galvoto.studio.creation.models.factories.social.SocialLinkFactory
import com.galvoto.studio.creation.models.factories.social.StatsFactory

class ProfileFactory {
    /**
     * All builders live in the companion object, so they are called as
     * ProfileFactory.initWith(...) with no instance and keep no state between calls.
     */
    companion object {
        /**
         * Delegates to the ProfileFragment overload of initWith inside runSafelyAndLog, so a
         * ParsingException for a missing field is raised within that block rather than straight at
         * the caller; the result type is nullable.
         */
        fun initWithSafe(profileFragment: ProfileFragment?): Profile? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(profileFragment)
            }
        }

        fun initWithSafe(profileFragment: ProfileDetailsFragment?): Profile? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(profileFragment)
            }
        }

        /**
         * Same wrapping for collaborator fragments, although that initWith throws only when the
         * fragment itself is null.
         */
        fun initWithSafe(collaboratorProfileFragment: CollaboratorProfileFragment?): Profile? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(collaboratorProfileFragment)
            }
        }

        fun initWithSafe(profileFragment: SimpleProfileFragment?): Profile? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(profileFragment)
            }
        }

        /**
         * Requires memberId, v2Id, displayName, username and the socialInteractions map, checked
         * in that order, so when several are missing the message names the first one reached.
         */
        @Throws(ParsingException::class)
        fun initWith(profileFragment: ProfileFragment?): Profile {
            val profileFragmentNotNull = profileFragment ?: throw ParsingException.decodingException(
                profileFragment.toString(),
                "profileFragment is Null"
            )
            val memberId = profileFragmentNotNull.memberId
            val memberIdNotNull = memberId ?: throw ParsingException.decodingException(
                profileFragment.toString(),
                "memberId is Null"
            )

            val v2ID =
                profileFragmentNotNull.v2Id?.toInt() ?: throw ParsingException.decodingException(
                    profileFragment.toString(),
                    "v2Id is Null"
                )

            val displayName =
                profileFragmentNotNull.displayName
                    ?: throw ParsingException.decodingException(
                        profileFragment.toString(),
                        "displayName is Null"
                    )

            val username =
                profileFragmentNotNull.username
                    ?: throw ParsingException.decodingException(
                        profileFragment.toString(),
                        "username is Null"
                    )

            // A missing location becomes an empty string rather than an error, while bio below is
            // passed on even when null.
            val location = profileFragmentNotNull.location ?: ""

            // The cast yields null, and the parse throws, both when socialInteractions is null and
            // when it is not a Map; because of type erasure it checks only for Map, not for String
            // keys or Boolean values.
            val socialInteractions =
                profileFragmentNotNull.socialInteractions as? Map<String, Boolean>
                    ?: throw ParsingException.decodingException(
                        profileFragmentNotNull.socialInteractions.toString(),
                        "profileFragmentNotNull?.socialInteractions is Null"
                    )

            // A null badges list gives an empty list, and any entry for which
            // BadgeTypeFactory.initWithSafe returns null is dropped.
            val badges = profileFragmentNotNull.badges?.mapNotNull {
                BadgeTypeFactory.initWithSafe(it)
            } ?: emptyList()

            // True when any parsed badge is VERIFIED, e.g. a list holding VERIFIED gives true and
            // an empty list gives false.
            val isVerified = badges.firstOrNull { it == BadgeType.VERIFIED } != null

            val bio = profileFragmentNotNull.bio

            // Each entry's socialLinkFragment goes to SocialLinkFactory.initWith; null results are
            // dropped and a missing list becomes empty.
            val socialLinks =
                profileFragmentNotNull.socialLinks?.mapNotNull {
                    SocialLinkFactory.initWith(it?.socialLinkFragment)
                } ?: emptyList<SocialLink>()

            val activitiesFragment = profileFragmentNotNull.activities?.activitiesFragment

            val socialStatsFragment =
                profileFragmentNotNull.profileSocialStats?.profileSocialStatsFragment

            // Only activity and social stats are passed here; either may be null when its wrapper
            // object is missing from the fragment.
            val profileStats =
                StatsFactory.initWithSafe(
                    activitiesFragment,
                    socialStatsFragment,
                )

            // The avatar comes from the artworkFragment inside avatar; when avatar is missing the
            // factory receives null.
            val avatar = AvatarFactory.initWithSafe(profileFragmentNotNull.avatar?.artworkFragment)

            val executingUserName = profileFragment?.username
            // Interaction flags read the keys FOLLOW, LIKE and REPOST, each false when absent,
            // e.g. a map holding only FOLLOW=true gives following true and liked and reposted
            // false; collaborators always starts empty here.
            val profile = Profile(
                id = memberIdNotNull,
                idV2 = v2ID,
                displayName = displayName,
                userName = username,
                biography = bio,
                isVerified = isVerified,
                socialInteraction = SocialInteraction(
                    isFollowing = socialInteractions.getOrDefault("FOLLOW", false),
                    isLiked = socialInteractions.getOrDefault("LIKE", false),
                    isReposted = socialInteractions.getOrDefault("REPOST", false),
                ),
                socialLinks = socialLinks,
                location = location,
                avatar = avatar,
                badges = badges,
                collaborators = emptyList(),
                myProfileDefaultCollaboratorEarningsSplit = executingUserName,
                stats = profileStats,
            )

            return profile
        }

        /**
         * Same required-field checks as the ProfileFragment overload, but badges, social links and
         * achievements are built before the socialInteractions map is checked, so those factories
         * run even when the parse then throws for a missing map.
         */
        @Throws(ParsingException::class)
        fun initWith(profileFragment: ProfileDetailsFragment?): Profile {
            val profileFragmentNotNull = profileFragment ?: throw ParsingException.decodingException(
                profileFragment.toString(),
                "profileFragment is Null"
            )
            val memberId = profileFragmentNotNull.memberId
            val memberIdNotNull = memberId ?: throw ParsingException.decodingException(
                profileFragment.toString(),
                "memberId is Null"
            )

            val v2ID =
                profileFragmentNotNull.v2Id?.toInt() ?: throw ParsingException.decodingException(
                    profileFragment.toString(),
                    "v2Id is Null"
                )

            val displayName =
                profileFragmentNotNull.displayName
                    ?: throw ParsingException.decodingException(
                        profileFragment.toString(),
                        "displayName is Null"
                    )

            val username =
                profileFragmentNotNull.username
                    ?: throw ParsingException.decodingException(
                        profileFragment.toString(),
                        "username is Null"
                    )

            val location = profileFragmentNotNull.location ?: ""

            val badges = profileFragmentNotNull.badges?.mapNotNull {
                BadgeTypeFactory.initWithSafe(it)
            } ?: emptyList()

            val isVerified = badges.firstOrNull { it == BadgeType.VERIFIED } != null

            val bio = profileFragmentNotNull.bio

            val socialLinks =
                profileFragmentNotNull.socialLinks?.mapNotNull {
                    SocialLinkFactory.initWith(it?.socialLinkFragment)
                } ?: emptyList<SocialLink>()


            // badgesList holds the achievements mapped through AchievementFactory.initWithSafe,
            // with null results dropped and a missing list becoming empty; it fills the
            // achievements field, while badges fills badges.
            val badgesList = profileFragmentNotNull.achievements?.mapNotNull {
               AchievementFactory.initWithSafe(it)
            } ?: emptyList()

            val socialInteractions =
                profileFragmentNotNull.socialInteractions as? Map<String, Boolean>
                    ?: throw ParsingException.decodingException(
                        profileFragmentNotNull.socialInteractions.toString(),
                        "profileFragmentNotNull?.socialInteractions is Null"
                    )

            val activitiesFragment = profileFragmentNotNull.activities?.activitiesFragment

            val socialStatsFragment =
                profileFragmentNotNull.profileSocialStats?.profileSocialStatsFragment

            val inventoryStatsFragment =
                profileFragmentNotNull.profileInventoryStats?.profileInventoryStatsFragment

            // Unlike the ProfileFragment overload, inventory stats are passed as a third argument
            // alongside activity and social stats.
            val profileStats =
                StatsFactory.initWithSafe(
                    activitiesFragment,
                    socialStatsFragment,
                    inventoryStatsFragment
                )

            val avatar = AvatarFactory.initWithSafe(profileFragmentNotNull.avatar?.artworkFragment)

            val executingUserName = profileFragment?.username
            // propageURI is null when urls or memberUrlsFragment is missing, and genres and
            // collaborators always start empty.
            val profile = Profile(
                id = memberIdNotNull,
                idV2 = v2ID,
                displayName = displayName,
                userName = username,
                biography = bio,
                isVerified = isVerified,
                socialInteraction = SocialInteraction(
                    isFollowing = socialInteractions.getOrDefault("FOLLOW", false),
                    isLiked = socialInteractions.getOrDefault("LIKE", false),
                    isReposted = socialInteractions.getOrDefault("REPOST", false),
                ),
                propageURI = profileFragmentNotNull.urls?.memberUrlsFragment?.proPageUrl,
                socialLinks = socialLinks,
                location = location,
                avatar = avatar,
                badges = badges,
                achievements = badgesList,
                collaborators = emptyList(),
                genres = emptyList(),
                myProfileDefaultCollaboratorEarningsSplit = executingUserName,
                stats = profileStats,
            )

            return profile
        }

        /**
         * Builds a partial Profile from a notification sender with only display name, location and
         * avatar, leaving the other fields to Profile's defaults; a null sender yields null rather
         * than a ParsingException.
         */
        fun initWith(notificationSender: NotificationFragment.Sender?): Profile? {
            return notificationSender?.let {
                Profile(
                    displayName = notificationSender.displayName,
                    location = notificationSender.location,
                    avatar = AvatarFactory.initWithSafe(notificationSender.avatar?.artworkFragment),
                )
            }
        }

        /**
         * The same required fields are checked as in the other throwing overloads, but no social
         * interactions, links or stats are read, so Profile's defaults stand for those.
         */
        @Throws(ParsingException::class)
        fun initWith(profileFragment: SimpleProfileFragment?): Profile {
            val profileFragmentNotNull = profileFragment ?: throw ParsingException.decodingException(
                profileFragment.toString(),
                "profileFragment is Null"
            )
            val memberId = profileFragmentNotNull.memberId
            val memberIdNotNull = memberId ?: throw ParsingException.decodingException(
                profileFragment.toString(),
                "memberId is Null"
            )

            val v2ID =
                profileFragmentNotNull.v2Id?.toInt() ?: throw ParsingException.decodingException(
                    profileFragment.toString(),
                    "v2Id is Null"
                )

            val displayName =
                profileFragmentNotNull.displayName
                    ?: throw ParsingException.decodingException(
                        profileFragment.toString(),
                        "displayName is Null"
                    )

            val username =
                profileFragmentNotNull.username
                    ?: throw ParsingException.decodingException(
                        profileFragment.toString(),
                        "username is Null"
                    )

            val location = profileFragmentNotNull.location ?: ""

            val badges = profileFragmentNotNull.badges?.mapNotNull {
                BadgeTypeFactory.initWithSafe(it)
            } ?: emptyList()

            val isVerified = badges.firstOrNull { it == BadgeType.VERIFIED } != null

            val bio = profileFragmentNotNull.bio

            val avatar = AvatarFactory.initWithSafe(profileFragmentNotNull.avatar?.artworkFragment)

            val collaborators = emptyList<String>()

            val executingUserName = profileFragment?.username
            val profile = Profile(
                id = memberIdNotNull,
                idV2 = v2ID,
                displayName = displayName,
                userName = username,
                biography = bio,
                isVerified = isVerified,
                location = location,
                avatar = avatar,
                badges = badges,
                collaborators = collaborators,
                myProfileDefaultCollaboratorEarningsSplit = executingUserName,
            )

            return profile
        }

        /**
         * Tolerates missing fields: only a null fragment throws, and every other gap becomes a
         * fallback value or a null.
         */
        @Throws(ParsingException::class)
        fun initWith(collaboratorProfileFragment: CollaboratorProfileFragment?): Profile {
            val collaboratorProfileFragmentNotNull = collaboratorProfileFragment
                ?: throw ParsingException.decodingException(
                    collaboratorProfileFragment.toString(),
                    "collaboratorProfileFragment is Null"
                )
            // The member id is rebuilt from v2Id with an "MR" prefix, for example v2Id 42 gives
            // "MR42". Without a v2Id the fragment's own memberId is used, or no id at all.
            val memberIdNotNull = collaboratorProfileFragmentNotNull.v2Id?.let { "MR${it.toInt()}" }
                ?: collaboratorProfileFragmentNotNull.memberId ?: ""
            // idV2 becomes -1 when v2Id is missing. displayName, username and location pass
            // through as they are, possibly null, and the avatar is read from imageFragment rather
            // than artworkFragment.
            return Profile(
                id = memberIdNotNull,
                idV2 = collaboratorProfileFragmentNotNull.v2Id?.toInt() ?: -1,
                displayName = collaboratorProfileFragmentNotNull.displayName,
                userName = collaboratorProfileFragmentNotNull.username,
                isVerified = collaboratorProfileFragmentNotNull.badges?.mapNotNull {
                    // isVerified is null when the badges list is missing, otherwise true if any
                    // entry mapped through BadgeType.initWithSafe is VERIFIED, e.g. an empty list
                    // gives false.
                    BadgeType.initWithSafe(it)
                }?.any { it == BadgeType.VERIFIED },
                location = collaboratorProfileFragmentNotNull.location,
                avatar = AvatarFactory.initWithSafe(collaboratorProfileFragmentNotNull.avatar?.imageFragment),
            )
        }
    }
}
