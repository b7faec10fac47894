/*
 * Builds a message thread from its API model, keeping the thread id, the last message and the
 * users that could be converted, and carries it between components as a Parcelable. The nested
 * User pairs a user id with a Musician and is written inline into the thread's parcel. The
 * thread's writeToParcel and CREATOR must therefore keep the same order: id, last message, user
 * count, then each user's id and Musician.
 */
package com.galvoto.messages.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.api.messages.models.MessageThreadAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Musician
import com.galvoto.models.messages.Message

class MessageThread(
    val id: Int,
    var lastMessage: Message?,
    val users: List<User>
) : Identifiable, Parcelable {

    class User(val id: Int, val user: Musician) : Parcelable {

        companion object {

            /**
             * Returns null when the API user is null or its Musician cannot be built, which lets
             * the thread drop that user.
             */
            fun initWith(userAPI: MessageThreadAPI.User?): User? =
                userAPI?.run {
                    when (val user = Musician.initWith(userAPI.user)) {
                        null -> null
                        else -> User(userId, user)
                    }
                }

            @JvmField
            val CREATOR = object : Parcelable.Creator<User> {

                override fun createFromParcel(source: Parcel): User =
                    User(source.readInt(), source.readParcelable<Musician>(User::class.java.classLoader)!!)

                override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeParcelable(user, flags)
        }
    }

    companion object {

        @Throws(ParsingException::class)
        fun initWith(messageThreadAPI: MessageThreadAPI?): MessageThread =
            messageThreadAPI?.run {
                MessageThread(
                    id,
                    Message.initWith(lastMessage),
                    users.mapNotNull { User.initWith(it) }
                )
            } ?: throw ParsingException.decodingException(messageThreadAPI.toString(), "messageThreadAPI is Null")

        @JvmField
        val CREATOR: Parcelable.Creator<MessageThread> = object : Parcelable.Creator<MessageThread> {
            override fun createFromParcel(source: Parcel): MessageThread =
                MessageThread(
                    source.readInt(),
                    source.readParcelable(MessageThread::class.java.classLoader),
                    mutableListOf<User>().apply {
                        val listSize = source.readInt()
                        repeat(listSize) {
                            // Users are read with User.CREATOR directly because writeToParcel
                            // writes them without the class header that readParcelable expects.
                            add(User.CREATOR.createFromParcel(source))
                        }

                    }
                )
            override fun newArray(size: Int): Array<MessageThread?> = arrayOfNulls(size)
        }
    }

    override val identifier: Int
        get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(lastMessage, flags)
        dest.writeInt(users.size)
        users.forEach { it.writeToParcel(dest, flags) }
    }
}
