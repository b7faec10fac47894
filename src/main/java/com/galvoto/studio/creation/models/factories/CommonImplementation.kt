/*
 * Turns loosely typed GraphQL fragment data into domain models for the CommonModels interface.
 * Each getter checks the runtime type of a generic Fragment.Data? against the fragment classes it
 * knows and hands the value to the matching factory. Null input or any unlisted fragment type
 * yields null instead of an error. The track category and status getters skip the type check and
 * pass a raw string on. No state is kept, so the methods can be called in any order.
 */
package com.galvoto.studio.creation.models.factories

import com.apollographql.apollo3.api.Fragment
import com.galvoto.fragment.AccountUserFragment
import com.galvoto.fragment.ArtworkFileFragment
import com.galvoto.fragment.ArtworkFragment
import com.galvoto.fragment.AudioAssetFragment
import com.galvoto.fragment.AudioFileFragment
import com.galvoto.fragment.AudioFragment
import com.galvoto.fragment.BinaryAssetFragment
import com.galvoto.fragment.BinaryFragment
import com.galvoto.fragment.CollaboratorProfileFragment
import com.galvoto.fragment.FullUserFragment
import com.galvoto.fragment.ImageAssetFragment
import com.galvoto.fragment.ImageFragment
import com.galvoto.fragment.MetadataFragment
import com.galvoto.fragment.MoneyAmountFragment
import com.galvoto.fragment.NotificationFragment
import com.galvoto.fragment.ProfileDetailsFragment
import com.galvoto.fragment.ProfileFragment
import com.galvoto.fragment.PublishingUserFragment
import com.galvoto.fragment.SimpleProfileFragment
import com.galvoto.fragment.SubscriptionAccountUserFragment
import com.galvoto.fragment.UserFragment
import com.galvoto.fragment.YoutubeVideoArtworkFragment
import com.galvoto.models.auth.User
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.Metadata
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.interfacesCommon.CommonModels
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.models.transactions.Money
import com.galvoto.studio.creation.models.factories.content.ContentStatusFactory
import com.galvoto.studio.creation.models.factories.content.MetadataFactory
import com.galvoto.studio.creation.models.factories.file.AssetFactory
import com.galvoto.studio.creation.models.factories.file.FileFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory
import com.galvoto.studio.creation.models.factories.musician.ProfileFactory
import com.galvoto.studio.creation.models.factories.musician.UserFactory
import com.galvoto.studio.creation.models.factories.tracks.TrackCategoryFactory
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory

import java.util.Date

class CommonImplementation: CommonModels {
    /**
     * Four artwork or image fragment types are accepted. Kotlin smart casts pick the
     * AvatarFactory.initWith overload for each type, and a when stops at the first branch that
     * matches.
     */
    override fun getAvatar(avatarFragment: Fragment.Data?): Avatar? {
        return when (avatarFragment) {
            is ArtworkFragment -> AvatarFactory.initWith(avatarFragment)
            is ImageFragment -> AvatarFactory.initWith(avatarFragment)
            is ArtworkFileFragment -> AvatarFactory.initWith(avatarFragment)
            is YoutubeVideoArtworkFragment -> AvatarFactory.initWith(avatarFragment)
            else -> null
        }
    }

    /**
     * Uses the same dispatch as getAvatar but goes through AvatarFactory.initWithSafe, so callers
     * choose between the two factory entry points with the same input types.
     */
    override fun getAvatarSafe(avatarFragment: Fragment.Data?): Avatar? {
        return when (avatarFragment) {
            is ArtworkFragment -> AvatarFactory.initWithSafe(avatarFragment)
            is ImageFragment -> AvatarFactory.initWithSafe(avatarFragment)
            is ArtworkFileFragment -> AvatarFactory.initWithSafe(avatarFragment)
            is YoutubeVideoArtworkFragment -> AvatarFactory.initWithSafe(avatarFragment)
            else -> null
        }
    }

    /**
     * A NotificationFragment is not itself a profile, so the factory receives its sender field.
     * The other four types are passed whole.
     */
    override fun getProfile(profileFragment: Fragment.Data?): Profile? {
        return when (profileFragment) {
            is ProfileFragment -> ProfileFactory.initWith(profileFragment)
            is ProfileDetailsFragment -> ProfileFactory.initWith(profileFragment)
            is CollaboratorProfileFragment -> ProfileFactory.initWith(profileFragment)
            is NotificationFragment -> ProfileFactory.initWith(profileFragment.sender)
            is SimpleProfileFragment -> ProfileFactory.initWith(profileFragment)
            else -> null
        }
    }

    /**
     * Only MetadataFragment is recognised, and it goes through the safe factory entry point.
     */
    override fun getMetadata(metadata: Fragment.Data?): Metadata? {
        return when (metadata) {
            is MetadataFragment -> MetadataFactory.initWithSafe(metadata)
            else -> null
        }
    }

    override fun getMoney(money: Fragment.Data?): Money? {
        return when (money) {
            is MoneyAmountFragment -> MoneyFactory.initWith(money)
            else -> null
        }
    }

    /**
     * A null category skips safeValueOf and reaches TrackCategoryFactory.initWithSafe as null. A
     * non-null string is first converted to the generated TrackCategory enum by safeValueOf.
     */
    override fun getTrackCategory(category: String?): TrackCategory? {
        return TrackCategoryFactory.initWithSafe(category?.let { com.galvoto.type.TrackCategory.safeValueOf(it) })
    }

    /**
     * How date and signedUrl are used depends on the fragment. AudioFragment receives both, while
     * the three asset fragments receive neither. BinaryFragment receives only signedUrl, through
     * the safe entry point, and AudioFileFragment gets an empty string in place of a null
     * signedUrl. For example, an ImageAssetFragment with a non-null signedUrl still yields an
     * asset built without that URL.
     */
    override fun getAsset(asset: Fragment.Data?, date: Date?, signedUrl: String?): Asset? {
        return when (asset) {
            is AudioFragment -> AssetFactory.initWith(asset, date, signedUrl)
            is ImageAssetFragment -> AssetFactory.initWith(asset)
            is AudioAssetFragment -> AssetFactory.initWith(asset)
            is BinaryAssetFragment -> AssetFactory.initWith(asset)
            is BinaryFragment -> AssetFactory.initWithSafe(asset, signedUrl = signedUrl)
            is AudioFileFragment -> AssetFactory.initWith(asset, signedUrl ?: "")
            else -> null
        }
    }

    /**
     * ImageFragment passes the date but not signedUrl. The audio, audio file and binary fragments
     * pass both, with date becoming the created value.
     */
    override fun getFileAsset(file: Fragment.Data?, date: Date?, signedUrl: String?): Asset.File? {
        return when (file) {
            is ImageFragment -> FileFactory.initWith(file, date)
            is AudioFragment -> FileFactory.initWith(file, signedUrl = signedUrl, created =  date)
            is AudioFileFragment -> FileFactory.initWith(file, signedUrl = signedUrl, created = date)
            is BinaryFragment -> FileFactory.initWith(file, signedUrl = signedUrl, created = date)
            else -> null
        }
    }

    /**
     * Five user fragment shapes map to their UserFactory overloads, and any other type yields
     * null.
     */
    override fun getUser(userFragment: Fragment.Data?): User? {
        return when (userFragment) {
            is FullUserFragment -> UserFactory.initWith(userFragment)
            is AccountUserFragment -> UserFactory.initWith(userFragment)
            is PublishingUserFragment -> UserFactory.initWith(userFragment)
            is UserFragment -> UserFactory.initWith(userFragment)
            is SubscriptionAccountUserFragment -> UserFactory.initWith(userFragment)
            else -> null
        }
    }

    /**
     * Unlike the other fragment getters, this one does no type check: the status string, null
     * included, goes straight to ContentStatusFactory.
     */
    override fun getStatus(status: String?): ContentStatus? {
        return ContentStatusFactory.initWith(status)
    }
}
