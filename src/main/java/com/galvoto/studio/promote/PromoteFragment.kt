/*
 * Decides whether the promotions screen shows campaign tabs or a single onboarding page. On create
 * it asks PromoteStore whether campaigns exist and builds the pager from the answer on the main
 * thread; an error shows a retry placeholder instead. It also listens for campaigns created
 * through PaymentAndReviewFragment, and while onboarding is on screen it swaps in a fresh adapter
 * holding the Active and Inactive tabs. Both subscriptions live in onCreateCompositeDisposable,
 * and isOnBoardingLoaded links the two paths.
 */
package com.galvoto.studio.promote

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.fragments.OptionsTabsFragment
import com.galvoto.fragments.adapters.TabsPagerAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.studio.promote.dialogs.PaymentAndReviewFragment
import com.galvoto.translations.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PromoteFragment: OptionsTabsFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var promoteStore = PromoteStore()
    /**
     * Set by loadOnBoarding and cleared by the created-campaign handler, so the swap to tabs runs
     * at most once per onboarding display.
     */
    private var isOnBoardingLoaded = false
    /**
     * Built once with the fragment and reused whenever loadOnBoarding runs.
     */
    private var onBoardingFragment = PromoteOnBoardingFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkIfHasCampaigns()
        addPromoteCreatedObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_promotions.idToString(context))
    }

    /**
     * Forces zero width and fixed mode on the tab strip before the base class applies its own
     * update with the given timer value.
     */
    override fun updateTabs(timer: Long) {
        tabsTabLayout?.apply {
            val tabLayoutParams = layoutParams
            tabLayoutParams.width = 0
            layoutParams = tabLayoutParams
            tabMode = TabLayout.MODE_FIXED
        }
        super.updateTabs(timer)
    }

    private fun checkIfHasCampaigns() {
        // The spinner is shown before the request, and both the success and error branches hide it
        // again.
        loadingProgressBar?.visibility = View.VISIBLE
        onCreateCompositeDisposable?.add(
            promoteStore.checkIfHasCampaigns()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingProgressBar?.visibility = View.GONE
                    // true shows the Active and Inactive tabs, false shows the single onboarding
                    // page. On error the spinner is hidden and a prompt offers to check again.
                    if (it)
                        loadTabs()
                    else
                        loadOnBoarding()

                }, {
                    Log.e(TAG, it.message.toString())
                    loadingProgressBar?.visibility = View.GONE
                    placeholder = Placeholder().apply {
                        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
                        title = R.string.lb_something_went_wrong
                        actionTitle = R.string.lb_retry
                        // Retry clears the placeholder and runs the same check again, adding a new
                        // subscription to the same disposable.
                        action = {
                            hideMessage()
                            checkIfHasCampaigns()
                        }
                    }
                    showMessage()
                }))
    }

    private fun loadTabs() {
        // The listener is removed before the pages are rebuilt and added back afterwards, so it is
        // never registered twice when this runs more than once.
        tabsTabLayout?.removeOnTabSelectedListener(this)

        pagerAdapter.apply {
            clearFragments()
            addFragment(
                PromoteTabFragment.newInstance(PromoteTabFragment.Status.ACTIVE),
                R.string.lb_active
            )
            addFragment(
                PromoteTabFragment.newInstance(PromoteTabFragment.Status.INACTIVE),
                R.string.lb_inactive
            )

            notifyDataSetChanged()
        }

        tabsTabLayout?.addOnTabSelectedListener(this)

        updateTabs(100)
    }

    private fun loadOnBoarding() {
        isOnBoardingLoaded = true

        tabsTabLayout?.removeOnTabSelectedListener(this)

        pagerAdapter.apply {
            clearFragments()
            addFragment(
                onBoardingFragment,
                R.string.lb_promote
            )

            notifyDataSetChanged()
        }

        tabsTabLayout?.addOnTabSelectedListener(this)

        updateTabs(100)
    }

    // Once a campaign is created, replace the onboarding page with the campaign tabs
    private fun addPromoteCreatedObservable() {
        onCreateCompositeDisposable?.add(
            PaymentAndReviewFragment.createdCampaign.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // When the tabs are already showing, a newly created campaign changes nothing.
                    if (isOnBoardingLoaded) {
                        isOnBoardingLoaded = false
                        pagerAdapter.apply {
                            // The old adapter's current page is destroyed and its list cleared
                            // before a new TabsPagerAdapter is put on the pager.
                            forceDestroyCurrentItemInViewPager(pagerView)
                            clearFragments()
                            pagerAdapter = TabsPagerAdapter(context, childFragmentManager)
                            pagerView?.adapter = pagerAdapter

                            // loadTabs reads the pagerAdapter property, so it fills the new
                            // adapter, not the old one this apply block started on.
                            loadTabs()
                        }
                    }
                })
    }

    companion object {
        private const val TAG = "PROMOTE_FRAG"
        private const val NAME = "PromoteTabsScreen"

        fun newInstance(): PromoteFragment {
            return PromoteFragment()
        }
    }
}
