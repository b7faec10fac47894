/*
 * Base for menu screens. The options load once per fragment instance in onCreate, before any view
 * exists, and the list is then styled with a background, bottom padding and dividers. When the
 * user logs out, the screen removes itself from the stack.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.fragments.decorator.MenuFragmentDecoration
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen

abstract class SuperMenuFragment: StaticListFragment() {

    /**
     * Every subclass shares this fixed tag and property name.
     */
    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    companion object {
        private const val TAG = "MENU_FRAGMENT"
        private const val NAME = "MenuScreen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // At this point the view does not exist yet, so loadOptions can only fill the adapter. The
        // filled items last across view rebuilds.
        loadOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentRecyclerView?.apply {
            setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
            val minMargins = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)

            layoutManager = LinearLayoutManager(context)
            adapter = this@SuperMenuFragment.adapter
            // The bottom margin stays scrollable because clipToPadding is off.
            setPadding(0, 0, 0, minMargins)
            clipToPadding = false
            addItemDecoration(MenuFragmentDecoration(context, R.dimen.menuFragmentItemDividerMargin.idToDimen(context)))
        }
    }

    override fun mainUserLogged(status: LoginStatus) {
        // Only a disconnect pops the screen; other statuses leave it in place.
        if (status == LoginStatus.Disconnected) {
            mainCallbacks?.popFragment()
        }
    }

    abstract fun loadOptions()
}
