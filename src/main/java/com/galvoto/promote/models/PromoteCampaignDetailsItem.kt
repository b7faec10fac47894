/*
 * Holds one promotion campaign's details (metadata, counters, per-location counts and settings)
 * and moves them across Android Parcels field by field. Each nested type writes its fields in a
 * fixed order in writeToParcel and reads them back in the same order in its Parcel constructor.
 * The outer class calls the nested types one after another, so they all share one parcel stream.
 * Stats also turns its counts into StatsCardData lists chosen by CampaignType, showing "-" for
 * absent values. Any change to a field list must be made the same way on both the write and read
 * sides, or every later field is read from the wrong position.
 */
package com.galvoto.promote.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.images.Avatar
import com.galvoto.models.transactions.Money
import java.util.Date

/**
 * meta is a var and Meta.status is a var; everything else is fixed once built, either by the
 * primary constructor or by the Parcel constructor further down.
 */
class PromoteCampaignDetailsItem(
    val id: Int,
    var meta: Meta,

    val stats: Stats,
    val locationStats: LocationStats,

    val settings: Settings,
    val isContinuously: Boolean
) : Parcelable {
    /**
     * id and title must be non-null when read back, since the Parcel constructor asserts them with
     * !!, while artwork may be null.
     */
    data class Content(
        val id: String,
        val title: String,
        val artwork: Avatar?
    ) : Parcelable {
        /**
         * Reads id, title, then artwork, in the order writeToParcel writes them; a null string in
         * either of the first two slots throws a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(Content::class.java.classLoader)

        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            // writeParcelable records the artwork's class with its data, or a null marker, which
            // readParcelable then uses with this class loader to rebuild the Avatar.
            parcel.writeParcelable(artwork, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android framework finds it as the static creator when unparcelling;
         * the same holds for every companion below.
         */
        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Settings(
        val content: Content?,
        val bidAmount: Money?,

        val keywords: List<String>,
        val locations: List<String>
    ) : Parcelable {
        /**
         * A leading int says whether content follows: 0 means null, otherwise Content's fields are
         * read inline with no class name. Both string lists are asserted with !!, and an empty
         * list comes back as an empty list, not null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Content(parcel),
            parcel.readParcelable(Settings::class.java.classLoader),
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // content is written inline after a 1 flag instead of through writeParcelable, so the
            // reader must call Content(parcel) directly rather than readParcelable.
            content.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeParcelable(bidAmount, flags)
            parcel.writeStringList(keywords)
            parcel.writeStringList(locations)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                return Settings(parcel)
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Campaign counters, each null when not reported; earnings is a Money that sits sixth, between
     * salesConversions and likes, on both the read and write sides.
     */
    data class Stats(
        val impressions: Int?,
        val plays: Int?,
        val freeDownloads: Int?,
        val followersGained: Int?,
        val salesConversions: Int?,
        val earnings: Money?,
        val likes: Int?,
        val subscribers: Int?,
        val reposts: Int?,
        val comments: Int?,
        val recordings: Int?,
        val lyrics: Int?
    ) : Parcelable {
        /**
         * Each Int? takes a flag int and then, only when the flag is non-zero, a value int:
         * impressions = 42 is stored as 1, 42 and null as a single 0. Arguments are evaluated left
         * to right, so this order must match writeToParcel exactly.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(Stats::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Returns the formatted count when value is non-null and toNumberFormat yields a string;
         * otherwise it falls back to "-", so a missing count shows as a dash rather than 0.
         */
        private fun getValueLabel(value: Int?): String {
            value?.toNumberFormat()?.let {
                return it
            }
            return "-"
        }

        /**
         * PROFILE gives a single followers card, ALBUM and TRACK share one six-card list, and
         * SOUND_KIT gives six cards with free downloads in place of plays. The when is an
         * expression, so a new CampaignType constant will not compile until it gets a branch here.
         */
        fun getStatsCardData(
            campaignType: CampaignType
        ): List<StatsCardData> = when (campaignType) {
            CampaignType.PROFILE -> getProfileStatsCardData()
            CampaignType.ALBUM, CampaignType.TRACK -> getTrackAndAlbumStatsCardData()
            CampaignType.SOUND_KIT -> getSoundKitsStatsCardData()
        }

        /**
         * Earnings skip getValueLabel: the card shows "-" when earnings or its amount is null, and
         * otherwise shows Money's own moneyFormatLabel.
         */
        private fun getTrackAndAlbumStatsCardData(): List<StatsCardData> {
            return listOf(
                StatsCardData(
                    statsType = PromoteStatsType.PLAYS,
                    value = getValueLabel(plays)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.IMPRESSIONS,
                    value = getValueLabel(impressions)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.LIKES,
                    value = getValueLabel(likes)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.SALES_CONVERSIONS,
                    value = getValueLabel(salesConversions)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.REPOSTS,
                    value = getValueLabel(reposts)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.EARNING,
                    value = if (earnings?.amount == null) "-" else earnings.moneyFormatLabel
                )
            )
        }

        /**
         * Uses the same dash rule for earnings as the track list; here freeDownloads replaces
         * plays and earnings comes before reposts.
         */
        private fun getSoundKitsStatsCardData(): List<StatsCardData> {
            return listOf(
                StatsCardData(
                    statsType = PromoteStatsType.IMPRESSIONS,
                    value = getValueLabel(impressions)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.FREE_DOWNLOAD,
                    value = getValueLabel(freeDownloads)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.SALES_CONVERSIONS,
                    value = getValueLabel(salesConversions)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.LIKES,
                    value = getValueLabel(likes)
                ),
                StatsCardData(
                    statsType = PromoteStatsType.EARNING,
                    value = if (earnings?.amount == null) "-" else earnings.moneyFormatLabel
                ),
                StatsCardData(
                    statsType = PromoteStatsType.REPOSTS,
                    value = getValueLabel(reposts)
                )
            )
        }

        /**
         * Profiles report only followersGained, so the result always holds exactly one card.
         */
        private fun getProfileStatsCardData(): List<StatsCardData> {
            return listOf(
                StatsCardData(
                    statsType = PromoteStatsType.FOLLOWERS_GAINED,
                    value = getValueLabel(followersGained)
                )
            )
        }


        // Each nullable count is written as a presence flag followed by the value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The first flag written here is the first one the Parcel constructor reads, for
            // impressions; keeping all the fields in the same order on both sides is what keeps
            // the stream aligned.
            impressions.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            plays.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            freeDownloads.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            followersGained.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            salesConversions.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            // earnings goes through writeParcelable, which carries its own null marker, so it
            // needs no presence flag; its slot between salesConversions and likes must match the
            // constructor.
            parcel.writeParcelable(earnings, flags)
            likes.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            subscribers.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            reposts.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            comments.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            recordings.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            lyrics.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Stats> {
            override fun createFromParcel(parcel: Parcel): Stats {
                return Stats(parcel)
            }

            override fun newArray(size: Int): Array<Stats?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds name-count pairs; list order survives a round trip because entries are written and
     * read back in sequence.
     */
    data class LocationStats(val locations: List<Pair<String, Int>>) : Parcelable {
        /**
         * Reads a count n and then n serialized pairs. For two locations the stream holds 2
         * followed by two Pair objects; for an empty list it holds just 0, which gives an empty
         * ArrayList.
         */
        constructor(parcel: Parcel) : this(

            parcel.readInt().let { size ->
                ArrayList<Pair<String, Int>>(size).apply {
                    for (index in 0 until size) {
                        // readSerializable returns a plain object, so the cast relies on every
                        // entry having been written by writeToParcel below as a Pair<String, Int>;
                        // kotlin.Pair implements Serializable, which lets it travel this way.
                        add(parcel.readSerializable() as Pair<String, Int>)
                    }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            // The size must come first so the reader knows how many objects to deserialize.
            parcel.writeInt(locations.size)
            locations.forEach {
                parcel.writeSerializable(it)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LocationStats> {
            override fun createFromParcel(parcel: Parcel): LocationStats {
                return LocationStats(parcel)
            }

            override fun newArray(size: Int): Array<LocationStats?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * status is the only var here, so it can change on an existing instance; the dates, money
     * values and title may all be null.
     */
    data class Meta(
        val type: CampaignType,
        val startDate: Date?,

        val endDate: Date?,
        var status: PromoteStatusType,

        val dailyBudget: Money?,
        val amountSpent: Money?,
        val title: String?
    ) : Parcelable {
        /**
         * type and status are read by calling their CREATOR directly, with no class name in the
         * stream, to match the direct writeToParcel calls below. Dates use Java serialization,
         * which can carry null, and title may come back null.
         */
        constructor(parcel: Parcel) : this(
            CampaignType.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            PromoteStatusType.CREATOR.createFromParcel(parcel),

            parcel.readParcelable(Meta::class.java.classLoader),
            parcel.readParcelable(Meta::class.java.classLoader),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            type.writeToParcel(parcel, flags)
            parcel.writeSerializable(startDate)
            parcel.writeSerializable(endDate)
            status.writeToParcel(parcel, flags)

            // Money values use writeParcelable, which embeds a class name and null marker, unlike
            // type and status above.
            parcel.writeParcelable(dailyBudget, flags)
            parcel.writeParcelable(amountSpent, flags)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(parcel)
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads id, then meta, stats, locationStats and settings through their Parcel constructors,
     * then isContinuously as an int where any non-zero value means true; this order must mirror
     * writeToParcel below.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        meta = Meta(parcel),
        stats = Stats(parcel),
        locationStats = LocationStats(parcel),
        settings = Settings(parcel),
        isContinuously = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Nested objects are written by direct writeToParcel calls rather than writeParcelable, so
        // no class names or null markers go into the stream and the reader must call their
        // constructors in the same order.
        meta.writeToParcel(parcel, flags)
        stats.writeToParcel(parcel, flags)
        locationStats.writeToParcel(parcel, flags)
        settings.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0 because the read side tests for non-zero.
        parcel.writeInt(if (isContinuously) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoteCampaignDetailsItem> {
        override fun createFromParcel(parcel: Parcel): PromoteCampaignDetailsItem {
            return PromoteCampaignDetailsItem(parcel)
        }

        override fun newArray(size: Int): Array<PromoteCampaignDetailsItem?> {
            return arrayOfNulls(size)
        }
    }

}
