package com.galvoto.models.messages

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.api.messages.models.UserConsumedAPI

/**
 * **UserConsumed** is a class to hold consumed information about users in message
 *
 * @property userId Id of the user
 * @property isConsumed Whether the user has consumed the message
 * */

class UserConsumed (
    val userId: Int,
    var isConsumed: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserConsumed> = Creator()

        /**
         * Null input gives null, which Message.initWith drops from the users list.
         */
        fun initWith(userConsumedAPI: UserConsumedAPI?): UserConsumed? {
            return userConsumedAPI?.let { UserConsumed(it.userId, it.isConsumed) }
        }
    }

    class Creator : Parcelable.Creator<UserConsumed> {
        override fun createFromParcel(parcel: Parcel): UserConsumed {
            return UserConsumed(
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserConsumed?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Boolean is stored as 1 or 0 because Creator reads it back as != 0. userId must come
     * first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(if (isConsumed) 1 else 0)
    }
}
