/*
 * Serves a fixed list of fragments to a ViewPager, each page paired with a title string resource.
 * addFragment and clearFragments change both lists together, so an index always picks a matching
 * fragment and title. The title resource also serves as the page id, and titles can be upper-cased
 * with the default locale.
 */
package com.galvoto.fragments.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galvoto.global.extensions.idToString
import java.util.Locale

class TabsPagerAdapter(
    private val context: Context?,
    manager: FragmentManager,
    private val isUpperCase: Boolean = true
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Parallel to titles; the page count comes from this list.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<Int> = mutableListOf()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The pager keys fragments by this id, so each page needs its own title resource.
     */
    override fun getItemId(position: Int): Long {
        return titles[position].toLong()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        val title = titles[position]
        val titleString = title.idToString(context)

        return if(isUpperCase)
            titleString.uppercase(Locale.getDefault())
        else titleString
    }

    fun addFragment(fragment: Fragment, titleRes: Int) {
        fragments.add(fragment)
        titles.add(titleRes)
    }

    fun clearFragments() {
        fragments.clear()
        titles.clear()
    }

    /**
     * Does nothing for a null pager; otherwise hands the current position and its fragment to
     * destroyItem.
     */
    fun forceDestroyCurrentItemInViewPager(pagerView: ViewPager?){
        if(pagerView == null) return

        val position = pagerView.currentItem
        val item = getItem(position)
        (pagerView as ViewGroup).let {
            destroyItem(it, position, item)
        }
    }
}
