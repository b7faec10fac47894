package com.galvoto.transactions.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.transactions.interfaces.PeopleListItemInterface
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The buyer of a transaction with the contact and address the receipt shows.
 */
@Parcelize
class Customer(
    val name: String,
    val phoneNumber: String,
    val email: String,
    val unitOrNumber: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val account: CustomerAccount?
) : Parcelable, Identifiable, PeopleListItemInterface {

    /**
     * The buyer's account id; a guest has none.
     */
    @IgnoredOnParcel
    val id: Int?
        get() = account?.id

    /**
     * The address parts that are filled, comma-separated.
     */
    @IgnoredOnParcel
    val fullAddress: String
        get() = listOf("$streetAddress $unitOrNumber".trim(), city, "$state $zip".trim(), country)
            .filter { it.isNotBlank() }
            .joinToString(", ")

    /** -1 for a guest, like getID. */
    override val identifier: Int
        get() = id ?: -1

    override fun getID(): Int? = id ?: -1

    override fun getImage(dimenResId: Int, context: Context?): Uri? =
        account?.profile?.avatar?.getImageURI(dimenResId.idToDimen(context))

    /** The account's display name, else the name on the order. */
    override fun getTitle(context: Context?): String = account?.profile?.displayName ?: name

    override fun getSubtitle(context: Context?): String = email
}
