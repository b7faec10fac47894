/*
 * Hosts the multi-step campaign-creation flow inside a navigation dialog, backed by a
 * fragment-scoped CampaignViewModel. When the view is created, an optional PromoteConfig from the
 * arguments goes into the view model, the remote promote data is fetched, and the first step is
 * shown once the fetch succeeds. A fetch error closes the dialog with an error toast. Back presses
 * and clicks either step back through the child back stack or ask for confirmation before
 * discarding the flow.
 */
package com.galvoto.promote.create.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.promote.create.models.PromoteConfig
import com.galvoto.promote.create.viewmodels.CampaignViewModel
import com.galvoto.translations.R
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper

class CreateCampaignNavDialogFragment : NavigationDialogFragment() {

    // ------------------------------------------------------------------------------------------
    // Variables
    // ------------------------------------------------------------------------------------------

    private lateinit var campaignViewModel: CampaignViewModel

    override val tagName: String = TAG
    override val propertyName: String = NAME

    // ------------------------------------------------------------------------------------------
    // Life cycle methods
    // ------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this dialog fragment, so the view model lives as long as the
        // dialog does.
        campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view fetches the promote data again and
        // re-adds the first step.
        getPromoteData()
    }

    // ------------------------------------------------------------------------------------------
    // Private methods
    // ------------------------------------------------------------------------------------------

    private fun getPromoteData() {
        // The key is only present when newInstance got a non-null config, so without one the view
        // model's promoteConfig is set to null.
        campaignViewModel.promoteConfig = arguments?.takeIf { it.containsKey(PROMOTE_CONFIG_KEY) }?.getParcelable<PromoteConfig>(PROMOTE_CONFIG_KEY)

        showLoader()

        // The subscription is added to onCreateCompositeDisposable, which ties it to that
        // container. The consumer and error lambdas both hide the loader before doing anything
        // else.
        campaignViewModel.getPromoteDataConfig().addSubscribe(
            onCreateCompositeDisposable,
            consumer = {
                hideLoader()
                campaignViewModel.load(context ?: return@addSubscribe)
                setNumberOfSteps(campaignViewModel.totalSteps)

                if (campaignViewModel.promoteConfig?.isPossibleToCreateCampaign == false) {
                    dismissNavFragment()

                    // The no-budget toast is built from the shared error builder, and its subtitle
                    // is made clickable through the lb_click_here text.
                    ToastMessageManager.instance.showMessage(
                        context = context,
                        view = this.activity?.getCoordinatorLayout(),
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.apply {
                            setTitle(R.string.lb_no_budget_for_promotions_remaining)
                            setSubtitle(
                                R.string.txt_no_budget_for_promotions_remaining_x.setSpannableStringWithClick(
                                    context = context,
                                    clickableTextResId = R.string.lb_click_here,
                                    clickableColorResId = com.galvoto.global.R.color.appNegativeColor,
                                    onClick = { this@CreateCampaignNavDialogFragment.activity?.openWebPage("") }
                                )
                            )
                        }
                    )
                }

                initFragment(WhatToPromoteFragment.newInstance())
            },
            error = {
                hideLoader()
                dismissNavFragment()

                ToastMessageManager.instance.showMessage(
                    context = context,
                    view = this.activity?.getCoordinatorLayout(),
                    messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context))
                )
            }
        )
    }

    // ------------------------------------------------------------------------------------------
    // Override methods
    // ------------------------------------------------------------------------------------------

    override fun onBackPressed() {
        // popBackStackImmediate returns false when the child back stack is empty. Only then does
        // the code decide between closing and confirming.
        if (childFragmentManager.popBackStackImmediate().not()) {
            // Leaving the review step needs confirmation, and so does the case where the container
            // holds no fragment. Any other fragment closes the dialog at once.
            childFragmentManager.findFragmentById(com.galvoto.dialogs.R.id.navigationDialogContainer)?.let { currentFragment ->
                if (currentFragment is ReviewPromoteFragment) {
                    showCloseCampaignAlert()
                } else {
                    dismissNavFragment()
                }
            } ?: showCloseCampaignAlert()
        }
    }

    private fun showCloseCampaignAlert() {
        // Only the negative "discard" action is wired, and it dismisses the whole flow. The
        // positive "cancel" button gets no action here.
        MaterialAlertDialogBuilderHelper.showCustomDefaultDeleteDialog(
            context = context,
            title = R.string.lb_exit_campaign_creation.idToString(context),
            message = R.string.lb_all_progress_will_be_lost.idToString(context),
            positiveButtonMessage = R.string.lb_cancel.idToString(context),
            negativeButtonMessage = R.string.lb_discard.idToString(context),
            negativeAction = { _: DialogInterface?, _: Int -> dismissNavFragment() })
    }

    // ------------------------------------------------------------------------------------------
    // Click listener methods
    // ------------------------------------------------------------------------------------------

    override fun onClick(v: View?) {
        // Clicks with a null view are ignored.
        v ?: return

        // On the last step a click asks to confirm discarding progress; on any earlier step it
        // pops back one step.
        if (isLastFragment()) {
            showCloseCampaignAlert()
        } else {
            popFragment()
        }
    }

    // ------------------------------------------------------------------------------------------
    // Companion
    // ------------------------------------------------------------------------------------------

    companion object {

        private const val TAG = "CREATE_CAMPAIGN_NAV_FRAG"
        private const val NAME = "CreateCampaignNavPopup"
        private const val PROMOTE_CONFIG_KEY = "KEY_PROMOTE_CONFIG"

        /**
         * For example, newInstance() with no config gives an empty arguments bundle, and
         * getPromoteData then reads promoteConfig as null.
         */
        fun newInstance(promoteConfig: PromoteConfig? = null) = CreateCampaignNavDialogFragment().apply {
            arguments = Bundle().apply {
                promoteConfig?.let { putParcelable(PROMOTE_CONFIG_KEY, it) }
            }
        }
    }
}
