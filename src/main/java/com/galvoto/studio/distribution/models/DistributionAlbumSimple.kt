/*
 * Turns three kinds of album fragment into one album model and formats its details header. Each
 * companion initWith overload reads one fragment type. It throws ParsingException when id, created
 * or releaseDate is null, or when AlbumStatusType.initWith returns null for the status. Nested
 * tracks, stores and status entries are parsed through their own initWithSafe and silently dropped
 * when that yields null. Two overloads have initWithSafe wrappers that return a nullable album. A
 * built model feeds getDetailsHeader and getAlbumTitle, which resolve localized strings through a
 * Context that may be null.
 */
package com.galvoto.studio.distribution.models

import android.content.Context
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.DetailsDistributionAlbumFragment
import com.galvoto.fragment.DisplayDistributionAlbum
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.DetailsHeaderData
import com.galvoto.models.images.Avatar
import com.galvoto.studio.creation.models.factories.images.AvatarFactory
import com.galvoto.studio.distribution.enums.AlbumStatusType
import com.galvoto.translations.R
import com.galvoto.type.DistributionPartner
import java.util.Date

/**
 * The detail and list parsers pass constructor arguments by position, so reordering these
 * parameters silently shifts values between same-typed fields such as created and releaseDate.
 */
class DistributionAlbumSimple(val id: String,
                                      title: String,
                                      status: AlbumStatusType,
                                      created: Date,
                                      releaseDate: Date,
                                      cover: Avatar?,
                                      errorMessage: String?,
                                      isEditable: Boolean,
                                      val storesAvailable: List<Store>,
                                      val distributionTracks: List<DistributionTrackSimple>,
                                      distributionStatus: List<DistributionStatus>) : Identifiable {
    /**
     * These constructor values become mutable properties, while id, storesAvailable and
     * distributionTracks stay read-only references.
     */
    var title: String = title
    var status: AlbumStatusType = status
    var created: Date = created
    var releaseDate: Date = releaseDate
    var cover: Avatar? = cover
    var errorMessage: String? = errorMessage
    var isEditable: Boolean = isEditable
    var distributionStatus: List<DistributionStatus> = distributionStatus
    // Identifiable
    override val identifier: Int get() = id.hashCode()

    // View data
    fun getDetailsHeader(context: Context?): DetailsHeaderData {
        val albumLabel = R.string.lb_album.idToString(context)
        // The header date comes from releaseDate; the created date is not shown anywhere in the
        // header.
        val dateCreatedFormatted = releaseDate.toDateMediumFormat()

        // The subtitle reads "<album label> • <formatted date>", using a U+2022 bullet. The badge
        // text and state both come from status. The error list holds the single errorMessage when
        // it is set, and is null rather than empty otherwise.
        return DetailsHeaderData(getAlbumTitle(context),  String.format("%s \u2022 %s", albumLabel, dateCreatedFormatted), cover, status.statusLabel.idToString(context), status.badgeState, errorMessage?.let { listOf(it) })
    }

    fun getAlbumTitle(context: Context?): String {
        // The parsers turn a null fragment title into an empty string, which lands here as the
        // localized untitled label; a whitespace-only title is not empty and is shown as is.
        return if (title.isNotEmpty()) title else R.string.lb_untitled_album.idToString(context)
    }

    companion object {
        fun initWithSafe(detailsDistributionAlbumFragment: DetailsDistributionAlbumFragment?): DistributionAlbumSimple? {
            // Runs the throwing initWith inside AnalyticsManager.runSafelyAndLog; callers receive
            // a nullable album instead of a ParsingException.
            return AnalyticsManager.runSafelyAndLog { initWith(detailsDistributionAlbumFragment) }
        }

        fun initWithSafe(displayDistributionAlbum: DisplayDistributionAlbum?): DistributionAlbumSimple? {
            return AnalyticsManager.runSafelyAndLog { initWith(displayDistributionAlbum) }
        }

        /**
         * This is the lightest parser: errorMessage is always null, storesAvailable is empty and
         * distributionTracks is an empty mutable list, whatever the fragment contains.
         */
        @Throws(ParsingException::class)
        fun initWith(displayDistributionAlbum: DisplayDistributionAlbum?): DistributionAlbumSimple {
            // Calling toString on a null reference in Kotlin yields the text "null", so building
            // the message does not itself throw.
            if (displayDistributionAlbum == null) throw ParsingException.decodingException(displayDistributionAlbum.toString(), "DisplayDistributionAlbum is Null")
            val id = displayDistributionAlbum.id ?: throw ParsingException.decodingException(displayDistributionAlbum.toString(), "DisplayDistributionAlbum.id is Null")
            val title = displayDistributionAlbum.title ?: ""
            // A null status passes a null raw value; any null from AlbumStatusType.initWith aborts
            // parsing with this exception.
            val status = AlbumStatusType.initWith(displayDistributionAlbum.status?.rawValue) ?: throw ParsingException.decodingException(displayDistributionAlbum.toString(), "DisplayDistributionAlbum.status is Null")
            val created = displayDistributionAlbum.created ?: throw ParsingException.decodingException(displayDistributionAlbum.toString(), "DisplayDistributionAlbum.created is Null")
            val releaseDate = displayDistributionAlbum.releaseDate ?: throw ParsingException.decodingException(displayDistributionAlbum.toString(), "DisplayDistributionAlbum.releaseDate is Null")
            // The cover is optional: a missing artwork fragment or a failed avatar parse leaves
            // cover null rather than failing the album.
            val cover = AvatarFactory.initWithSafe(displayDistributionAlbum.cover?.artworkFragment)
            // A missing list gives an empty list, and entries that are null or fail
            // DistributionStatus.initWithSafe are skipped, so the result can be shorter than the
            // source list.
            val distributionStatus = displayDistributionAlbum.distributionStatusList?.mapNotNull { DistributionStatus.initWithSafe(it?.distributionStatusFragment) } ?: emptyList()
            // Editability is true only when the partner equals this one DistributionPartner
            // constant; any other partner, or null, gives false.
            val isEditable = displayDistributionAlbum.partner == DistributionPartner.FUGA
            return DistributionAlbumSimple(id = id,
                    title = title,
                    status = status,
                    created = created,
                    releaseDate = releaseDate,
                    cover = cover,
                    errorMessage = null,
                    isEditable = isEditable,
                    storesAvailable = emptyList(),
                    distributionTracks = mutableListOf(),
                    distributionStatus = distributionStatus)
        }
        @Throws(ParsingException::class)
        fun initWith(detailsDistributionAlbumFragment: DetailsDistributionAlbumFragment?): DistributionAlbumSimple {
            // Rebinding the parameter to a non-null local lets the later property reads compile
            // without safe calls.
            val detailsDistributionAlbumFragment = detailsDistributionAlbumFragment ?: throw ParsingException.decodingException(detailsDistributionAlbumFragment.toString(), "DetailsDistributionAlbumFragment is Null")
            val id = detailsDistributionAlbumFragment.id ?: throw ParsingException.decodingException(detailsDistributionAlbumFragment.toString(), "DetailsDistributionAlbumFragment.id is Null")
            // Tracks are copied into a mutable list, and an empty one is created when the fragment
            // has no tracks.
            val distributionTracks = detailsDistributionAlbumFragment.tracks?.mapNotNull { DistributionTrackSimple.initWithSafe(it?.distributionTrackFragment) }?.toMutableList() ?: mutableListOf()
            val storesAvailable = detailsDistributionAlbumFragment.availableDsps?.mapNotNull { Store.initWithSafe(it?.distributionStoreFragment) } ?: emptyList()
            val title = detailsDistributionAlbumFragment.title ?: ""
            val status = AlbumStatusType.initWith(detailsDistributionAlbumFragment.status?.rawValue) ?: throw ParsingException.decodingException(detailsDistributionAlbumFragment.toString(), "DetailsDistributionAlbumFragment.status is Null")
            val created = detailsDistributionAlbumFragment.created ?: throw ParsingException.decodingException(detailsDistributionAlbumFragment.toString(), "DetailsDistributionAlbumFragment.created is Null")
            val releaseDate = detailsDistributionAlbumFragment.releaseDate ?: throw ParsingException.decodingException(detailsDistributionAlbumFragment.toString(), "DetailsDistributionAlbumFragment.releaseDate is Null")
            val cover = AvatarFactory.initWithSafe(detailsDistributionAlbumFragment.cover?.artworkFragment)
            val distributionStatus = detailsDistributionAlbumFragment.distributionStatusList?.mapNotNull { DistributionStatus.initWithSafe(it?.distributionStatusFragment) } ?: emptyList()
            // Unlike the DisplayDistributionAlbum parser, this one carries the fragment's error
            // through, so the details header can show it.
            val errorMessage = detailsDistributionAlbumFragment.error
            val isEditable = detailsDistributionAlbumFragment.partner == DistributionPartner.FUGA
            return DistributionAlbumSimple(id, title, status, created, releaseDate, cover, errorMessage, isEditable, storesAvailable, distributionTracks, distributionStatus)
        }

        @Throws(ParsingException::class)
        fun initWith(distributionAlbumFragment: DistributionAlbumFragment?): DistributionAlbumSimple {
            val distributionAlbumFragment = distributionAlbumFragment ?: throw ParsingException.decodingException(distributionAlbumFragment.toString(), "DistributionAlbumFragment is Null")
            val id = distributionAlbumFragment.id ?: throw ParsingException.decodingException(distributionAlbumFragment.toString(), "DistributionAlbumListFragment.id is Null")
            // ArrayList here and mutableListOf in the detail parser both give an empty mutable
            // list when tracks are absent.
            val distributionTracks = distributionAlbumFragment.tracks?.mapNotNull { DistributionTrackSimple.initWithSafe(it?.distributionTrackFragment) }?.toMutableList() ?: ArrayList()
            val storesAvailable = distributionAlbumFragment.availableDsps?.mapNotNull { Store.initWithSafe(it?.distributionStoreFragment) } ?: emptyList()
            val title = distributionAlbumFragment.title ?: ""
            val status = AlbumStatusType.initWith(distributionAlbumFragment.status?.rawValue) ?: throw ParsingException.decodingException(distributionAlbumFragment.toString(), "DistributionAlbumFragment.status is Null")
            val created = distributionAlbumFragment.created ?: throw ParsingException.decodingException(distributionAlbumFragment.toString(), "DistributionAlbumFragment.created is Null")
            val releaseDate = distributionAlbumFragment.releaseDate ?: throw ParsingException.decodingException(distributionAlbumFragment.toString(), "DistributionAlbumFragment.releaseDate is Null")
            val cover = AvatarFactory.initWithSafe(distributionAlbumFragment.cover?.artworkFragment)
            val errorMessage = distributionAlbumFragment.error
            val distributionStatus = distributionAlbumFragment.distributionStatusList?.mapNotNull { DistributionStatus.initWithSafe(it?.distributionStatusFragment) } ?: emptyList()
            val isEditable = distributionAlbumFragment.partner == DistributionPartner.FUGA
            return DistributionAlbumSimple(id, title, status, created, releaseDate, cover, errorMessage, isEditable, storesAvailable, distributionTracks, distributionStatus)
        }
    }
}
