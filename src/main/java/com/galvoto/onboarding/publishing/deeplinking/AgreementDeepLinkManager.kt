/*
 * Recognises the two agreement-signing deep links by a substring match on the URI text and turns a
 * complete one into a true event on a shared PublishSubject. Each handler looks for its own path
 * marker and reads the esio_signer_id and esio_contract_id query parameters. Only when both exist
 * does it schedule the emission through the activity and return true. A matching link without both
 * parameters shows an error toast and returns false, as does any link that does not match. The two
 * markers cannot be confused, because "//publishingAgreement" is not a substring of
 * "//publishingPartnerAgreement".
 */
package com.galvoto.onboarding.publishing.deeplinking

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.postDelayed
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject

class AgreementDeepLinkManager {

    companion object {
        /**
         * A PublishSubject replays nothing, so a screen must already be subscribed when the
         * delayed event fires or it misses the signal.
         */
        val onAgreementSigned = PublishSubject.create<Boolean>()
        val onIMROAgreementSigned = PublishSubject.create<Boolean>()

        private const val AGREEMENT = "publishingAgreement"
        private const val PARTNER_AGREEMENT = "publishingPartnerAgreement"
        private const val TAG = "AGREEMENT_DEEP_LINK"
        private const val QUERY_SIGNER_ID = "esio_signer_id"
        private const val QUERY_CONTRACT_ID = "esio_contract_id"

        fun handlePublishingAgreement(activity: Activity?, uri: Uri): Boolean {
            uri.toString().let { uriString ->
                if (uriString.contains("//$AGREEMENT")) {
                    Log.d(TAG, "uriString, $uriString")

                    // getQueryParameter yields null only when the key is absent; a key with an
                    // empty value gives an empty string, which still passes the check below.
                    val signerID = uri.getQueryParameter(QUERY_SIGNER_ID)
                    val contractID = uri.getQueryParameter(QUERY_CONTRACT_ID)

                    Log.d(TAG, "ContractID: $contractID")
                    Log.d(TAG, "SignerID: $signerID")

                    if (signerID != null && contractID != null) {
                        // With a null activity nothing is posted, yet the method still returns
                        // true and the link counts as handled.
                        activity?.postDelayed(500) { onAgreementSigned.onNext(true) }
                        return true
                    } else {
                        ToastMessageManager.getInstance().showMessage(activity?.applicationContext,
                                activity?.getCoordinatorLayout(),
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_something_went_wrong))
                    }
                }
            }
            // Both non-matching links and matching links that lack a parameter end here with
            // false.
            return false
        }

        fun handlePartnerPublishingAgreement(activity: Activity?, uri: Uri): Boolean {
            uri.toString().let { uriString ->
                if (uriString.contains("//$PARTNER_AGREEMENT")) {
                    Log.d(TAG, "uriString, $uriString")

                    val signerID = uri.getQueryParameter(QUERY_SIGNER_ID)
                    val contractID = uri.getQueryParameter(QUERY_CONTRACT_ID)

                    Log.d(TAG, "ContractID: $contractID")
                    Log.d(TAG, "SignerID: $signerID")

                    if (signerID != null && contractID != null) {
                        // Same flow as the agreement handler above, but the signal goes to
                        // onIMROAgreementSigned instead.
                        activity?.postDelayed(500) { onIMROAgreementSigned.onNext(true) }
                        return true
                    } else {
                        ToastMessageManager.getInstance().showMessage(activity?.applicationContext,
                                activity?.getCoordinatorLayout(),
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_something_went_wrong))
                    }
                }
            }
            return false
        }
    }

}
