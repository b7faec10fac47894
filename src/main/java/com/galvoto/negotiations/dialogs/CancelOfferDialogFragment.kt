/*
 * Shows a dialog that takes a cancellation reason and sends it, with the offer id, to
 * NegotiationStore.cancel. The id arrives through the newInstance bundle and is read in onCreate,
 * and confirmAction passes the typed text to cancelOffer. When the loading animation finishes, the
 * outcome is published on the companion onOfferCancelled subject as (id, true) or (id, false). On
 * success the dialog is dismissed; on failure the dialog shows an error toast.
 */
package com.galvoto.negotiations.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.InputActionDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.negotiations.store.NegotiationStore
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.Pair

class CancelOfferDialogFragment: InputActionDialogFragment() {
    private val negotiationStore = NegotiationStore()
    private var orderId: Int? = null

    override val tagName: String
        get() = CancelOfferDialogFragment.TAG
    override val propertyName: String
        get() = CancelOfferDialogFragment.NAME
    override val confirmAction: (String) -> Unit
        get() = { cancelOffer(it) }

    companion object {
        private const val KEY_OFFER_ID = "OFFER_ID_KEY"
        private const val NAME = "NegotiationCancellationPopup"
        private const val TAG = "CANCEL_OFFER_FRAG"

        fun newInstance(orderId: Int): CancelOfferDialogFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_OFFER_ID, orderId)

            val dialog = CancelOfferDialogFragment()
            dialog.arguments = bundle

            return dialog
        }

        /**
         * Because it lives in the companion, every instance shares this one subject; as a
         * PublishSubject it only delivers results emitted after a listener subscribes.
         */
        val onOfferCancelled = PublishSubject.create<Pair<Int, Boolean>>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt yields 0 when arguments exist but lack the key, so orderId stays null only
        // when arguments itself is null.
        orderId = arguments?.getInt(KEY_OFFER_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        setupEditTextToFullWidth()

        titleTextView?.text = R.string.lb_cancel_offer.idToString(context)
        descriptionTextView?.text = R.string.txt_reason_to_cancel_deal.idToString(context)
        confirmButton?.text = R.string.lb_ok.idToString(context)
    }

    internal fun cancelOffer(inputValue: String) {
        // With a null orderId nothing happens: no loading animation plays and no request is sent.
        orderId?.let { orderId ->
            loadingView?.play()
            val disposable = negotiationStore
                .cancel(
                    orderId,
                    inputValue
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The emission and dismiss run inside the success callback, so if
                        // loadingView is null neither happens and listeners never hear the result.
                        loadingView?.success {
                            onOfferCancelled.onNext(
                                Pair(
                                    orderId,
                                    true
                                )
                            )
                            dismiss()
                        }
                    },
                    {
                        // The failure path publishes false and uses the throwable's localized
                        // message as the toast title; it does not dismiss the dialog.
                        loadingView?.error {
                            onOfferCancelled.onNext(
                                Pair(
                                    orderId,
                                    false
                                )
                            )
                            ToastMessageManager.instance.showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                    it.getLocalizedMessage(
                                        context
                                    )
                                )
                            )
                        }
                    }
                )
            disposable?.let {
                // The subscription is only tracked when onCreateCompositeDisposable is non-null.
                onCreateCompositeDisposable?.add(it)
            }
        }
    }
}
