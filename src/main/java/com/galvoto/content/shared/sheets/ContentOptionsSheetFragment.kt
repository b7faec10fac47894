/*
 * Builds the rows of an options bottom sheet as adapter items for a flexible adapter. Each builder
 * wraps an Option in an OptionSheetHolder. Some builders return a single holder, while others
 * return a list that can end with a SectionSheetHolder divider. Subclasses combine whichever
 * builders they need and override the open no-op hooks at the bottom. Every row's onClick lambda
 * calls one of those hooks only when it is tapped, so overrides apply at click time.
 * collapsePlayerIfFullscreen is independent of the rows and only drives the host activity's player
 * panel.
 */
package com.galvoto.content.shared.sheets

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.content.R
import com.galvoto.models.menus.Option
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import eu.davidea.flexibleadapter.items.IFlexible

abstract class ContentOptionsSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Open so subclasses can change it. Every holder and divider below takes its padding from this
     * field, except getFeatureOptionHolder, which passes the same dimension resource directly and
     * so ignores an override.
     */
    @DimenRes
    open var sheetOptionPaddingRes = R.dimen.trackSheetOptionDrawablePadding

    /**
     * Returns the sales and stats rows, both tinted with the primary color. Unlike the marketplace
     * and edit sections, it adds no trailing divider, so the caller decides what follows.
     */
    fun getSalesStatsSection(): List<IFlexible<*>> {
        return listOf(
            OptionSheetHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_lightning_01_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_show_sales,
                    onClick = { showSales() }
                ),
                mainActivityCallbacks,
                sheetOptionPaddingRes,
                com.galvoto.global.R.dimen.appDefaultMargins
            ),
            OptionSheetHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_graph_bar_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_show_stats,
                    onClick = { showStats() }
                ),
                mainActivityCallbacks,
                sheetOptionPaddingRes,
                com.galvoto.global.R.dimen.appDefaultMargins
            ),
        )
    }

    /**
     * The single row passes no color argument, so its tint falls back to whatever Option defaults
     * to. A divider follows, indented by sheetOptionPaddingRes to line up with the row content.
     */
    fun getShowOnGalvoToSection(): List<IFlexible<*>> {
        return listOf(
            OptionSheetHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_galvoto_24,
                    title = com.galvoto.translations.R.string.lb_show_on_galvoto,
                    onClick = { showOnMarketplace() }
                ),
                mainActivityCallbacks,
                sheetOptionPaddingRes,
                com.galvoto.global.R.dimen.appDefaultMargins
            ),
            SectionSheetHolder(startMargin = sheetOptionPaddingRes)
        )
    }

    /**
     * Returns one item rather than a list, so it can be appended anywhere, typically last. The
     * negative color tints both the icon and, through tintTextColorRes, the title text. titleRes
     * lets callers swap the default delete label for another string while keeping the same popup
     * hook.
     */
    fun getDeleteSection(@StringRes titleRes: Int = com.galvoto.translations.R.string.lb_delete
    ): IFlexible<*> {
        return OptionSheetHolder(
            Option(
                icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                color = com.galvoto.global.R.color.appNegativeColor,
                title = titleRes,
                tintTextColorRes = com.galvoto.global.R.color.appNegativeColor,
                onClick = { showDeletePopup() }
            ),
            mainActivityCallbacks,
            sheetOptionPaddingRes,
            com.galvoto.global.R.dimen.appDefaultMargins
        )
    }

    /**
     * Edit row, then details row, then a divider. Order here is display order in the sheet.
     */
    fun getViewEditSection(): List<IFlexible<*>> {
        return listOf(
            OptionSheetHolder(
                Option(
                    icon = com.galvoto.views.R.drawable.ic_edit_02_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_edit,
                    onClick = { showContentEdition() }
                ),
                mainActivityCallbacks,
                sheetOptionPaddingRes,
                com.galvoto.global.R.dimen.appDefaultMargins,
            ),
            OptionSheetHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_tracklist_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_view_details,
                    onClick = { showContentDetails() }
                ),
                mainActivityCallbacks,
                sheetOptionPaddingRes,
                com.galvoto.global.R.dimen.appDefaultMargins,
            ),
            SectionSheetHolder(
                startMargin = sheetOptionPaddingRes,
            ),
        )
    }

    /**
     * A single primary-tinted share row with no divider, so callers can place it inside any
     * section.
     */
    fun getShareOptionHolder(): IFlexible<*> {
        return OptionSheetHolder(
            Option(
                icon = com.galvoto.designsystem.R.drawable.ic_share_android_line_24,
                color = com.galvoto.global.R.color.appPrimaryColor,
                title = com.galvoto.translations.R.string.lb_share,
                onClick = { shareAction() }
            ),
            mainActivityCallbacks,
            sheetOptionPaddingRes,
            com.galvoto.global.R.dimen.appDefaultMargins,
        )
    }

    /**
     * The caller chooses the icon and label, for example a different pair depending on the item's
     * state. The action is always featureAction, and no color is passed.
     */
    fun getFeatureOptionHolder(
        @DrawableRes featuredIconRes: Int,
        @StringRes featuredLabelRes: Int
    ): IFlexible<*> {
        return OptionSheetHolder(
            Option(
                icon = featuredIconRes,
                title = featuredLabelRes,
                onClick = { featureAction() }
            ),
            mainActivityCallbacks,
            R.dimen.trackSheetOptionDrawablePadding,
            com.galvoto.global.R.dimen.appDefaultMargins,
        )
    }

    /**
     * The as? cast leaves a host that does not implement PlayerPanelCallbacks untouched. takeIf
     * limits the call to the EXPANDED state, so a panel that is already collapsed, or in any other
     * state, is not moved.
     */
    fun collapsePlayerIfFullscreen() {
        (activity as? PlayerPanelCallbacks)?.takeIf {
            it.getSlideStatePlayer() == SlidingUpPanelLayout.PanelState.EXPANDED
        }?.slidePlayer(SlidingUpPanelLayout.PanelState.COLLAPSED)
    }

    /**
     * Default no-op hooks. A row whose hook is not overridden still appears in the sheet but does
     * nothing when tapped.
     */
    open fun showSales() {}
    open fun showStats() {}
    open fun showOnMarketplace() {}
    open fun showDeletePopup() {}
    open fun showContentEdition() {}
    open fun showContentDetails() {}
    open fun shareAction() {}
    open fun featureAction() {}
}
