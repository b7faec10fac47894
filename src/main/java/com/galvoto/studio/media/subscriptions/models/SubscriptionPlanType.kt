/*
 * Lists the plan tiers and maps each one to a display label resource, a features-description
 * resource and a fixed name string. The enum can also travel in a Parcel. initWith looks tiers up
 * by value, while parceling uses the constant name.
 */
package com.galvoto.studio.media.subscriptions.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.translations.R

enum class SubscriptionPlanType(var value: String) : Parcelable {

    FREE("Free"),
    GROWTH("Growth"),
    STARTER("Starter"),
    PROFESSIONAL("Professional");

    val label: Int
        get() = when (this) {
            FREE -> R.string.lb_free
            STARTER -> R.string.lb_starter
            PROFESSIONAL -> R.string.lb_professional
            GROWTH -> R.string.lb_growth
        }

    /**
     * Returns fixed literals instead of reading value, so reassigning value does not change this
     * result.
     */
    val googlePlayName: String
        get() = when (this) {
            FREE -> "Free"
            STARTER -> "Starter"
            PROFESSIONAL -> "Professional"
            GROWTH -> "Growth"
        }

    val featuresLabel: Int
        get() = when (this) {
            FREE -> R.string.lb_studio_subscription_plans_free
            STARTER -> R.string.lb_studio_subscription_plans_all_free_plus
            PROFESSIONAL -> R.string.lb_studio_subscription_plans_all_growth_plus
            GROWTH -> R.string.lb_studio_subscription_plans_all_marketplace_plus
        }

    companion object {
        /**
         * Matches value exactly and case-sensitively, so "free", null or any unknown string
         * returns null.
         */
        fun initWith(type: String?): SubscriptionPlanType? {
            return when (type) {
                STARTER.value -> STARTER
                PROFESSIONAL.value -> PROFESSIONAL
                FREE.value -> FREE
                GROWTH.value -> GROWTH
                else -> null
            }
        }

        /**
         * Reads back the constant name written by writeToParcel. valueOf throws on a string that
         * is not a constant name, and !! throws if the parcel holds null.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPlanType> =
            object : Parcelable.Creator<SubscriptionPlanType> {
                override fun createFromParcel(parcel: Parcel): SubscriptionPlanType {
                    return SubscriptionPlanType.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SubscriptionPlanType?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name rather than value, which is what createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
