package com.galvoto.models.transactions.interfaces

import android.content.Context
import android.net.Uri

/**
 * A person in the customers and fans lists: id, picture, name and subtitle, and whether the row
 * offers more options.
 */
interface PeopleListItemInterface {
    fun getID(): Int?
    fun getImage(dimenResId: Int, context: Context?): Uri?
    fun getTitle(context: Context?): String
    fun getSubtitle(context: Context?): String
    fun isToShowMoreOptions(): Boolean = true
}
