package com.galvoto.views.extensions

import android.content.Context
import android.view.Menu
import com.galvoto.views.R

/**
 * Makes the sort action of a menu inflated from menu_sort_text run [onSort] when tapped, whether it
 * shows as a text action view or as a plain menu item.
 */
fun Menu.addSortToolbar(context: Context?, onSort: () -> Unit) {
    val item = findItem(R.id.actionSort) ?: return
    item.actionView?.setOnClickListener { onSort() }
    item.setOnMenuItemClickListener {
        onSort()
        true
    }
}
