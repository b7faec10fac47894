/*
 * Holds one negotiation deal as the app uses it and moves it between Android components as a
 * Parcelable. A deal is built from the API model in one of two ways. initWith rejects a missing
 * required field and drops items or actions that fail to convert. initWithSafe wraps that call in
 * AnalyticsManager.runSafelyAndLog and returns a nullable deal. writeToParcel and CREATOR must
 * keep exactly the same field order, because the parcel stores values without names.
 */
package com.galvoto.negotiations.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.negotiations.models.DealAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.negotiations.Action

class NegotiationDeal(
    val id: Int,
    val userId: Int,
    var timeStamp: Long,
    var amount: Double,
    val items: MutableList<NegotiationDealItemForm>,
    var isMyTurn: Boolean,
    val actions: List<Action>?,
    val message: String?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the format that CREATOR.createFromParcel reads back; adding or
     * reordering a field means changing both sides in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeLong(timeStamp)
        dest.writeDouble(amount)
        // The count comes before the items so the reader knows how many records to decode, e.g. 3
        // followed by three item records; an empty list writes only 0.
        dest.writeInt(items.size)

        for (form in items) {
            // Each item writes itself inline rather than through writeParcelable, so no class name
            // is stored and the reader must call NegotiationDealItemForm.CREATOR directly.
            form.writeToParcel(dest, flags)
        }

        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isMyTurn) 1 else 0)
        // A presence flag separates a null action list (0) from an empty one (1 and then size 0),
        // so a null list survives the round trip.
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            for (action in actions) {
                // Unlike the items, actions go through writeParcelable, which records their class
                // so readParcelable can find the right creator.
                dest.writeParcelable(action, flags)
            }
        }
        // writeString accepts null, so a missing message is preserved.
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NegotiationDeal> = object : Parcelable.Creator<NegotiationDeal> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): NegotiationDeal {
                // Reads the fields in exactly the order writeToParcel wrote them; a single
                // mismatch shifts every later read.
                val id = source.readInt()
                val userId = source.readInt()
                val timeStamp = source.readLong()
                val amount = source.readDouble()
                val listSize = source.readInt()

                val items: MutableList<NegotiationDealItemForm> = ArrayList(listSize)
                for (i in 0 until listSize) {
                    items.add(NegotiationDealItemForm.CREATOR.createFromParcel(source))
                }

                // Any nonzero int counts as true, which matches the 1 or 0 written above.
                val isMyTurn = source.readInt() != 0
                var actions: MutableList<Action?>? = null
                // A flag of 0 leaves actions null; otherwise a size follows, then that many
                // parcelables.
                if (source.readInt() != 0) {
                    val actionsSize = source.readInt()
                    actions = ArrayList(actionsSize)
                    for (i in 0 until actionsSize) {
                        // Uses this class's loader to resolve the Action class name that
                        // writeParcelable stored.
                        actions.add(source.readParcelable(NegotiationDeal::class.java.classLoader))
                    }
                }

                val message = source.readString()

                // The list is read with nullable elements, and the suppressed unchecked cast
                // presents it as List<Action>.
                return NegotiationDeal(
                    id,
                    userId,
                    timeStamp,
                    amount,
                    items,
                    isMyTurn,
                    actions as List<Action>?,
                    message
                )
            }

            override fun newArray(size: Int): Array<NegotiationDeal?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Throws ParsingException when the model is null or when its id, userId, amount or items
         * is null; each message embeds the model's string form.
         */
        @Throws(ParsingException::class)
        fun initWith(dealAPI: DealAPI?): NegotiationDeal {
            if (dealAPI == null) {
                throw ParsingException.decodingException("$dealAPI", "dealAPI is Null")
            }
            if (dealAPI.id == null) {
                throw ParsingException.decodingException("$dealAPI", "dealAPI.id is Null")
            }
            if (dealAPI.userId == null) {
                throw ParsingException.decodingException("$dealAPI", "dealAPI.userId is Null")
            }
            if (dealAPI.amount == null) {
                throw ParsingException.decodingException("$dealAPI", "dealAPI.amount is Null")
            }

            // Create the items list
            val dealItemList: MutableList<NegotiationDealItemForm> =
                java.util.ArrayList<NegotiationDealItemForm>()
            // This check runs after the empty list is created, but a null items field still aborts
            // the whole conversion.
            if (dealAPI.items == null) {
                throw ParsingException.decodingException("$dealAPI", "dealAPI.items is Null")
            }

            // Items that initWithSafe cannot convert come back null and are skipped, so the deal
            // may hold fewer items than the API sent, e.g. 3 items with one bad gives 2.
            for (item in dealAPI.items) {
                val form: NegotiationDealItemForm? =
                    NegotiationDealItemForm.Companion.initWithSafe(item)
                if (form != null) {
                    dealItemList.add(form)
                }
            }

            // Compute Actions List
            var actionList: ArrayList<Action>? = null
            // A null actions field stays null rather than becoming an empty list, which keeps the
            // same null-versus-empty distinction that the parcel preserves.
            if (dealAPI.actions != null) {
                actionList = ArrayList<Action>()
                for (actionString in dealAPI.actions) {
                    // Action strings that initWith cannot map yield null and are dropped.
                    val action = Action.Companion.initWith(actionString)
                    if (action != null) {
                        actionList.add(action)
                    }
                }
            }

            // isMyTurn is true only when turn equals exactly "yours"; any other value, null
            // included, gives false.
            return NegotiationDeal(
                dealAPI.id,
                dealAPI.userId,
                dealAPI.timeStamp,
                dealAPI.amount,
                dealItemList,
                dealAPI.turn == "yours",
                actionList,
                dealAPI.message
            )
        }

        /**
         * Runs the same conversion as initWith inside AnalyticsManager.runSafelyAndLog, so callers
         * get a nullable deal and must handle null.
         */
        fun initWithSafe(dealAPI: DealAPI?): NegotiationDeal? {
            return AnalyticsManager.runSafelyAndLog<NegotiationDeal> {
                initWith(dealAPI)
            }
        }
    }
}
