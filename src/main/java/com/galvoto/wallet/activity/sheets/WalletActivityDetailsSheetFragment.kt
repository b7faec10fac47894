/*
 * Shows one wallet invoice's details in a bottom sheet that opens fully expanded. newInstance
 * stores the invoice id in the fragment arguments, and onCreate reads it back. Once the view
 * exists, getData fetches the invoice through WalletStore, with results delivered on the main
 * thread. On success the invoice is kept and loadScreen fills every row, then swaps the progress
 * bar for the content; on failure an error toast is shown and the sheet is dismissed. The export
 * button works only after the invoice has loaded.
 */
package com.galvoto.wallet.activity.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.convertValueToDouble
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.galvoto.views.components.figma.LabelAndValueHorizontalView
import com.galvoto.wallet.activity.models.WalletInvoice
import com.galvoto.wallet.databinding.FragmentActivityDetailsSheetBinding
import com.galvoto.wallet.store.WalletStore
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.galvoto.translations.R as TranslationsR
import com.galvoto.wallet.R as WalletR

class WalletActivityDetailsSheetFragment : SuperBottomSheetDialogFragment(), View.OnClickListener {
    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var binding: FragmentActivityDetailsSheetBinding? = null
    private var store = WalletStore()
    /**
     * onCreate overwrites this with the argument value, which is null if the key is absent; a null
     * id makes getData return without fetching.
     */
    private var invoiceId: String? = ""
    /**
     * Stays null until the fetch succeeds, so the export button does nothing before then.
     */
    private var invoice: WalletInvoice? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivityDetailsSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container is looked up only once the dialog is shown; if it cannot be found,
        // the default behavior is left unchanged. Skipping the collapsed state means the sheet
        // goes from expanded straight to hidden when dragged down.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invoiceId = arguments?.getString(KEY_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.walletActivityExportPdfButton?.setOnClickListener(this)
        // Runs after the binding is inflated, because loadScreen writes into the binding's views
        // as soon as the invoice arrives.
        getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            WalletR.id.walletActivityExportPdfButton -> {
                // Needs both a loaded invoice with a download URL and an attached activity;
                // otherwise the click is ignored.
                invoice?.downloadUrl?.let { url -> activity?.let { it.openWebPage(url) } }
            }
        }
    }

    private fun getData() {
        val invoiceIdString = invoiceId ?: return

        // The subscription is added to onCreateCompositeDisposable only when that is non-null;
        // otherwise it is not tracked there.
        store
            .getActivityInvoice(invoiceIdString)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                invoice = it
                loadScreen()
            }, {
                // Shows the throwable's localized message as an error toast, then closes the
                // sheet, since there is no invoice to display.
                ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(), ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                dismiss()
            }).also { onCreateCompositeDisposable?.add(it) }
    }

    private fun loadScreen() {
        // Guards against being called before the invoice is set; every later access still goes
        // through safe calls on the nested data.
        invoice ?: return

        val currencyString = invoice?.data?.currency

        binding?.walletActivityInvoiceIdTextView?.text = String.format("%s #%s", TranslationsR.string.lb_invoice.idToString(context), invoice?.data?.invoiceId)

        // The badge is left untouched when the status or its badge data is null.
        binding?.walletActivityBadgeTextView?.let {
            it.setBadge(invoice?.data?.status?.getBadgeData() ?: return@let)
        }

        binding?.walletActivityInvoiceDateView?.setData(TranslationsR.string.lb_invoice_date.idToString(context), invoice?.data?.date?.toDateMediumFormat())
        binding?.walletActivityInvoiceAmountView?.setData(TranslationsR.string.lb_invoice_amount.idToString(context), invoice?.data?.total?.convertValueToDouble().toMoneyFormat(currencyString))
        // The period runs from the invoice date to the first line item's dateTo. With no line
        // items, getOrNull(0) yields null, which is passed to the format string as the end date.
        binding?.walletActivityBillingPeriodView?.setData(TranslationsR.string.lb_billing_period.idToString(context), String.format(TranslationsR.string.lb_x_to_x.idToString(context), invoice?.data?.date?.toDateMediumFormat(), invoice?.data?.lineItems?.getOrNull(0)?.dateTo?.toDateMediumFormat()))
        binding?.walletActivityCustomerIDView?.setData(TranslationsR.string.lb_customer_id.idToString(context), invoice?.data?.customerId)
        binding?.walletActivityStatusView?.setData(TranslationsR.string.lb_status.idToString(context), invoice?.data?.status?.getTitle(context))
        // Adds one row per line item to the descriptions list, in list order; each row shows the
        // item description and its amount formatted in the invoice currency.
        invoice?.data?.lineItems?.forEach {
            // An item is skipped when the descriptions list view is unavailable.
            val descriptionView = LabelAndValueHorizontalView(binding?.walletActivityDescriptionsList?.context ?: return@forEach).apply {
                setData(it.description, it.amount?.convertValueToDouble().toMoneyFormat(currencyString), true)
            }
            binding?.walletActivityDescriptionsList?.addView(descriptionView)
        }

        binding?.walletActivitySubtotalView?.apply {
            // Shown only when subtotal and total differ: for example, subtotal 100 and total 90
            // shows the row, while equal values hide it.
            changeVisibility(invoice?.data?.subTotal != invoice?.data?.total)
            setData(TranslationsR.string.lb_subtotal.idToString(context), invoice?.data?.subTotal?.convertValueToDouble().toMoneyFormat(currencyString))
        }

        binding?.walletActivityDiscountsView?.apply {
            // A missing discount counts as 0, so the row appears only for a positive discount; its
            // amount gets a leading minus sign.
            changeVisibility((invoice?.data?.discount ?: 0) > 0)
            setData(TranslationsR.string.lb_discounts.idToString(context), String.format("-%s", invoice?.data?.discount?.convertValueToDouble().toMoneyFormat(currencyString)))
        }

        binding?.walletActivityTaxesView?.apply {
            // Like the discount row, the taxes row is hidden when taxes are missing or not
            // positive.
            changeVisibility((invoice?.data?.taxes ?: 0) > 0)
            setData(TranslationsR.string.lb_tax.idToString(context), invoice?.data?.taxes?.convertValueToDouble().toMoneyFormat(currencyString))
        }
        binding?.walletActivityTotalView?.setData(TranslationsR.string.lb_total.idToString(context), invoice?.data?.total?.convertValueToDouble().toMoneyFormat(currencyString))
        binding?.walletActivityAmountPaidView?.setData(TranslationsR.string.lb_amount_paid.idToString(context), invoice?.data?.amountPaid?.convertValueToDouble().toMoneyFormat(currencyString))
        binding?.walletActivityAmountDueView?.setData(TranslationsR.string.lb_amount_due.idToString(context), invoice?.data?.amountDue?.convertValueToDouble().toMoneyFormat(currencyString))

        // Hidden when there is no payment date; the text is still formatted, with a null date
        // passed to the format string.
        binding?.walletActivityPaidAtTextView?.changeVisibility(invoice?.data?.paymentDate != null)
        binding?.walletActivityPaidAtTextView?.text = String.format(TranslationsR.string.lb_paid_on_x.idToString(context), invoice?.data?.paymentDate?.toDateMediumFormat())

        // Swaps the loading state for the filled content only after every field has been set.
        binding?.walletActivityProgressBar?.visibility = View.GONE
        binding?.walletActivitySheetContentContainer?.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "WALLET_ACT_DET_SHEET"
        private const val KEY_ID = "ID_KEY"
        private const val NAME = "WalletActivityDetailSheet"

        /**
         * Use this factory so that onCreate finds the id under KEY_ID; without it, the sheet has
         * no id and never fetches.
         */
        public fun newInstance(id: String): WalletActivityDetailsSheetFragment {
            val fragment = WalletActivityDetailsSheetFragment()
            fragment.arguments = Bundle().also {
                it.putString(KEY_ID, id)
            }
            return fragment
        }
    }
}
