/*
 * Maps each TransactionType to the text and placeholder image used for transaction rows: plural
 * and singular labels, a per-product subtitle, a details-screen title and a drawable resource id.
 * getSubtitle falls back to getTitle, so changing a plural label also changes those subtitles.
 * getTitle, getSingleTitle and getSubtitle name every type with no else branch, so a new type will
 * not compile there until it is mapped. getDetailsTitle and getPlaceholderRes send a new type to
 * their else branch without any error.
 */
package com.galvoto.transactions.extensions

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.transactions.TransactionType
import com.galvoto.transactions.interfaces.GalvoToTransactionItemProduct
import com.galvoto.translations.R

fun TransactionType.getTitle(context: Context): String{
    return when (this) {
        TransactionType.TRACK -> { idToString(R.string.lb_tracks, context) }
        TransactionType.ALBUM -> { idToString(R.string.lb_albums, context) }
        TransactionType.NEGOTIATION_DEAL -> { idToString(R.string.lb_negotiations, context) }
        TransactionType.SOUND_KIT -> { idToString(R.string.lb_sound_kits, context) }
        // SERVICE_INVOICE shares the services label, so invoices and services show the same
        // heading.
        TransactionType.SERVICE, TransactionType.SERVICE_INVOICE -> { idToString(R.string.lb_services, context) }
        TransactionType.MERCHANDISE -> { idToString(R.string.lb_merchandise, context) }
    }
}

fun TransactionType.getSingleTitle(context: Context): String{
    return when (this) {
        TransactionType.TRACK -> { idToString(R.string.lb_track, context) }
        TransactionType.ALBUM -> { idToString(R.string.lb_album, context) }
        TransactionType.NEGOTIATION_DEAL -> { idToString(R.string.lb_negotiation, context) }
        TransactionType.SOUND_KIT -> { idToString(R.string.lb_sound_kit, context) }
        TransactionType.SERVICE, TransactionType.SERVICE_INVOICE -> { idToString(R.string.lb_service, context) }
        TransactionType.MERCHANDISE -> { idToString(R.string.lb_merchandise, context) }
    }
}

fun TransactionType.getSubtitle(product: GalvoToTransactionItemProduct, context: Context): String? {
    return when (this) {
        // Albums and negotiation deals pass productSize with two string resources to
        // quantityFormatter; the other types ignore product except for a track's description.
        TransactionType.ALBUM -> { quantityFormatter(product.productSize, context, R.string.lb_album_with_x_track, R.string.lb_album_with_x_tracks) }
        // A track with no productDescription falls back to the plural title from getTitle, not the
        // singular one.
        TransactionType.TRACK -> { product.productDescription ?: getTitle(context) }
        TransactionType.NEGOTIATION_DEAL -> { quantityFormatter(product.productSize, context, R.string.lb_x_item, R.string.lb_x_items) }
        TransactionType.SOUND_KIT, TransactionType.SERVICE, TransactionType.SERVICE_INVOICE, TransactionType.MERCHANDISE -> { getTitle(context) }
    }
}

/**
 * Only album, track and sound kit have their own details title; every other type gets the generic
 * transaction-item label. The nullable context goes to idToString unchanged.
 */
fun TransactionType.getDetailsTitle(context: Context?): String {
    return when (this) {
        TransactionType.ALBUM -> { idToString(R.string.lb_album_details, context) }
        TransactionType.TRACK -> { idToString(R.string.lb_track_details, context) }
        TransactionType.SOUND_KIT -> { idToString(R.string.lb_sound_kit_details, context) }
        else -> { idToString(R.string.lb_transaction_item, context) }
    }
}

/**
 * Returns a drawable id from the global module; NEGOTIATION_DEAL and MERCHANDISE reach the else
 * branch and get the track placeholder.
 */
fun TransactionType.getPlaceholderRes(): Int {
    return when (this) {
        TransactionType.TRACK -> { com.galvoto.global.R.drawable.ic_placeholder_track_88 }
        TransactionType.ALBUM -> { com.galvoto.global.R.drawable.ic_placeholder_album_88 }
        TransactionType.SOUND_KIT -> { com.galvoto.global.R.drawable.ic_placeholder_soundkit_88 }
        TransactionType.SERVICE, TransactionType.SERVICE_INVOICE -> { com.galvoto.global.R.drawable.ic_placeholder_service_88 }
        else -> { com.galvoto.global.R.drawable.ic_placeholder_track_88 }
    }
}
