/*
 * Shows the messages list with a toolbar that switches between a search icon and a search bar.
 * onViewCreated adds padding and a background to the list, sets the title, registers this fragment
 * as menu provider, sets page to 0 and loads data. The menu is redrawn from the state field.
 * Selecting the search action switches to SEARCH and builds the search bar, whose text changes go
 * to onTextChanged. The clear button goes back to LIST, stops observing the text and passes an
 * empty term to onTextChanged.
 */
package com.galvoto.studio.messages

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.view.MenuProvider

import com.galvoto.messages.CommonMessagesFragment
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.models.FragmentState
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R

import io.reactivex.rxjava3.disposables.Disposable

class MessagesFragment : CommonMessagesFragment(), MenuProvider {

    companion object {
        fun newInstance(): MessagesFragment {
            return MessagesFragment()
        }
    }

    private var focusDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    /**
     * Read in onCreateMenu, so a menu rebuild keeps showing the search bar while SEARCH is active.
     */
    private var state = FragmentState.LIST
    /**
     * Menu and inflater are kept from onCreateMenu because the draw methods clear and reinflate
     * the menu outside that callback. Both are null until it runs, and drawing does nothing before
     * then.
     */
    private var menu: Menu? = null
    private var inflater: MenuInflater? = null
    override var searchTerm: String = ""
    override var isLightTheme = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paddingTopBottom = R.dimen.messagePaddingTopBottomSize.idToDimen(context)
        fragmentRecyclerView?.run {
            setPadding(0, paddingTopBottom, 0, paddingTopBottom)
            setBackgroundResource(R.color.appFill01BackgroundColor)
        }
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_messages.idToString(context))
        addMenuProvider(this,this)
        // Sets paging back to page 0 before getData, so each time the view is created the load
        // starts from the first page.
        superParams?.page = 0
        getData()
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater
        when (state) {
            FragmentState.SEARCH -> setSearchScreen()
            else -> drawSearchMenu()
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.galvoto.fragments.R.id.actionSearch) {
            state = FragmentState.SEARCH
            setSearchScreen()
            return true
        }
        return false
    }

    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showFragment(com.galvoto.studio.messages.MessagesNavDialogFragment.newInstance())
        return true
    }

    private fun drawSearchMenuClose() {
        menu?.clear()
        com.galvoto.fragments.R.menu.menu_search.idToMenu(inflater, menu)
    }

    private fun drawSearchMenu() {
        menu?.clear()
        com.galvoto.fragments.R.menu.menu_search_icon.idToMenu(inflater, menu)
    }

    private fun setSearchScreen() {
        drawSearchMenuClose()
        val searchMenuItem = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)
        val actionView = searchMenuItem?.actionView
        val searchBarEditText = actionView?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
        val searchClearTextButton = actionView?.findViewById<ImageButton>(com.galvoto.fragments.R.id.searchClearTextButton)
        searchClearTextButton?.visibility = View.VISIBLE
        // Disposes the earlier focus and text subscriptions before making new ones, so opening the
        // search bar again does not leave older observers alive.
        focusDisposable?.dispose()
        focusDisposable = searchBarEditText?.observeFocusToOpenKeyboard(
                activity,
                this
        )
        searchDisposable?.dispose()
        searchDisposable = searchBarEditText?.observeTextChange(
                subscribeCallback = { onTextChanged(it) }
        )
        searchClearTextButton?.setOnClickListener {
            state = FragmentState.LIST
            cancelSearch()
        }
        // Focus is requested 50 ms later on the main looper rather than at once, after the menu
        // has been reinflated. The focus observer set up above is what reacts to it.
        Handler(context.getMainLooperOrDefault()).postDelayed({
            searchBarEditText?.requestFocus()
        }, 50)
    }

    override fun onDestroyView() {
        // Stops forwarding search text to onTextChanged once the view is gone.
        searchDisposable?.dispose()
        super.onDestroyView()
    }

    private fun cancelSearch() {
        // Only text observation is stopped here. The icon menu is redrawn, and then onTextChanged
        // gets an empty term.
        searchDisposable?.dispose()
        drawSearchMenu()
        onTextChanged("")
    }
}
