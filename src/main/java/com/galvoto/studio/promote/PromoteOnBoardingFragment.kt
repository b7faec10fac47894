/*
 * Shows a static, scrollable onboarding list of four promotion steps followed by a
 * create-promotion button. The adapter and its items are built once in onCreate; onViewCreated
 * then attaches that adapter to the recycler view, stretches the list to full height and removes
 * padding. While this page is visible, the floating action button and the tabs are hidden. Tapping
 * the button opens PromoteNavDialogFragment through mainCallbacks.
 */
package com.galvoto.studio.promote

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.studio.promote.dialogs.PromoteNavDialogFragment
import com.galvoto.studio.promote.holders.PromoteOnBoardingHolder
import com.galvoto.studio.promote.models.OnBoardingPromote
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.items.IFlexible

class PromoteOnBoardingFragment : StaticListFragment() {
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter starts empty, and items appear in the order they are added: steps one to
        // four, then the button.
        val galvoToAdapter = GalvoToAdapter<IFlexible<*>>(emptyList())
        galvoToAdapter.addItem(
            PromoteOnBoardingHolder(
                OnBoardingPromote(
                    R.string.txt_promote_onboarding_1st_title,
                    R.string.txt_promote_onboarding_1st_description,
                    com.galvoto.studio.R.drawable.ic_promote_onboarding_step_one
                )
            )
        )
        galvoToAdapter.addItem(
            PromoteOnBoardingHolder(
                OnBoardingPromote(
                    R.string.txt_promote_onboarding_2nd_title,
                    R.string.txt_promote_onboarding_2nd_description,
                    com.galvoto.studio.R.drawable.ic_promote_onboarding_step_two
                )
            )
        )
        galvoToAdapter.addItem(
            PromoteOnBoardingHolder(
                OnBoardingPromote(
                    R.string.txt_promote_onboarding_3rd_title,
                    R.string.txt_promote_onboarding_3rd_description,
                    com.galvoto.studio.R.drawable.ic_promote_onboarding_step_three
                )
            )
        )
        // The fourth step passes no drawable, so OnBoardingPromote takes whatever its constructor
        // provides for that parameter.
        galvoToAdapter.addItem(
            PromoteOnBoardingHolder(
                OnBoardingPromote(
                    R.string.txt_promote_onboarding_4th_title,
                    R.string.txt_promote_onboarding_4th_description
                )
            )
        )

        val buttonForm = DataButtonForm(
            titleRes = R.string.lb_create_promotion,
            isButtonEnabled = true,
            backgroundColor = com.galvoto.studio.R.color.appFill01BackgroundColor
        )

        // The click handler does nothing if mainCallbacks is null.
        galvoToAdapter.addItem(ConfirmButtonHolder(buttonForm) {
            mainCallbacks?.showFragment(PromoteNavDialogFragment.newInstance())
        })

        // Stored on the fragment here so it already exists when onViewCreated hands it to the
        // recycler view.
        adapter = galvoToAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because inside run a plain adapter would mean the
            // RecyclerView's own adapter.
            adapter = this@PromoteOnBoardingFragment.adapter
            // The height is changed only when the parent gives CoordinatorLayout params; any other
            // params are put back unchanged.
            layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.updateHeightToMatchParent()
                ?: layoutParams
            setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)
            setPadding(0, 0, 0, 0)
            clipToPadding = false
        }

        floatingActionsCallbacks?.hideButton()
        // The lambda only logs and has no effect on the layout.
        tabsCallbacks?.hideTabs(false) {
            Log.d(TAG, "Tabs are Hidden for OnBoarding")
        }
    }

    companion object {
        private const val TAG = "PROMOTE_ONBOARDING_FRAG"
        private const val NAME = "PromoteOnBoardingScreen"

        fun newInstance(): PromoteOnBoardingFragment {
            return PromoteOnBoardingFragment()
        }
    }
}
