/*
 * Gives a filtered list fragment a toolbar search mode that it supplies as a MenuProvider. The
 * menu starts as a search icon; choosing that action sets state to SEARCH and swaps in a search
 * bar, and a later menu rebuild keeps the bar while state stays SEARCH. Text typed or submitted in
 * the bar goes through onSearchTextChanged, which stores the keyword in superParams and refreshes
 * the list. The menu and inflater captured in onCreateMenu are reused whenever the menu is
 * rebuilt, and are cleared in onDestroy.
 */
package com.galvoto.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.MenuProvider
import com.galvoto.api.SearchSuperParams
import com.galvoto.fragments.models.FragmentState
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.views.listeners.ClearSearchTextOnClickListener
import com.galvoto.views.listeners.RequestFocusOnClickListener
import com.galvoto.views.listeners.SearchWordOnEditorActionListener

abstract class SearchFilteredFragment<A : Identifiable, B : SearchSuperParams>
    : FilteredFragment<A, B>(), MenuProvider {

    /**
     * Kept from onCreateMenu so that a later click on the search action can rebuild the menu
     * without a new inflater.
     */
    private var menuInflater: MenuInflater? = null
    var menu: Menu? = null

    /**
     * Once the search action sets this to SEARCH, nothing in this class sets it back, so every
     * later onCreateMenu call rebuilds the search bar.
     */
    var state: FragmentState = FragmentState.LIST

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menuInflater = menuInflater
        this.menu = menu
        when (state) {
            FragmentState.SEARCH -> addSearchBarMenu()
            else -> addSearchButtonMenu()
        }
    }

    /**
     * Only the search action is consumed, and it returns true; any other item returns false, which
     * tells the menu host the item was not handled here.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when(menuItem.itemId) {
            R.id.actionSearch -> {
                state = FragmentState.SEARCH
                addSearchBarMenu()
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        menuInflater = null
        menu = null
        super.onDestroy()
    }

    /**
     * Changes the sticky header's current model in place and hands it back to updateFilters;
     * nothing happens if the header or its model is null.
     */
    fun updateNumberOfFilters(numberOfFilters: Int) {
        fragmentStickyHeader?.apply {
            model?.run {
                this.numberOfFilters = numberOfFilters
                updateFilters(this)
            }
        }
    }

    /**
     * Blank input such as "   " is stored as a null keyword, so the refresh loads results without
     * a search term.
     */
    open fun onSearchTextChanged(newWord: String) {
        superParams?.searchKeyword = newWord.ifBlank { null }
        onRefresh()
    }

    /**
     * Replaces the current menu contents with the search bar. If the action view lacks the edit
     * text or the clear button, the inline return leaves the whole method, and no subscriptions or
     * listeners are set up.
     */
    private fun addSearchBarMenu() {
        menu?.clear()
        R.menu.menu_search.idToMenu(menuInflater, menu)
        menu?.findItem(R.id.actionSearchBar)?.apply {
            actionView?.run {
                val text = findViewById<EditText?>(R.id.searchBarEditText) ?: return
                val button = findViewById<ImageButton?>(R.id.searchClearTextButton) ?: return

                val focusDisposable = text.observeFocusToOpenKeyboard(
                    activity = activity,
                    fragment = this@SearchFilteredFragment,
                )

                // The init callback writes any stored keyword back into the field and emits it, so
                // a rebuilt search bar shows and reapplies the previous query. The clear button is
                // INVISIBLE rather than GONE when the text is empty, so it keeps its space.
                val searchDisposable = text.observeTextChange(
                    initCallback = { subscriber ->
                        superParams?.searchKeyword?.let {
                            text.setText(it.toSpannableString())
                            subscriber.onNext(it)
                        }
                    },
                    subscribeCallback = {
                        button.visibility = if (it.isEmpty())
                            View.INVISIBLE
                        else
                            View.VISIBLE
                        onSearchTextChanged(it)
                    }
                )
                // Both subscriptions belong to the composite disposable; if it is null they are
                // not tracked by it.
                onCreateCompositeDisposable?.add(focusDisposable)
                onCreateCompositeDisposable?.add(searchDisposable)

                text.requestFocus()
                button.setOnClickListener(ClearSearchTextOnClickListener(text))
                text.setOnClickListener(RequestFocusOnClickListener())
                // Submitting from the keyboard sends the word through onSearchTextChanged as well,
                // the same path as typing.
                text.setOnEditorActionListener(
                    SearchWordOnEditorActionListener(
                        ::onSearchTextChanged
                    )
                )
            }
        }
    }

    /**
     * Clears the menu first so the icon menu is not inflated on top of the search bar.
     */
    private fun addSearchButtonMenu() {
        menu?.clear()
        R.menu.menu_search_icon.idToMenu(menuInflater, menu)
    }

    companion object { const val TAG = "SEARCH_FILTERED_FRAG" }
}
