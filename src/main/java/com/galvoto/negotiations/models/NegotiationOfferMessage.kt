/*
 * Models one entry of a negotiation conversation and carries it between the API, the cards and
 * Parcels. initWith builds the entry from a history item plus its surrounding offer, taking the
 * buyer, seller, expiry and deal items from the offer. getDisplayNegotiation turns it into the
 * side-relative form the cards draw. writeToParcel and CREATOR copy the fields by hand, and the
 * two must stay in the same order. Actions start null after initWith and, being a var, can be set
 * afterwards.
 */
package com.galvoto.negotiations.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.negotiations.models.HistoryEntryAPI
import com.galvoto.api.negotiations.models.OfferAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.getLocalTimeStamp
import com.galvoto.global.extensions.toDateTimeMediumFormat
import com.galvoto.models.Musician
import com.galvoto.models.negotiations.Action
import com.galvoto.negotiations.NegotiationsWrapper

/**
 * One entry of a negotiation's conversation: who sent it (userId), what it is (type), its text or cancel reason,
 * its amount and the deal items it offers. Only the newest message carries the deal's actions.
 */
class NegotiationOfferMessage(
    val buyer: Musician,
    val seller: Musician,
    val userId: Int,
    val amount: Double,
    val message: String?,
    val reason: String?,
    var type: OfferMessageType,
    var actions: List<Action>?,
    var items: MutableList<NegotiationDealItemForm?>?,
    val dealAmount: Double,
    val expiresAt: Long?,
    val timestamp: Long? = null
) : Parcelable {

    /**
     * The message as the cards show it, seen from the signed-in user's side.
     */
    fun getDisplayNegotiation(context: Context?, offerId: Int, localExpiresTimestamp: Long): DisplayNegotiationOfferMessage {
        // The signed-in user decides which party is mySelf. If neither buyer nor seller matches,
        // the user is treated as the seller and the buyer becomes the other side.
        val mainUserId = NegotiationsWrapper.getMainUser().userIdV2
        val mySelf = if (buyer.idV2 == mainUserId) buyer else seller
        val other = if (buyer.idV2 == mainUserId) seller else buyer
        // The message's own expiry wins, and localExpiresTimestamp is used only when expiresAt is
        // null. The timestamp becomes a medium date-time string, or null when missing.
        return DisplayNegotiationOfferMessage(
            offerId,
            mySelf,
            other,
            timestamp?.toDateTimeMediumFormat(),
            userId,
            message,
            type,
            actions,
            reason,
            expiresAt ?: localExpiresTimestamp,
            items
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is the order CREATOR reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Musician writes its own fields inline, and CREATOR reads them back with
        // Musician.CREATOR at the same point.
        buyer.writeToParcel(parcel, flags)
        seller.writeToParcel(parcel, flags)
        parcel.writeInt(userId)
        parcel.writeDouble(amount)
        parcel.writeString(message)
        parcel.writeString(reason)
        // The type travels as its name, and CREATOR rebuilds it with valueOf. The name read back
        // must therefore still be a constant of OfferMessageType, or reading throws.
        parcel.writeString(type.name)
        // Null actions are written as a null list, which createStringArrayList returns as null. On
        // reading, each name goes through Action.initWith, and names it maps to null are dropped.
        parcel.writeStringList(actions?.map { it.name })
        // A 0/1 flag keeps a null list apart from an empty one. After the flag come the size, then
        // a flag before each item, because items may be null. For example, [a, null] writes 1, 2,
        // 1, a, 0.
        parcel.writeInt(if (items == null) 0 else 1)
        items?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { item ->
                parcel.writeInt(if (item == null) 0 else 1)
                item?.writeToParcel(parcel, flags)
            }
        }
        parcel.writeDouble(dealAmount)
        // writeValue tags each value with its type, so a null Long survives the round trip.
        // CREATOR reads both longs back with readValue in the same order.
        parcel.writeValue(expiresAt)
        parcel.writeValue(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NegotiationOfferMessage> = object : Parcelable.Creator<NegotiationOfferMessage> {
            override fun createFromParcel(parcel: Parcel): NegotiationOfferMessage {
                val buyer = Musician.CREATOR.createFromParcel(parcel)
                val seller = Musician.CREATOR.createFromParcel(parcel)
                val userId = parcel.readInt()
                val amount = parcel.readDouble()
                val message = parcel.readString()
                val reason = parcel.readString()
                // The non-null assertion relies on writeToParcel always writing the type name.
                val type = OfferMessageType.valueOf(parcel.readString()!!)
                val actions = parcel.createStringArrayList()?.mapNotNull { Action.initWith(it) }
                val items = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Reads exactly size flags, and reads an item only after a flag of 1,
                    // mirroring the write loop.
                    MutableList(size) {
                        if (parcel.readInt() == 0) null else NegotiationDealItemForm.CREATOR.createFromParcel(parcel)
                    }
                }
                val dealAmount = parcel.readDouble()
                val loader = Long::class.java.classLoader
                val expiresAt = parcel.readValue(loader) as Long?
                val timestamp = parcel.readValue(loader) as Long?
                return NegotiationOfferMessage(buyer, seller, userId, amount, message, reason, type, actions, items,
                    dealAmount, expiresAt, timestamp)
            }

            override fun newArray(size: Int): Array<NegotiationOfferMessage?> = arrayOfNulls(size)
        }

        /**
         * Builds a message from a conversation entry of offerAPI; its items are those of the deal it belongs to.
         */
        @Throws(ParsingException::class)
        fun initWith(entryAPI: HistoryEntryAPI?, offerAPI: OfferAPI): NegotiationOfferMessage {
            // A missing entry, buyer or seller throws ParsingException. So does a status that
            // matches no OfferMessageType name ignoring case; for example, "counter" gives
            // COUNTER.
            val entry = entryAPI ?: throw ParsingException.decodingException("$entryAPI", "historyEntryAPI is Null")
            val buyer = Musician.initWith(offerAPI.buyer)
                ?: throw ParsingException.decodingException("${offerAPI.buyer}", "offerAPI.Buyer is Null")
            val seller = Musician.initWith(offerAPI.seller)
                ?: throw ParsingException.decodingException("${offerAPI.seller}", "offerAPI.Seller is Null")
            val type = OfferMessageType.values().firstOrNull { it.name.equals(entry.status, ignoreCase = true) }
                ?: throw ParsingException.decodingException("${entry.status}", "historyEntryAPI.status is not valid")

            // The deal history is searched first, skipping deals with a null id. Then the current
            // deal is tried when its id equals the entry's dealId. If nothing is found, or
            // NegotiationDeal.initWithSafe gives null, items stay null and dealAmount is 0.0.
            val dealAPI = offerAPI.dealHistory?.values?.firstOrNull { it.id != null && it.id == entry.dealId }
                ?: offerAPI.currentDeal?.takeIf { it.id == entry.dealId }
            val deal = dealAPI?.let { NegotiationDeal.initWithSafe(it) }

            // A missing entry amount becomes 0.0. Both the offer's expiry and the entry's time go
            // through getLocalTimeStamp before they are stored.
            return NegotiationOfferMessage(
                buyer,
                seller,
                entry.userId,
                entry.amount ?: 0.0,
                entry.message,
                entry.reason,
                type,
                null,
                deal?.items?.toMutableList<NegotiationDealItemForm?>(),
                deal?.amount ?: 0.0,
                offerAPI.expiresTimeStamp?.getLocalTimeStamp(),
                entry.timeStamp?.getLocalTimeStamp()
            )
        }

        /**
         * Runs initWith through AnalyticsManager.runSafelyAndLog, so callers get a nullable result
         * instead of handling ParsingException.
         */
        fun initWithSafe(entryAPI: HistoryEntryAPI?, offerAPI: OfferAPI): NegotiationOfferMessage? =
            AnalyticsManager.runSafelyAndLog { initWith(entryAPI, offerAPI) }
    }
}
