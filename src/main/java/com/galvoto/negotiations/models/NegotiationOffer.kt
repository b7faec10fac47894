/*
 * Models a negotiation offer between a buyer and a seller musician, built either from an OfferAPI
 * model through initWith or rebuilt from a Parcel through Creator. initWith throws
 * ParsingException when the offer, its current deal, buyer, seller, either timestamp or status is
 * missing, while initWithSafe routes the call through AnalyticsManager.runSafelyAndLog and returns
 * a nullable result. Computed properties turn the status into a title resource and badge state,
 * and pick which party is the logged-in main user reported by NegotiationsWrapper. writeToParcel
 * and createFromParcel must handle the fields in the same order, with each nullable list encoded
 * as a presence flag, then a size, then its items.
 */
package com.galvoto.negotiations.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.negotiations.models.OfferAPI
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.getLocalTimeStamp
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Musician
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.negotiations.Status
import com.galvoto.negotiations.NegotiationsWrapper
import com.galvoto.translations.R

class NegotiationOffer(val id: Int,
                       val buyer: Musician,
                       val seller: Musician,
                       val updatedTimeStamp: Long,
                       val expiresTimeStamp: Long,
                       val status: Status,
                       val invoiceNumber: String?,
                       val currentDeal: NegotiationDeal,
                       val conversations: MutableList<NegotiationOfferMessage>?,
                       val encryptedInvoiceNumber: String?,
                       val dealHistory: List<NegotiationDeal>?): Identifiable, ModelForm, Parcelable {

    /**
     * Recomputed on every access by applying the getLocalTimeStamp extension to the stored expiry
     * value.
     */
    val localExpiresTimestamp: Long get() {
        return this.expiresTimeStamp.getLocalTimeStamp()
    }

    /**
     * Any Status other than the four listed falls to the else branch and yields R.string.empty.
     */
    val statusTitleRes: Int get() =
    when (status) {
        Status.ACTIVE -> R.string.lb_active
        Status.CANCELED -> R.string.lb_canceled
        Status.PAID -> R.string.lb_paid
        Status.EXPIRED -> R.string.lb_expired
        else -> R.string.empty
    }

    /**
     * CANCELED and EXPIRED share the NEGATIVE badge, and any unlisted status gets NEUTRAL.
     */
    val badgeState: BadgeState get() =
    when (status) {
        Status.ACTIVE -> BadgeState.ACTIVE
        Status.CANCELED -> BadgeState.NEGATIVE
        Status.EXPIRED -> BadgeState.NEGATIVE
        Status.PAID -> BadgeState.POSITIVE
        else -> BadgeState.NEUTRAL
    }

    /**
     * Evaluated on each access against the current main user. If the buyer's idV2 does not match,
     * the seller is returned without checking the seller's id.
     */
    val youMusician: Musician get() = if (this.buyer.idV2 == NegotiationsWrapper.getMainUser().userIdV2) {
        this.buyer
    } else {
        this.seller
    }

    /**
     * Uses the same test as youMusician with the branches swapped, so the two properties always
     * return different parties.
     */
    val otherMusician: Musician get() = if (this.buyer.idV2 == NegotiationsWrapper.getMainUser().userIdV2) {
        this.seller
    } else {
        this.buyer
    }

    override val identifier: Int get() {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is id, buyer, seller, both timestamps, status name, invoice number, current
     * deal, conversations, encrypted invoice number, then deal history. Creator reads in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeParcelable(this.buyer, flags)
        parcel.writeParcelable(this.seller, flags)
        parcel.writeLong(this.updatedTimeStamp)
        parcel.writeLong(this.expiresTimeStamp)
        // Written by enum name and restored with Status.valueOf.
        parcel.writeString(this.status.name)
        parcel.writeString(this.invoiceNumber)
        // The deal is written inline rather than through writeParcelable, so no class header is
        // stored and the reader must call NegotiationDeal.CREATOR directly.
        this.currentDeal.writeToParcel(parcel, flags)

        // The flag separates a null list from an empty one. For example, two messages are written
        // as 1, 2, then both messages, while a null list is written as 0 alone.
        if (this.conversations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.conversations.size)
            for (item in this.conversations) {
                item.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(this.encryptedInvoiceNumber)

        if (this.dealHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.dealHistory.size)
            for (item in this.dealHistory) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        /**
         * Create model form a OfferAPI model.
         */
        @Throws(ParsingException::class)
        fun initWith(offerAPI: OfferAPI?): NegotiationOffer {
            // The string form of the null input is passed into the exception as its first
            // argument.
            val safeAPI = offerAPI ?: throw ParsingException.decodingException("$offerAPI", "offerAPI is Null")

            // Takes the currentDealAPI from api model and transform it into NegotiationDeal model.
            val currentDeal = NegotiationDeal.initWithSafe(safeAPI.currentDeal) ?:
            throw ParsingException.decodingException("$offerAPI", "offerAPI.currentDeal is Null")

            // Takes the conversationsAPI from api model and transform them into ->
            // -> NegotiationOfferMessage model.
            val conversations = safeAPI.conversations?.let { conversationsAPI ->
                conversationsAPI.mapNotNull { NegotiationOfferMessage.initWithSafe(it, safeAPI) }
                    .sortedBy { it.timestamp }
                    .toMutableList()
            }

            // Extract buyer & seller.
            val buyer = Musician.initWith(safeAPI.buyer) ?:
            throw ParsingException.decodingException("${safeAPI.buyer}",
                "offerAPI.Buyer is Null")

            // Each party is required; a null result from Musician.initWith aborts parsing.
            val seller = Musician.initWith(safeAPI.seller) ?:
            throw ParsingException.decodingException("${safeAPI.seller}",
                "offerAPI.Seller is Null")

            // Extract timestamps.
            val updatedTimestamp = safeAPI.updatedTimeStamp ?:
            throw ParsingException.decodingException("${safeAPI.updatedTimeStamp}",
                "offerAPI.updatedTimeStamp is Null")

            // Both timestamps must be present; no range check is applied to them.
            val expiresTimeStamp = safeAPI.expiresTimeStamp ?:
            throw ParsingException.decodingException("${safeAPI.expiresTimeStamp}",
                "offerAPI.expiresTimeStamp is Null")

            // Extract status.
            val status = Status.initWith(safeAPI.status ?:
            throw ParsingException.decodingException("${safeAPI.status}",
                "offerAPI.status is Null"))

            // Setting actions the lastConversationAPI, then if the conversation is from the user that is logged and
            // -> the offerAPI status is ACTIVE then add a new element to conversations with the type WAITING.
            val lastConversation = conversations?.lastOrNull()
            // The last message after the timestamp sort receives the current deal's actions. A
            // null or empty conversation list skips this step.
            lastConversation?.actions = currentDeal.actions
            lastConversation?.let {
                // Compares the raw API status with Status.ACTIVE.value, not the converted status.
                // For example, if the main user sent the newest message and the offer is active, a
                // WAITING entry is appended.
                if (it.userId == NegotiationsWrapper.getMainUser().userIdV2 && safeAPI.status == Status.ACTIVE.value) {
                    // Placeholder entry of type WAITING; amounts and texts are left empty.
                    val messageType = NegotiationOfferMessage(
                        buyer, seller, lastConversation.userId,
                        0.0, null, null, OfferMessageType.WAITING,
                        it.actions, null, 0.0, lastConversation.expiresAt
                    )
                    // Added after sorting, so it stays last whatever its timestamp, and it is
                    // parcelled along with the real messages.
                    conversations?.add(messageType)
                }
            }

            val id = safeAPI.id
            val invoiceNumber = safeAPI.invoiceNumber
            val encryptedInvoiceNumber = safeAPI.encryptedInvoiceNumber
            // Each history entry's value goes through NegotiationDeal.initWith in iteration order,
            // and a null history stays null.
            val dealHistory = safeAPI.dealHistory?.map { NegotiationDeal.initWith(it.value) }

            return NegotiationOffer(id, buyer, seller, updatedTimestamp, expiresTimeStamp, status,
                invoiceNumber, currentDeal, conversations,
                encryptedInvoiceNumber, dealHistory)
        }

        /**
         * This is the non-throwing entry point for callers that can accept a null offer.
         */
        fun initWithSafe(offerAPI: OfferAPI?): NegotiationOffer? =
            AnalyticsManager.runSafelyAndLog { initWith(offerAPI) }

        @JvmField
        val CREATOR: Parcelable.Creator<NegotiationOffer> = Creator()
    }

    class Creator : Parcelable.Creator<NegotiationOffer> {

        override fun createFromParcel(source: Parcel): NegotiationOffer {
            val id = source.readInt()
            // Uses this class's loader to resolve Musician, and !! throws if a null party was
            // read.
            val buyer = source.readParcelable<Musician>(NegotiationOffer::class.java.classLoader)!!
            val seller = source.readParcelable<Musician>(NegotiationOffer::class.java.classLoader)!!
            val updatedTimeStamp = source.readLong()
            val expiresTimeStamp = source.readLong()
            // A missing or unknown name makes this throw instead of falling back to a default.
            val status = Status.valueOf(source.readString()!!)
            val invoiceNumber = source.readString()
            // Mirrors the inline write of currentDeal in writeToParcel.
            val currentDeal = NegotiationDeal.CREATOR.createFromParcel(source)
            // Any nonzero flag means a size and items follow.
            val conversationsDefined = source.readInt() != 0
            val conversations = if (!conversationsDefined) null else {
                val conversationsSize = source.readInt()
                ArrayList<NegotiationOfferMessage>(conversationsSize).also {
                    // 1..size runs size times, so a size of 0 yields an empty list, not null.
                    for (i in 1..conversationsSize) {
                        it.add(NegotiationOfferMessage.CREATOR.createFromParcel(source))
                    }
                }
            }

            val encryptedInvoiceNumber = source.readString()

            // Same flag, size and items layout as conversations.
            val dealHistoryDefined = source.readInt() != 0
            val dealHistory = if (!dealHistoryDefined) null else {
                val dealHistorySize = source.readInt()
                ArrayList<NegotiationDeal>(dealHistorySize).also {
                    for (i in 1..dealHistorySize) {
                        it.add(NegotiationDeal.CREATOR.createFromParcel(source))
                    }
                }
            }

            return NegotiationOffer(id, buyer, seller, updatedTimeStamp, expiresTimeStamp, status,
                invoiceNumber, currentDeal, conversations,
                encryptedInvoiceNumber, dealHistory)
        }

        /**
         * Required by Parcelable.Creator and returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<NegotiationOffer?> {
            return arrayOfNulls(size)
        }

    }
}
