/*
 * Shows a content ID terms screen whose only controls are an agree button and a cancel button
 * along the bottom. Agreeing pushes true through the shared agreeTerms subject and then pops the
 * screen. Cancelling only pops it, so listeners hear nothing when the user refuses.
 */
package com.galvoto.contentid.onboarding.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R as MLocals
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.subjects.PublishSubject

class AcceptContentIdTermsFragment : StaticListFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.BUTTONS

    companion object {

        private const val NAME = "AcceptContentIdScreen"
        private const val TAG = "ACCEPT_CONTENT_TERMS_FRAG"

        /**
         * Held in the companion, so one subject serves every instance. As a PublishSubject it
         * delivers only to observers already subscribed when onNext runs, so a listener must
         * subscribe before the user taps agree.
         */
        val agreeTerms: PublishSubject<Boolean> = PublishSubject.create()

        fun newInstance(): AcceptContentIdTermsFragment {
            return AcceptContentIdTermsFragment()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.showToolbarLine(View.GONE)

        fragmentButtonsView?.apply {
            changeVisibility(true)
            setPrimaryButton(
                buttonLabel = MLocals.string.lb_agree.idToString(
                    context
                ),
                isActionEnable = true,
                actionClick = ::onContinueButtonClick)
            setSecondaryButton(
                buttonLabel = MLocals.string.lb_cancel.idToString(
                    context
                ),
                isActionEnable = true,
                action = {
                    navigationCallbacks?.popFragment()
                })
            setBackgroundViewColor(R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(true)
        }
    }

    /**
     * The tapped button view is ignored. The event is emitted before popping and does not depend
     * on navigationCallbacks, so it still goes out when navigationCallbacks is null and the pop is
     * skipped.
     */
    private fun onContinueButtonClick(loadingButtonView: LoadingButtonView) {
        agreeTerms.onNext(true)
        navigationCallbacks?.popFragment()
    }
}
