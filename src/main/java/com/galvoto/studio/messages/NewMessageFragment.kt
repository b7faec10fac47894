/*
 * Screen for starting a new message. Its toolbar search mirrors the messages list search but draws
 * directly on the host toolbar taken from navigationCallbacks. onCreate calls
 * prepareToolbarLeftClose and shows the search icon. Tapping the icon swaps in the search bar; its
 * focus and text observers go into onCreateViewCompositeDisposable, and text changes reach
 * onTextChanged. The clear button redraws the icon menu and sends an empty term.
 */
package com.galvoto.studio.messages

import android.os.Bundle
import android.os.Handler
import android.widget.EditText
import android.widget.ImageButton

import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.messages.CommonNewMessageFragment
import com.galvoto.studio.R

class NewMessageFragment : CommonNewMessageFragment() {

    companion object {
        fun newInstance(): NewMessageFragment {
            return NewMessageFragment()
        }
    }

    override var isLightTheme: Boolean = true
    override val loaderColor: Int = R.color.appMainBackgroundColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareToolbarLeftClose()
        // Runs in onCreate, so the toolbar must already be reachable through navigationCallbacks.
        // If it is null, no menu is drawn.
        drawSearchMenu()
    }

    private fun drawSearchMenuClose() {
        navigationCallbacks?.toolbar?.apply {
            menu.clear()
            inflateMenu(com.galvoto.fragments.R.menu.menu_search)
            val searchMenuItem = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)
            val actionView = searchMenuItem?.actionView
            val searchBarEditText = actionView?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
            val searchClearTextButton = actionView?.findViewById<ImageButton>(com.galvoto.fragments.R.id.searchClearTextButton)
            val focusDisposable = searchBarEditText?.observeFocusToOpenKeyboard(
                    activity,
                    this@NewMessageFragment
            )
            val searchDisposable = searchBarEditText?.observeTextChange(
                    subscribeCallback = { onTextChanged(it) }
            )
            // Kept in the composite rather than in fields, so each time the search bar is drawn a
            // new pair is added. All of them are released only when that composite is disposed.
            focusDisposable?.let {
                onCreateViewCompositeDisposable?.add(it)
            }
            searchDisposable?.let {
                onCreateViewCompositeDisposable?.add(it)
            }
            searchClearTextButton?.setOnClickListener {
                cancelSearch()
            }
            Handler(context.getMainLooperOrDefault()).postDelayed({
                searchBarEditText?.requestFocus()
            }, 50)
        }
    }

    private fun drawSearchMenu() {
        navigationCallbacks?.toolbar?.apply {
            menu.clear()
            inflateMenu(com.galvoto.fragments.R.menu.menu_search_icon)
            // The click listener is set here because the toolbar is used directly, not through a
            // MenuProvider. It handles only the search action and returns false for any other
            // item.
            setOnMenuItemClickListener {
                if (it.itemId == com.galvoto.fragments.R.id.actionSearch) {
                    drawSearchMenuClose()
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
        }
    }

    private fun cancelSearch() {
        // Redrawing the icon menu also reinstalls the click listener. The earlier search
        // subscriptions remain in the composite.
        drawSearchMenu()
        onTextChanged("")
    }
}
