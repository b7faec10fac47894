/*
 * Enumerates the sources sales can be filtered by, and maps each constant to a display title, API
 * path segments and a pair of gradient colors. Titles and colors are resolved against a Context at
 * call time, while the path segments are fixed strings. Instances cross Parcels by constant name,
 * and initWith turns a loose name string into a constant, falling back to ALL.
 */
package com.galvoto.studio.sales.models

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.applyAlpha
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.FilterList
import com.galvoto.translations.R

enum class ProductSource : FilterList, Parcelable {

    /**
     * Constant names are also the parcel format: writeToParcel writes them and CREATOR reads them
     * back with valueOf, so renaming a constant changes that format.
     */
    ALL, MARKETPLACE, PRO_PAGE, PLAYERS, WIDGETS;

    /**
     * The when expressions in this enum list every constant with no else branch, so a new constant
     * will not compile until each one is extended; customerEndpointAction is the exception.
     */
    override fun getTitle(context: Context): String {
        return when (this) {
            MARKETPLACE -> idToString(R.string.lb_marketplace, context)
            PRO_PAGE -> idToString(R.string.lb_pro_page, context)
            PLAYERS -> idToString(R.string.lb_players, context)
            WIDGETS -> idToString(R.string.lb_widgets, context)
            ALL -> idToString(R.string.lb_all, context)
        }
    }

    /**
     * Joins the source title and the sales label with one space, as <title> <sales label>.
     */
    fun getSalesTitle(context: Context): String {
        return String.format("%s %s", this.getTitle(context), idToString(R.string.lb_sales, context))
    }

    /**
     * Same shape as getSalesTitle, but the sales label is lowercased with the root-locale
     * lowercase(); the source title keeps its case.
     */
    fun getTransactionsTitle(context: Context): String {
        return String.format("%s %s", this.getTitle(context), idToString(R.string.lb_sales, context).lowercase())
    }

    fun getTitleRes(): Int {
        return when (this) {
            MARKETPLACE -> R.string.lb_marketplace
            PRO_PAGE -> R.string.lb_pro_page
            PLAYERS -> R.string.lb_players
            WIDGETS -> R.string.lb_widgets
            ALL -> R.string.lb_all
        }
    }

    val endpointAction: String
        get() = when (this) {
            MARKETPLACE -> "marketplace"
            PRO_PAGE -> "pro-page"
            PLAYERS -> "players"
            WIDGETS -> "widgets"
            ALL -> "all"
        }

    /**
     * The customer endpoint spells PRO_PAGE with an underscore. Every other source reuses the same
     * path segment as endpointAction.
     */
    val customerEndpointAction: String
        get() = when (this) {
            PRO_PAGE -> "pro_page"
            else -> this.endpointAction
        }

    /**
     * Start and end colors are the two stops of getLinearGradientDrawable; idToColor resolves the
     * ids chosen by the private getStartColorRes and getEndColorRes helpers.
     */
    fun getStartColor(context: Context): Int {
        return idToColor(id = this.getStartColorRes(), context = context)
    }

    private fun getStartColorRes(): Int {
        return when (this) {
            MARKETPLACE -> com.galvoto.studio.R.color.appNegativeColor
            PRO_PAGE -> com.galvoto.studio.R.color.turquoise
            PLAYERS -> com.galvoto.studio.R.color.bluePurple
            WIDGETS -> com.galvoto.studio.R.color.appInteractiveColor
            ALL -> com.galvoto.studio.R.color.appSecondaryColor
        }
    }

    fun getEndColor(context: Context): Int {
        return idToColor(id = this.getEndColorRes(), context = context)
    }

    private fun getEndColorRes(): Int {
        return when (this) {
            MARKETPLACE -> com.galvoto.studio.R.color.pastelOrange
            PRO_PAGE -> com.galvoto.studio.R.color.brightLimeGreen
            PLAYERS -> com.galvoto.studio.R.color.lighterPurple
            WIDGETS -> com.galvoto.studio.R.color.dodgerBlue
            ALL -> com.galvoto.studio.R.color.blueyGrey
        }
    }

    /**
     * Builds a new left-to-right two-stop gradient on each call, passing both colors through
     * applyAlpha with 0.08f, so no drawable is shared between callers.
     */
    fun getLinearGradientDrawable(context: Context): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                applyAlpha(color = this.getStartColor(context), alphaPercentage = 0.08f),
                applyAlpha(color = this.getEndColor(context), alphaPercentage = 0.08f)
            )
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSource> =
            object : Parcelable.Creator<ProductSource> {
                // A null string fails the !! check with NullPointerException, and a name that
                // matches no constant makes valueOf throw IllegalArgumentException.
                override fun createFromParcel(source: Parcel): ProductSource =
                    valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<ProductSource?> =
                    arrayOfNulls(size)
            }

        /**
         * Lenient lookup: null, "ALL" and any unknown or differently cased name all return ALL,
         * unlike the strict valueOf in CREATOR.
         */
        fun initWith(name: String?) = when (name) {
            "MARKETPLACE" -> MARKETPLACE
            "PRO_PAGE" -> PRO_PAGE
            "PLAYERS" -> PLAYERS
            "WIDGETS" -> WIDGETS
            else -> ALL
        }
    }
}
