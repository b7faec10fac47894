/*
 * Builds a static list holding one terms checkbox holder and a spacer, then sets up the bottom
 * button bar. The holder's action callback feeds termsAcceptAction, which copies the checked state
 * into isCheckedTerms and into the primary button's enabled flag. Pressing that button publishes
 * true on the companion subject and dismisses the screen. Listeners must subscribe to
 * onAcceptGarsavexTerms before the press, since a PublishSubject does not replay earlier values to
 * late subscribers.
 */
package com.galvoto.wallet

import android.os.Bundle
import android.view.View
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToString
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.wallet.holders.WalletGarsavexHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Terms screen for starting verification. The start button stays disabled until the holder reports
 * the terms checkbox as checked. Starting emits on onAcceptGarsavexTerms and closes the screen.
 */
class WalletGarsavexVerificationFragment : StaticListFragment() {

    /**
     * Starts false to match the primary button being disabled in onViewCreated; only
     * termsAcceptAction changes it.
     */
    private var isCheckedTerms: Boolean = false

    override val propertyName: String
        get() = NAME

    override val tagName: String
        get() = TAG

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.run {
            // The action lambda receives the checkbox's checked state and routes it to
            // termsAcceptAction.
            val secondRandomData = WalletGarsavexHolder(
                    false,
                    activity,
                    action = { termsAcceptAction(it) },
                    checkboxLabelRes = com.galvoto.translations.R.string.txt_garsavex_id_terms
            )
            // Items are added in onCreate, before the view exists; termsAcceptAction reaches the
            // button bar through a safe call, so it does nothing to the button until the view is
            // set up.
            addItem(secondRandomData)
            addItem(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsPadding))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(idToString(com.galvoto.translations.R.string.lb_withdraw, context))
        fragmentButtonsView.apply {
            this?.visibility = View.VISIBLE
            // The click passes the LoadingButtonView to startProcess.
            this?.setPrimaryButton(idToString(com.galvoto.translations.R.string.lb_start_verification, this.context), false) { startProcess(it) }
            this?.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            // Disabled up front; the only path that enables it is the holder reporting a checked
            // box.
            this?.setPrimaryButtonIsEnabled(false)
            this?.setSecondaryButtonVisibility(false)
        }
    }




    companion object {

        private const val NAME = "PublishingVerificationInfoScreen"
        private const val TAG = "PUB_ID_VERIFICATION_FRAG"

        /**
         * Lives in the companion, so one subject is shared by every instance of this screen and
         * outlives each of them; it only ever receives true and is never completed here.
         */
        val onAcceptGarsavexTerms: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

        fun newInstance(): WalletGarsavexVerificationFragment {
            return WalletGarsavexVerificationFragment()
        }
    }

    private fun termsAcceptAction(isChecked: Boolean) {
        isCheckedTerms = isChecked
        fragmentButtonsView?.setPrimaryButtonIsEnabled(isCheckedTerms)
    }

    /**
     * Publishes before dismissing and does not read isCheckedTerms; the button's enabled state is
     * the only gate.
     */
    private fun startProcess(loadingButton: LoadingButtonView) {
        onAcceptGarsavexTerms.onNext(true)
        navigationCallbacks?.dismissNavFragment()
    }

}
