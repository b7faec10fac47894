/*
 * Holds one thread message with its sender, per-user consumed flags and optional mentions. It is
 * built from an API model through initWith, or restored from a Parcel through Creator.
 * writeToParcel and Creator.createFromParcel must keep the same field order: id, text, date,
 * sender, user count and users, a mention flag followed by count and entries, then threadId.
 * update copies a received message onto an existing instance and clears its temporary and retry
 * state, so a locally shown placeholder is replaced in place and keeps its threadId.
 */
package com.galvoto.models.messages

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.api.messages.models.MessageAPI
import com.galvoto.global.extensions.toDate
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.Transitory
import com.galvoto.models.musician.Member

import java.util.Calendar
import java.util.Date

/**
 * **Message** is a class to hold information about [Message]
 *
 * @property id Unique id of message
 * @property message String of message
 * @property dateCreated String of date created
 * @property member User (sender) of message
 * @property isTemporary Temporary message that has not been sent
 * @property retryAction Action to retry sending message
 * */

class Message(
    var id: Int,
    var message: String,
    var dateCreated: String,
    var member: Member,
    var users: List<UserConsumed>,
    var mentions: Map<String, Member>?,
    val threadId: Int
) : Parcelable, Identifiable, Transitory {

    override var isTemporary: Boolean = false

    override var retryAction: (() -> Unit)? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Creator()

        /**
         * Returns null when the input is null or the sender cannot be built. Because let and
         * mapNotNull are inline, the return null inside the mentions lambda also exits initWith,
         * so one bad mention discards the whole message. Consumed users that fail to convert are
         * only skipped.
         */
        fun initWith(messageAPI: MessageAPI?): Message? {
            return messageAPI?.let {
                val user = Member.initWith(it.user) ?: return null
                val consumed = it.users.mapNotNull { user -> UserConsumed.initWith(user) }
                val mentions = it.mentions?.mapNotNull { entry ->
                    entry.key to (Member.initWith(entry.value) ?: return null)
                }?.toMap()
                // A missing date falls back to the current time as a Date.toString string, not in
                // the API's own format.
                val dateCreated = it.dateCreated ?: Calendar.getInstance().time.toString()
                return Message(it.id, it.message, dateCreated, user, consumed, mentions, it.threadId)
            }
        }
    }

    class Creator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                Member.CREATOR.createFromParcel(parcel),
                mutableListOf<UserConsumed>().apply {
                    // Reads the user count written first by writeToParcel, then exactly that many
                    // UserConsumed records.
                    val count: Int = parcel.readInt()
                    repeat(count) {
                        add(UserConsumed.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableMapOf<String, Member>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        put(parcel.readString()!!, Member.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equal to id, so it changes when update replaces a temporary id with the received one.
     */
    override val identifier: Int
        get() = id

    /**
     * **getDate** returns message date
     *
     * @return [Date]
     * */

    fun getDate() = dateCreated.toDate()

    /**
     * **getLocalDate** returns message date millis
     *
     * @return [Long]
     * */

    fun getLocalDate() = getDate().time

    /**
     * **update** updates this message with values from other message
     *
     * @param message Other message with values
     * */

    fun update(message: Message) {
        // Clearing these first marks the message as sent; threadId is a val and is never copied.
        retryAction = null
        isTemporary = false
        id = message.id
        this.message = message.message
        dateCreated = message.dateCreated
        member = message.member
        users = message.users
        mentions = message.mentions
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeString(dateCreated)
        member.writeToParcel(parcel, flags)
        parcel.writeInt(users.size)
        users.forEach { it.writeToParcel(parcel, flags) }
        // A null mentions map writes only 0. A map with two entries writes 1, 2, then key, member,
        // key, member.
        parcel.run {
            mentions.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.count())
                    mentions!!.forEach {
                        writeString(it.key)
                        it.value.writeToParcel(this, flags)
                    }
                }
            }
        }
        // Written last because createFromParcel reads threadId as its final int.
        parcel.writeInt(threadId)
    }
}
