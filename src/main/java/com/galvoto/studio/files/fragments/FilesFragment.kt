/*
 * Shows a tabbed files screen built on OptionsTabsFragment: onCreate adds four FilesTabFragment
 * pages, one per FileType, each with a translated label. Once the view exists, the navigation
 * title is set through mainCallbacks, and each tab refresh puts the tab bar into fixed mode before
 * the base class runs.
 */
package com.galvoto.studio.files.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.api.app.enums.FileType
import com.galvoto.fragments.OptionsTabsFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import com.google.android.material.tabs.TabLayout

class FilesFragment : OptionsTabsFragment() {

    companion object {
        private const val TAG = "FILES_FRAGMENT"
        private const val NAME = ""

        fun newInstance(): FilesFragment {
            return FilesFragment()
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order of these calls sets the tab order: MP3, WAV, BINARY, IMAGE.
        pagerAdapter.addFragment(FilesTabFragment.newInstance(FileType.MP3), R.string.lb_mp3)
        pagerAdapter.addFragment(FilesTabFragment.newInstance(FileType.WAV), R.string.lb_wav)
        pagerAdapter.addFragment(FilesTabFragment.newInstance(FileType.BINARY), R.string.lb_zip_rar)
        pagerAdapter.addFragment(FilesTabFragment.newInstance(FileType.IMAGE), R.string.lb_image)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is not set when no callbacks are attached.
        mainCallbacks?.setNavigationTitle(R.string.lb_files.idToString(context))
    }

    override fun updateTabs(timer: Long) {
        tabsTabLayout?.run {
            val tabsLayoutParams = layoutParams
            // The width is set to zero and fixed mode is applied before super.updateTabs, so the
            // base refresh runs with these settings.
            tabsLayoutParams.width = 0
            layoutParams = tabsLayoutParams
            tabMode = TabLayout.MODE_FIXED
        }

        super.updateTabs(timer)
    }
}
