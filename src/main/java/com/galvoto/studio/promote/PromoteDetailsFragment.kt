/*
 * Shows one campaign, taken from the fragment arguments, as the only item of a static list, and
 * sets the navigation title and subtitle from it. The menu's more action opens an options sheet
 * for that campaign. When the sheet fires its finalize event, a finalize request is sent, and on
 * success the campaign's status is updated in place, the list is refreshed and the campaign is
 * emitted on campaignFinalized. A completed STATS subscription purchase pushes the user stats
 * screen.
 */
package com.galvoto.studio.promote

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.promote.PromoteRequestsV3
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R
import com.galvoto.studio.promote.holders.PromoteDetailsHolder
import com.galvoto.studio.promote.models.Campaign
import com.galvoto.studio.promote.sheets.PromoteMoreOptionsSheetFragment
import com.galvoto.studio.stats.UserStatsFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale

class PromoteDetailsFragment : StaticListFragment(), MenuProvider {

    /**
     * Stays null when the hosting activity does not implement StudioMainActivityCallbacks, and
     * then the subtitle steps are skipped.
     */
    private var studioMainCallbacks: StudioMainActivityCallbacks? = null
    private var campaign: Campaign<*>? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String?
        get() = NAME

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        studioMainCallbacks = activity as? StudioMainActivityCallbacks
        // Reads the campaign stored by newInstance. Without it the list stays empty, and the
        // header, menu and finalize handling all do nothing.
        campaign = arguments?.getParcelable(KEY_PROMOTE)

        campaign?.let { promote ->
            adapter.addItem(PromoteDetailsHolder(activity, promote))
        }

        // Registered in onCreate against the onCreate disposable, so finalize events are still
        // handled across view recreation.
        addFinalizeCampaignObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateHeader()

        // Tied to the view's disposable, so this listener is dropped and added again with each
        // view.
        addOnPurchaseSubscriptionCompleteObservable()

        fragmentRecyclerView?.apply {
            setBackgroundResource(R.color.appMainBackgroundColor)
            layoutManager = LinearLayoutManager(context)
            adapter = this@PromoteDetailsFragment.adapter
        }

        addMenuProvider(this)
    }

    override fun onDestroyView() {
        studioMainCallbacks?.apply {
            // Cleared here so the next screen does not keep this campaign's subtitle.
            setNavigationSubtitle(null)
        }

        super.onDestroyView()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first means only the more-options menu is shown.
        menu.clear()
        com.galvoto.designsystem.R.menu.menu_more_options.idToMenu(menuInflater, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val promote = campaign
        // Returns false for other items, or when there is no campaign, so other menu handlers can
        // still take the event.
        if (menuItem.itemId == com.galvoto.designsystem.R.id.actionMore && promote != null) {
            mainCallbacks?.showBottomSheet(PromoteMoreOptionsSheetFragment.newInstance(promote))
            return true
        }

        return false
    }

    private fun updateHeader() {
        val promote = campaign ?: return
        mainCallbacks?.setNavigationTitle(promote.title)

        studioMainCallbacks?.apply {
            val format = com.galvoto.translations.R.string.lb_x_promotion.idToString(context)
            // The type value is lowercased with the default locale before capitalize, so "VIDEO"
            // becomes "video" first, and the result fills the lb_x_promotion format.
            setNavigationSubtitle(format.format(promote.type.value.lowercase(Locale.getDefault()).capitalize()))
        }
    }

    private fun addFinalizeCampaignObserver() {
        PromoteMoreOptionsSheetFragment.onFinalizeCampaign.addObservable(onCreateCompositeDisposable) {
            handleFinalizeCampaign()
        }
    }

    private fun handleFinalizeCampaign() {
        val promote = campaign ?: return
        val params = PromoteRequestsV3.PostParams.build {
            campaignId = promote.id
        }

        val disposable = PromoteRequestsV3.finalizeCampaign(params)
            .map { Campaign.initWith(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updatedPromote ->
                if (promote.id != updatedPromote.id) {
                    return@subscribe
                }

                // Only the status is copied onto the instance that PromoteDetailsHolder was built
                // with. Notifying every item then redraws it with the new status.
                promote.status = updatedPromote.status
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)

                // Sends the local, updated instance, not the response object.
                campaignFinalized.onNext(promote)

            }, { error ->
                Log.e(TAG, "Error: ${error.message}")

                // On failure the error is logged and shown as an error toast titled with its
                // localized message.
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                )
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable) { (featureType, value) ->
            when (featureType) {
                SubscriptionCTAType.STATS -> {
                    // STATS purchases whose value differs from the text form of lb_promoted_stats
                    // are ignored.
                    if (value != com.galvoto.translations.R.string.lb_promoted_stats.toString()) return@addObservable
                    mainCallbacks?.pushFragment(UserStatsFragment.newInstance())
                }

                else -> { /* do nothing */
                }
            }
        }
    }

    companion object {
        private const val TAG = "PROMOTE_DETAILS_FRAG"
        private const val NAME = "PromoteDetailsScreen"

        private const val KEY_PROMOTE = "PROMOTE_KEY"

        /**
         * Shared by all instances. As a PublishSubject it only reaches observers subscribed at the
         * moment a campaign is finalized.
         */
        val campaignFinalized = PublishSubject.create<Campaign<*>>()

        /**
         * The campaign goes into the arguments bundle, which onCreate reads back under
         * KEY_PROMOTE.
         */
        fun newInstance(campaign: Campaign<*>): PromoteDetailsFragment {
            val fragment = PromoteDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_PROMOTE, campaign)
            fragment.arguments = bundle
            return fragment
        }
    }
}
