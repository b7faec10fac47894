/*
 * Lists the customer categories a filter can pick. Each category has a stored value, a localized
 * title from the translations resources and an action string.
 */
package com.galvoto.studio.customers.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.FilterList
import com.galvoto.translations.R

enum class CustomerType(val value: String) : FilterList {
    PURCHASES("purchases"),
    DOWNLOADS("downloads"),
    SIGN_UPS("sign-ups"),
    VOLOCO("voloco");

    override fun getTitle(context: Context): String {
        return when (this) {
            PURCHASES -> R.string.lb_purchases.idToString(context)
            DOWNLOADS -> R.string.lb_downloads.idToString(context)
            SIGN_UPS -> R.string.lb_sign_ups.idToString(context)
            VOLOCO -> R.string.lb_voloco.idToString(context)
        }
    }

    /**
     * Each action string matches the case's value, e.g. SIGN_UPS gives "sign-ups".
     */
    val endpointAction: String
        get() = when (this) {
            PURCHASES -> "purchases"
            DOWNLOADS -> "downloads"
            SIGN_UPS -> "sign-ups"
            VOLOCO -> "voloco"
        }

    companion object {
        /**
         * Null or any unknown string falls back to PURCHASES; matching is exact, so "sign-ups"
         * gives SIGN_UPS but "Sign-ups" gives PURCHASES.
         */
        fun initWith(name: String?): CustomerType {
            return when (name) {
                DOWNLOADS.value -> DOWNLOADS
                SIGN_UPS.value -> SIGN_UPS
                VOLOCO.value -> VOLOCO
                else -> PURCHASES
            }
        }
    }
}
