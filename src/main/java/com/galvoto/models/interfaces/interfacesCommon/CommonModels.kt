/*
 * Declares converters that turn Apollo GraphQL fragment data or plain strings into the app's
 * models, such as assets, money, avatars, track categories, metadata, status, profiles and users.
 * Every converter accepts nullable input and returns a nullable model, and getUser alone declares
 * MediaParser.ParsingException through @Throws, so Java callers must handle that checked
 * exception.
 */
package com.galvoto.models.interfaces.interfacesCommon

import android.media.MediaParser

import com.apollographql.apollo3.api.Fragment
import com.galvoto.models.auth.User
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.Metadata
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.models.transactions.Money

import java.util.Date

interface CommonModels {
    /**
     * Asset converters take a date and a signed URL along with the fragment data.
     */
    fun getFileAsset(file: Fragment.Data?, date: Date?, signedUrl: String?): Asset.File?
    fun getAsset(asset: Fragment.Data?, date: Date?, signedUrl: String?): Asset?
    fun getMoney(money: Fragment.Data?): Money?
    fun getAvatar(avatarFragment: Fragment.Data?): Avatar?
    fun getAvatarSafe(avatarFragment: Fragment.Data?): Avatar?
    fun getTrackCategory(category: String?): TrackCategory?
    fun getMetadata(metadata: Fragment.Data?): Metadata?
    fun getStatus(status: String?): ContentStatus? {
        // This is the default body, so unless an implementer overrides getStatus, every status
        // string maps to null.
        return null
    }

    fun getProfile(profileFragment: Fragment.Data?): Profile?

    @Throws(MediaParser.ParsingException::class)
    fun getUser(userFragment: Fragment.Data?): User?
}
