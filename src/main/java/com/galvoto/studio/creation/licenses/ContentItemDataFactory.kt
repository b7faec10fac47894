/*
 * Converts track, album and sound-kit contract items into the shared ContentItemData model. Each
 * kind has a throwing initWith that reads the nested review fragment. It requires an id, a title
 * and a resolvable eligibility status, and fills the other fields with defaults. An initWithSafe
 * twin wraps that call in AnalyticsManager.runSafelyAndLog and returns its nullable result.
 * Status, artwork, eligibility and visibility are each handed to their own factory, so the parsing
 * rules for those fields live there. Only the track path fills artist profile, duration, tempo and
 * stream URL.
 */
package com.galvoto.studio.creation.licenses

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.designsystem.R
import com.galvoto.fragment.AlbumContractItem
import com.galvoto.fragment.SoundKitContractItem
import com.galvoto.fragment.TrackContractItem
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.creation.licenses.factories.EligibilityStatusContractFactory
import com.galvoto.studio.creation.models.factories.content.ContentStatusFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

/**
 * Stateless holder: every entry point is in the companion object, so callers use
 * ContentItemDataFactory.initWith or initWithSafe without an instance.
 */
class ContentItemDataFactory {

    companion object {

        /**
         * Nullable counterpart of initWith for tracks. The throwing parse runs inside
         * AnalyticsManager.runSafelyAndLog, and whatever that call returns is passed on. Callers
         * that do not handle ParsingException use these three overloads.
         */
        fun initWithSafe(trackFragment: TrackContractItem?): ContentItemData? {
            return AnalyticsManager.runSafelyAndLog { initWith(trackFragment) }
        }

        fun initWithSafe(albumFragment: AlbumContractItem?): ContentItemData? {
            return AnalyticsManager.runSafelyAndLog { initWith(albumFragment) }
        }

        fun initWithSafe(soundKitFragment: SoundKitContractItem?): ContentItemData? {
            return AnalyticsManager.runSafelyAndLog { initWith(soundKitFragment) }
        }

        /**
         * Builds the track model in a fixed order. The review fragment, the id and the title are
         * mandatory, and each missing one throws ParsingException with the fragment's text and a
         * field-specific message. Later fields are optional and fall back to defaults.
         */
        @Throws(ParsingException::class)
        fun initWith(trackFragment: TrackContractItem?): ContentItemData {
            // Guard that trackFragment is not null
            if (trackFragment == null) throw ParsingException.decodingException(trackFragment.toString(), "TrackFragment is Null")
            val trackReviewFragment = trackFragment.item?.trackReviewFragment ?: throw ParsingException.decodingException(trackFragment.toString(), "TrackFragment.Item.TrackReviewFragment is Null")
            val id: String = trackReviewFragment.id ?: throw ParsingException.decodingException(trackFragment.toString(), "TrackFragment.id is Null")
            val title: String = trackReviewFragment.title ?: throw ParsingException.decodingException(trackFragment.toString(), "TrackFragment.title is Null")
            // This uses plain let rather than ?.let, so ContentStatusFactory is called even when
            // status is missing and then receives null. The same holds for the artwork passed to
            // AvatarFactory below.
            val status = trackReviewFragment.status?.name.let { ContentStatusFactory.initWith(status = it) }
            val avatar = trackReviewFragment.artwork?.artworkFragment.let { AvatarFactory.initWith(it) }
            val attached: Boolean = trackFragment.attached ?: false
            // Eligibility is mandatory: the item is rejected only when
            // EligibilityStatusContractFactory returns null, whatever the raw field held.
            val eligibilityStatus = trackFragment.eligibilityStatus.let { EligibilityStatusContractFactory.initWith(it) } ?: throw ParsingException.decodingException(trackFragment.toString(), "EligibilityStatus is Null")
            // Visibility falls back to UNLISTED when ContentVisibility.initWith yields null, so
            // visibilityInfo is never null and its labelRes can be read next.
            val visibilityInfo = trackFragment.item?.trackReviewFragment?.visibility.let { ContentVisibility.initWith(visibility = it) } ?: ContentVisibility.UNLISTED
            // Tracks carry one info label: the visibility text with the fixed globe icon, not the
            // visibility's own drawableIconRes as albums use.
            val infoKey = LabelData(labelRes = visibilityInfo.labelRes, drawableIcon = R.drawable.ic_globe_01_solid_24)
            val artistProfile = ContentWrapper.commonModels.getProfile(trackReviewFragment.profile?.simpleProfileFragment)
            // Missing audio data gives a duration of 0L, and missing metadata gives a bpm of 0.
            // Tempo is the bpm as a Double, so 120 becomes 120.0 and a missing value becomes 0.0.
            val duration = trackReviewFragment.bundle?.trackBundleFragment?.hls?.audioFragment?.duration ?: 0L
            val bpm = trackReviewFragment.metadata?.metadataFragment?.bpm ?: 0
            val streamUrl = trackReviewFragment.streamUrl

            return ContentItemData(
                id = id,
                title = title,
                status = status,
                avatar = avatar,
                attached = attached,
                eligibilityStatus = eligibilityStatus,
                infoKeyList = listOf(infoKey),
                artistProfile = artistProfile,
                duration = duration,
                tempo = bpm.toDouble(),
                streamUrl = streamUrl
            )
        }

        /**
         * Same mandatory checks as the track path, but the artist profile, duration, tempo and
         * stream URL arguments are omitted from the result.
         */
        @Throws(ParsingException::class)
        fun initWith(albumFragment: AlbumContractItem?): ContentItemData {
            // Guard that albumFragment is not null
            if (albumFragment == null) throw ParsingException.decodingException(albumFragment.toString(), "albumFragment is Null")
            val albumReviewFragment = albumFragment.item?.albumReviewFragment ?: throw ParsingException.decodingException(albumFragment.toString(), "AlbumFragment.Item.AlbumReviewFragment is Null")
            val id: String = albumReviewFragment.id ?: throw ParsingException.decodingException(albumFragment.toString(), "AlbumFragment.id is Null")
            val title: String = albumReviewFragment.title ?: throw ParsingException.decodingException(albumFragment.toString(), "AlbumFragment.title is Null")
            val status = albumReviewFragment.status?.name.let { ContentStatusFactory.initWith(status = it) }
            val avatar = albumReviewFragment.artwork?.artworkFragment.let { AvatarFactory.initWith(it) }
            val attached: Boolean = albumFragment.attached ?: false
            val eligibilityStatus = albumFragment.eligibilityStatus.let { EligibilityStatusContractFactory.initWith(it) } ?: throw ParsingException.decodingException(albumFragment.toString(), "EligibilityStatus is Null")
            val visibilityInfo = albumReviewFragment.visibility.let { ContentVisibility.initWith(visibility = it) } ?: ContentVisibility.UNLISTED
            // Item count defaults to 0; for example, an itemCount of 12 yields the label text "12"
            // with a music-note icon.
            val itemCount = albumReviewFragment.metadata?.metadataFragment?.itemCount ?: 0
            // Labels are added in a fixed order: item count first, then visibility, which here
            // uses visibilityInfo.drawableIconRes.
            val infoKeyList = mutableListOf<LabelData>()
            infoKeyList.add(LabelData(label = itemCount.toString(), drawableIcon = R.drawable.ic_music_note_01_line_24))
            infoKeyList.add(LabelData(labelRes = visibilityInfo.labelRes, drawableIcon = visibilityInfo.drawableIconRes))
            return ContentItemData(
                id = id,
                title = title,
                status = status,
                avatar = avatar,
                attached = attached,
                eligibilityStatus = eligibilityStatus,
                infoKeyList = infoKeyList
            )
        }

        /**
         * Sound kits follow the album path without the item count: one visibility label with the
         * fixed globe icon, and no playback or profile fields.
         */
        @Throws(ParsingException::class)
        fun initWith(soundKitFragment: SoundKitContractItem?): ContentItemData {
            // Guard that SoundKitFragment is not null
            if (soundKitFragment == null) throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFragment is Null")
            val soundKitReviewFragment = soundKitFragment.item?.soundKitReviewFragment ?: throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFragment.Item.SoundKitReviewFragment is Null")
            val id: String = soundKitReviewFragment.id ?: throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFragment.id is Null")
            val title: String = soundKitReviewFragment.title ?: throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFragment.title is Null")
            val status = soundKitReviewFragment.status?.name.let { ContentStatusFactory.initWith(status = it) }
            val avatar = soundKitReviewFragment.artwork?.artworkFragment.let { AvatarFactory.initWith(it) }
            val attached: Boolean = soundKitFragment.attached ?: false
            val eligibilityStatus = soundKitFragment.eligibilityStatus.let { EligibilityStatusContractFactory.initWith(it) } ?: throw ParsingException.decodingException(soundKitFragment.toString(), "EligibilityStatu is Null")
            val visibilityInfo = soundKitReviewFragment.visibility.let { ContentVisibility.initWith(visibility = it) } ?: ContentVisibility.UNLISTED
            val infoKeyList = mutableListOf<LabelData>()
            infoKeyList.add(LabelData(labelRes = visibilityInfo.labelRes, drawableIcon = R.drawable.ic_globe_01_solid_24))
            return ContentItemData(
                id = id,
                title = title,
                status = status,
                avatar = avatar,
                attached = attached,
                eligibilityStatus = eligibilityStatus,
                infoKeyList = infoKeyList
            )
        }
    }
}
