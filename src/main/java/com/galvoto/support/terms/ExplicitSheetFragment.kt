/*
 * Shows a non-cancelable sheet that asks the user to accept updated explicit terms of use or log
 * out. The term id comes from the arguments set in newInstance and is read in onViewCreated, so it
 * is ready before either button can be tapped. The primary button sends the acceptance through
 * SupportStore and then dismisses. The secondary button marks a logout, emits on
 * onLogoutByExplicitSheetFragment, logs out remotely and dismisses. onDestroyView then reports on
 * onExplicitSheetFragmentClosing whether the sheet closed because of that logout.
 */
package com.galvoto.support.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.auth.TermsType
import com.galvoto.sheets.fragments.InformationWithActionSheetFragment
import com.galvoto.support.SupportStore
import com.galvoto.support.SupportWrapper
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.forms.R as FormsR
import com.galvoto.global.R as GlobalR

/**
 * [InformationWithActionSheetFragment] shown when the TOS has been updated.
 */
class ExplicitSheetFragment : InformationWithActionSheetFragment() {

  /**
   * Only the secondary action sets this to true, so a close after accepting reports false.
   */
  private var isToLogout = false

  override val tagName: String = TAG

  override val propertyName: String = NAME

  /**
   * Stays empty until onViewCreated runs, and also stays empty when the arguments hold no term id.
   */
  private var termId: String = ""

  override val buttonActionPrimary: () -> Unit
    get() = {
      // Disposed with the sheet at onDestroy; the answer may come after the state is saved, so
      // the sheet closes allowing state loss.
      onCreateCompositeDisposable?.add(SupportStore().acceptTermsOfUses(termId).observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(SuccessAndDisposeSingleObserver(TAG, "ExplicitSheetFragment::acceptTermsOfUses", {
            /** Drop the accepted explicit terms from the user */
            SupportWrapper.getMainUser().termsOfUse.removeIf { it.acceptanceType == TermsType.EXPLICIT }
            // Runs on the main thread (observeOn above), so dismissAllowingStateLoss() is called
            // from the UI thread.
            dismissAllowingStateLoss()
          }, {
            // The error path also closes the sheet, but it leaves the user's terms list unchanged.
            dismissAllowingStateLoss()
          })))
    }

  /**
   * The flag is set before dismiss(), so the closing event sent from onDestroyView already carries
   * true.
   */
  override val buttonActionSecondary: () -> Unit
    get() = {
      isToLogout = true
      onLogoutByExplicitSheetFragment.onNext(true)
      SupportWrapper.getMainUser().logoutRemotely(context)
      dismiss()
    }

  companion object {

    private const val TAG: String = "EXPLICIT_SHEET_FRAG"

    /**
     * Companion subjects are shared by every instance, and a PublishSubject only delivers events
     * emitted after subscription.
     */
    val onLogoutByExplicitSheetFragment: PublishSubject<Boolean> = PublishSubject.create()

    val onExplicitSheetFragmentClosing: PublishSubject<Boolean> = PublishSubject.create()

    private const val TERM_ID_KEY = "KEY_TERM_ID"

    private const val NAME = "ExplicitSheet"

    /**
     * Create an instance of [ExplicitSheetFragment]
     *
     * @param termId id of the term.
     *
     * @return [ExplicitSheetFragment]
     */
    fun newInstance(termId: String): ExplicitSheetFragment {
      // The term id goes into the arguments Bundle, which the fragment framework restores when it
      // recreates the fragment.
      val explicitSheetFragment = ExplicitSheetFragment()
      val bundle = Bundle()
      bundle.putString(TERM_ID_KEY, termId)
      explicitSheetFragment.arguments = bundle
      return explicitSheetFragment
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Together with setCanceledOnTouchOutside(false), this means back presses and outside taps do
    // not close the sheet.
    isCancelable = false

    termId = arguments?.getString(TERM_ID_KEY) ?: ""

    dialog?.setCanceledOnTouchOutside(false)

    binding?.let {
      /** Populate the Binding */
      it.informationActionTitleTextView.setText(idToString(R.string.lb_explicit_sheet_title, context))
      with(it.informationActionDescriptionTextView) {
        // Without this movement method, the clickable spans set below would not react to taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Turns the two label strings inside the description into tappable spans that open the
        // terms and privacy URLs, and a tap does nothing while activity is null.
        text = setSpannableDoubleStringWithClick(idToString(R.string.txt_explicit_sheet_description, context),
            context,
            R.string.lb_terms_of_service,
            R.string.lb_privacy_policy,
            GlobalR.color.appInteractiveColor,
            { activity?.openWebPage(SupportWrapper.getTermsAndConditionsUrl()) },
            { activity?.openWebPage(SupportWrapper.getPrivacyPolicyUrl()) })
      }
      it.informationActionPrimaryButton.apply {
        setText(R.string.lb_explicit_sheet_accept_action)
        setAction { buttonActionPrimary.invoke() }
        setBackgroundActionButton(idToDrawable(GlobalR.drawable.bt_app_interactive_loud, context))
      }
      it.informationActionSecondaryButton.apply {
        setText(R.string.lb_explicit_sheet_reject_action)
        minHeight = idToDimen(FormsR.dimen.formConfirmButtonHeight, context)
        setTextColor(idToColor(GlobalR.color.appPrimaryColor, context))
        background = idToDrawable(GlobalR.drawable.bt_app_interactive_secondary, context)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Fires each time the view is destroyed and passes on whether the logout action was chosen.
    onExplicitSheetFragmentClosing.onNext(isToLogout)
  }

}
