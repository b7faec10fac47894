/*
 * Shows one wallet transaction as a bottom sheet of rows. The transaction is passed in through the
 * fragment arguments, read back in onCreate, and turned into a list of flexible items by
 * loadOptions, which the base options sheet displays. When the dialog is shown, it is forced to
 * open fully expanded. Once the view exists, the fragment listens for clicks from the info rows.
 * On a click it either publishes the transaction's app link on a shared subject or opens its web
 * link, then dismisses itself. Web links on the app's own hosts get the main user's session
 * appended as query parameters before they are opened.
 */
package com.galvoto.wallet.sheets

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.galvoto.api.global.ApiConfig
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.sheets.holders.SheetTitleHolder
import com.galvoto.translations.R
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.models.InformationModel
import com.galvoto.wallet.WalletWrapper
import com.galvoto.wallet.holders.WalletTransactionItemHolder
import com.galvoto.wallet.holders.WalletTransactionSheetInfoHolder
import com.galvoto.wallet.models.WalletTransaction
import com.galvoto.wallet.models.WalletTxDescriptionType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class WalletTransactionDetailsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val TAG = "WALLET_TX_DETAILS_SHEET_FRAG"
        private const val NAME = "WalletTransactionDetailsSheet"
        private const val KEY_TRANSACTION = "WALLET_TRANSACTION"

        /**
         * Stores the transaction as a Parcelable under KEY_TRANSACTION so it survives fragment
         * recreation; onCreate reads it back from the same key.
         */
        fun newInstance(transaction: WalletTransaction): WalletTransactionDetailsSheetFragment {
            val fragment = WalletTransactionDetailsSheetFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_TRANSACTION, transaction)

            fragment.arguments = bundle

            return fragment
        }

        /**
         * Lives in the companion, so every instance emits into one shared subject; each emission
         * is a transaction's app link, and subscribers elsewhere decide how to open it.
         */
        val onOpenTransactionDetails = PublishSubject.create<String>()
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Stays null if the sheet was created without arguments; loadOptions then returns an empty
     * list and clicks do nothing.
     */
    private var transaction: WalletTransaction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        transaction = arguments?.getParcelable(KEY_TRANSACTION)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        as BottomSheetDialog

        // The sheet's frame only exists once the dialog is shown, so the behavior is configured in
        // the show listener; if the frame is not found, the defaults stay in place.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                    ?: return@setOnShowListener

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // With collapsed skipped, dragging down from expanded goes to hidden instead of
            // stopping at a half-open state.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onTransactionReferenceClickObserver()
    }

    /**
     * Adds rows in display order: the header, spacer, title and status rows are always present.
     * Gross, fee, net, taxes and invoice id follow as they apply, then the retention and overdraft
     * notes.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        val options = mutableListOf<IFlexible<*>>()

        val transaction = transaction ?: return options

        // Example: fee 2.0 and tax null gives true, so a gross row and a fee row are added; fee
        // 0.0 and tax 0.0 gives false, and net is the only amount row shown.
        val hasFeesOrServiceCharge = transaction.fee != null && transaction.fee.amount > .0
            || transaction.tax != null && transaction.tax.amount > .0

        // True when a click on the reference row has somewhere to go: an app link, or a web link
        // that is not blank.
        val hasInvoiceId = transaction.appLink != null || !transaction.link.isNullOrBlank()

        options.addAll(
            listOf(
                (WalletTransactionItemHolder(transaction, false, false)),
                (SectionSheetHolder(
                    null,
                    com.galvoto.wallet.R.dimen.walletTransactionHeaderTopSize,
                    com.galvoto.wallet.R.dimen.walletDefaultMargin,
                    null
                )),
                (SheetTitleHolder(
                    LabelData(labelRes = R.string.lb_activity_details),
                    Gravity.START
                )),
                (WalletTransactionSheetInfoHolder(
                    R.string.lb_payment_status,
                    transaction.getPaymentStatusValue(requireContext())
                ))
            )
        )

        if (hasFeesOrServiceCharge) {
            options.add(
                WalletTransactionSheetInfoHolder(
                    R.string.lb_gross,
                    transaction.gross?.amount.toMoneyFormat()
                )
            )
        }

        if (transaction.fee != null && transaction.fee.amount > .0) {
            options.add(
                WalletTransactionSheetInfoHolder(
                    R.string.lb_fee,
                    "-" + transaction.fee.amount.toMoneyFormat()
                )
            )
        }

        // Net comes from the transaction's main amount and is shown even when there are no fees or
        // taxes.
        options.add(
            WalletTransactionSheetInfoHolder(
                R.string.lb_net,
                transaction.amount.amount.toMoneyFormat()
            )
        )

        if (transaction.tax != null && transaction.tax.amount > .0) {
            options.add(
                WalletTransactionSheetInfoHolder(
                    R.string.lb_taxes,
                    transaction.tax.amount.toMoneyFormat()
                )
            )
        }

        if (hasInvoiceId) {
            options.add(
                WalletTransactionSheetInfoHolder(
                    R.string.lb_invoice_id,
                    transaction.reference,
                    true
                )
            )
        }

        // A retained transaction gets a note only if it has a retention value and that value
        // yields a description for its unit and the context; otherwise nothing is added.
        if (transaction.isRetained) {
            transaction.retentionValue?.getDescriptionLabel(
                transaction.retentionUnit,
                context
            )?.also { retentionDescription ->
                val retentionInfo = InformationModel(
                    InformationModel.Type.INFORMATION,
                    null,
                    descriptionText = retentionDescription,
                    hasBoldText = true
                )

                options.add(
                    InformationWithActionHolder(retentionInfo)
                )
            }
        }

        // Overdraft corrections get a fixed explanatory title and text instead of values taken
        // from the transaction.
        if (transaction.walletTxDescriptionType == WalletTxDescriptionType.OVERDRAFT) {
            val overdraftRecoveryInfo = InformationModel(
                type = InformationModel.Type.INFORMATION,
                title = R.string.lb_what_overdraft_correction,
                description = R.string.txt_what_overdraft_correction,
                hasBoldText = true
            )

            options.add(
                InformationWithActionHolder(overdraftRecoveryInfo)
            )
        }

        return options
    }

    /**
     * Reacts to every emission of the holder's shared click subject, whichever info row produced
     * it. The app link is preferred over the web link. The subscription goes into the base class's
     * composite disposable when that disposable is not null.
     */
    private fun onTransactionReferenceClickObserver() {
        val disposable = WalletTransactionSheetInfoHolder.onTransactionSheetInfoClick
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            transaction?.let { transaction ->
                if (transaction.appLink != null) {
                    onOpenTransactionDetails.onNext(transaction.appLink)
                } else if (transaction.link != null) {
                    goToMarketplaceLink(transaction.link)
                } else return@let

                // Reached only after a link was handed off, because the branch with neither link
                // returns from the let block first and leaves the sheet open.
                dismiss()
            }
        }

        onCreateCompositeDisposable?.add(disposable)
    }

    // Opens the link in a web page, passing the main user's session as query parameters only
    // when the link is on one of the app's own web hosts (marketplace or studio)
    private fun goToMarketplaceLink(link: String) {
        val token = WalletWrapper.getMainUser()?.token
        val uri = Uri.parse(link)
        // Example: a link whose scheme matches APP_URL and whose host differs only in letter case
        // counts as an own host. The same host over a different scheme does not, and is opened
        // unchanged.
        val ownUris = listOf(ApiConfig.URLS.APP_URL, ApiConfig.URLS.STUDIO_URL).map { Uri.parse(it) }
        if (ownUris.none { uri.scheme == it.scheme && uri.host.equals(it.host, ignoreCase = true) }) {
            activity?.openWebPage(link)
            return
        }

        // Session values come from the main user's token. The refresh parameter is always the
        // fixed placeholder shown. With no token, the expiration value is the text "null",
        // produced by calling toString on a null value.
        uri
            .buildUpon()
            .appendQueryParameter("access_token", token?.accessToken)
            .appendQueryParameter("refresh_token", "not_available")
            .appendQueryParameter(
                "expiration_date",
                token?.expirationDateForWebView.toString()
            ).build()
            .toString().also { url ->
                activity?.openWebPage(url)
            }
    }
}
