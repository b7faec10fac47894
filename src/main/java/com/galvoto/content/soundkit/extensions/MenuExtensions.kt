/*
 * Replaces the menu's contents with the search menu and returns the search bar item's action view,
 * or null when that item is missing.
 */
package com.galvoto.content.soundkit.extensions

import android.view.Menu
import android.view.MenuInflater
import android.view.View

import com.galvoto.fragments.R
import com.galvoto.global.extensions.idToMenu

fun Menu.inflateMenuSearch(inflater: MenuInflater?) : View? {
    clear()
    R.menu.menu_search.idToMenu(inflater, this)

    findItem(R.id.actionSearchBar).also {
        return it?.actionView
    }
}
