/*
 * Base for detail screens. It shows a loading row, then asks the subclass for data through
 * getData, which also runs on reset. A subclass is expected to set detailsHolder and then call
 * populateHeader, which replaces the whole list with that one item. The fragment registers itself
 * as a menu provider only when there are no navigation callbacks, and its menu hooks add nothing.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.fragments.decorator.DetailsSpaceItem
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.extensions.idToDimen
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.items.IFlexible

abstract class SuperDetailsFragment: StaticListFragment(), MenuProvider {
    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    override val resetCallback: () -> Unit = ::getData
    open var detailsHolder: IFlexible<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.apply {
            // Detail screens start with an empty navigation title.
            setNavigationTitle("")
        }

        fragmentRecyclerView?.apply {
            setBackgroundResource(com.galvoto.global.R.color.appMainBackgroundColor)
            addItemDecoration(DetailsSpaceItem(context))
            // Only the bottom padding is set. With clipToPadding off, items scroll through that
            // padding instead of being cut at it.
            setPadding(0, 0, 0, R.dimen.fragmentDetailsTopBottomPadding.idToDimen(context))
            clipToPadding = false
        }

        if (navigationCallbacks == null) {
            addMenuProvider(this)
        }

        // The loader goes in before getData so the list shows loading until the subclass fills it.
        showLoader()
        getData()
    }

    abstract fun getData()

    fun populateHeader() {
        // With no holder, the list keeps whatever it had, such as the loader.
        val holder = detailsHolder ?: return
        adapter.apply {
            clear()
            addItem(holder)
        }
    }

    open fun showLoader() {
        adapter.apply {
            clear()
            // This is a separate loader with the background color, not the inherited loader field.
            // It sits at index 0 of the cleared list.
            addItem(0, LoaderHolder(com.galvoto.global.R.color.appMainBackgroundColor))
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    fun hideLoader() {
        adapter.apply {
            // Removal is by layout type, so every loader-type row goes, wherever it is.
            removeItemsOfType(LoaderHolder.LAYOUT_ID)
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    open fun onMoreOptionsPressed() {}
}
