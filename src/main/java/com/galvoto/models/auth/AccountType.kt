package com.galvoto.models.auth

import android.os.Parcelable
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * Kind of buyer or member account.
 */
@Parcelize
enum class AccountType : Parcelable {
    INDIVIDUAL,
    BUSINESS,
    VOLOCO,
    MEMBER,
    GUEST;

    /** Label of the account type choice (billing and address forms offer INDIVIDUAL and BUSINESS). */
    val labelRes: Int
        get() = when (this) {
            INDIVIDUAL -> R.string.lb_individual
            BUSINESS -> R.string.lb_business_entity
            VOLOCO -> R.string.lb_voloco
            MEMBER -> R.string.lb_member
            GUEST -> R.string.lb_guest
        }

    companion object {
        /**
         * By name, ignoring case; null for anything else.
         */
        fun initWith(value: String?): AccountType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
