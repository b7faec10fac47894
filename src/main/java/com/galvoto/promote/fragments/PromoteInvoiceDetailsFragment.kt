/*
 * Shows one invoice, fetched by id, as a list of rows, with a button that opens the invoice's URL.
 * The id goes from the newInstance arguments bundle into invoiceId in onCreate. onViewCreated then
 * sets the title, styles the list and buttons, and calls getData. getData puts a loader in the
 * list and asks the store for the invoice. On success it keeps the invoice and rebuilds the list
 * through loadScreen; on error it clears the loader, stops refreshing, shows a toast and calls
 * showMessage. export and loadScreen both read the invoice field, so neither does anything until a
 * fetch has succeeded.
 */
package com.galvoto.promote.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.R
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.coordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.promote.holders.PromoteInvoiceDescriptionHolder
import com.galvoto.promote.holders.PromoteInvoiceDescriptionTitleHolder
import com.galvoto.promote.holders.PromoteInvoiceDetailsHolder
import com.galvoto.promote.models.Invoice
import com.galvoto.promote.store.PromoteStore
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.models.InformationModel

class PromoteInvoiceDetailsFragment: StaticListFragment() {
    companion object {
        private const val TAG = "PROMOTE_INVOICE_DETAILS_FRAG"
        private const val NAME = "PROMOTE_INVOICE_DETAILS"
        private const val KEY_INVOICE_ID = "INVOICE_ID_KEY"

        /**
         * Stores the id under KEY_INVOICE_ID so onCreate can read it back after the fragment is
         * recreated.
         */
        fun newInstance(id: Int) = PromoteInvoiceDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_INVOICE_ID, id)
            }
        }
    }

    override val tagName: String = TAG
    override val propertyName = NAME
    override val mainLayout = Layouts.BUTTONS
    override var placeholder: Placeholder = Placeholder(
            icon = R.drawable.ic_placeholder_error_64,
            title = com.galvoto.translations.R.string.lb_something_went_wrong
    )

    private val promoteStore = PromoteStore()
    /**
     * Stays -1 only when there is no arguments bundle; a bundle without the key gives 0 from
     * getInt.
     */
    private var invoiceId: Int = -1
    private var invoice: Invoice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { safeArguments ->
            invoiceId = safeArguments.getInt(KEY_INVOICE_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is the localized invoice label, a space and the id, so id 42 gives the label
        // followed by " 42".
        mainCallbacks?.setNavigationTitle("${com.galvoto.translations.R.string.lb_invoice.idToString(context)} $invoiceId")

        fragmentRecyclerView?.let {
            // The same dimension pads both top and bottom of the list; the sides get none.
            R.dimen.defaultMargins.idToDimen(it.context).apply {
                it.setPadding(0, this, 0, this)
            }
        }

        fragmentButtonsView?.apply {
            // The buttons stay hidden while no invoice is loaded, and the success handler in
            // getData makes them visible.
            changeVisibility(invoice != null)
            setPrimaryButton(com.galvoto.translations.R.string.lb_export_as_pdf.idToString(context), true) { export(it) }
            setSecondaryButtonVisibility(false)
            setBackgroundViewColor(R.color.appFill01BackgroundColor)
        }

        fragmentPullRefresh?.enablePullToRefresh(this)

        getData()
    }

    /**
     * Does nothing when no invoice has loaded or its url is null; otherwise hands the url to the
     * activity to open as a web page.
     */
    private fun export(loadingButtonView: LoadingButtonView) {
        invoice?.let {
            it.url?.let { url ->
                activity?.openWebPage(url)
            }
        }
    }

    private fun loadScreen() {
        // Clearing the adapter here also drops the loader row, which is why the success path never
        // calls hideLoader.
        invoice?.let { safeInvoice ->
            adapter.clear()

            val model = InformationModel(InformationModel.Type.INFORMATION,
                    com.galvoto.translations.R.string.lb_your_campaigns_are_now_charged_daily,
                    description = com.galvoto.translations.R.string.txt_your_campaigns_are_now_charged_daily,
                    dismissable = true)
            adapter.addItem(InformationWithActionHolder(model))

            adapter.addItem(PromoteInvoiceDetailsHolder(safeInvoice))

            adapter.addItem(PromoteInvoiceDescriptionTitleHolder(title = LabelData(labelRes = com.galvoto.translations.R.string.lb_description)))
            safeInvoice.lineItems?.forEach {
                adapter.addItem(PromoteInvoiceDescriptionHolder(descriptionLabel = LabelData(label = it.description),
                        descriptionValue = LabelData(label = it.amount.toMoneyFormat(safeInvoice.currencyCode))))
            }

            adapter.addItem(PromoteInvoiceDescriptionTitleHolder(title = LabelData(labelRes = com.galvoto.translations.R.string.lb_subtotal),
                    value = LabelData(label = safeInvoice.subTotal.toMoneyFormat(safeInvoice.currencyCode))))

            // Discounts are split by whether the description contains "Promote credits", ignoring
            // case, and only the first match of each kind gets a row.
            val discount = safeInvoice.discounts?.firstOrNull {
                !it.description.contains("Promote credits", true)
            }

            val discountCredits = safeInvoice.discounts?.firstOrNull {
                it.description.contains("Promote credits", true)
            }

            discount?.let {
                // The percentage in this label is fixed text and is not computed from the discount
                // amount.
                adapter.addItem(PromoteInvoiceDescriptionHolder(descriptionLabel = LabelData(label = "${com.galvoto.translations.R.string.lb_professional_user_discount.idToString(context)} 5%"),
                        descriptionValue = LabelData(label = "-${it.amount.toMoneyFormat(safeInvoice.currencyCode)}")))
            }

            discountCredits?.let {
                adapter.addItem(PromoteInvoiceDescriptionHolder(descriptionLabel = LabelData(labelRes = com.galvoto.translations.R.string.lb_promote_credits),
                        descriptionValue = LabelData(label = "-${it.amount.toMoneyFormat(safeInvoice.currencyCode)}")))
            }


            // Sums every tax amount, so 1.5 and 2.25 give 3.75; a null list gives null and an
            // empty list gives 0.0.
            val taxes = safeInvoice.taxes?.let {
                var total = .0
                it.forEach { item -> total += item.amount }
                total
            }

            taxes?.let {
                // A null or zero total leaves out the taxes row, so an invoice without taxes shows
                // no empty line.
                if (taxes != 0.0 && safeInvoice.taxes != null) {
                    adapter.addItem(PromoteInvoiceDescriptionHolder(descriptionLabel = LabelData(labelRes = com.galvoto.translations.R.string.lb_taxes),
                            descriptionValue = LabelData(label = taxes.toMoneyFormat(safeInvoice.currencyCode))))
                }
            }

            // Total and amount due come straight from the invoice and are not recomputed from the
            // rows above.
            adapter.addItem(PromoteInvoiceDescriptionHolder(descriptionLabel = LabelData(labelRes = com.galvoto.translations.R.string.lb_total),
                    descriptionValue = LabelData(label = safeInvoice.total.toMoneyFormat(safeInvoice.currencyCode))))
            adapter.addItem(PromoteInvoiceDescriptionHolder(descriptionLabel = LabelData(labelRes = com.galvoto.translations.R.string.lb_amount_due),
                    descriptionValue = LabelData(label = safeInvoice.amountDue.toMoneyFormat(safeInvoice.currencyCode))))

            // Ends the list with a spacer sized by the fragment buttons padding dimension.
            adapter.addItem(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsPadding))
        }
    }

    private fun showLoader() {
        adapter.clear()
        // After the clear, the loader is the only row in the list.
        adapter.addItem(0, LoaderHolder())
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    private fun hideLoader() {
        // Removes only rows with the loader layout id, so other rows and their order are kept.
        adapter.removeItemsOfType(LoaderHolder.LAYOUT_ID)
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    private fun getData() {
        showLoader()
        // The subscription is added to onCreateCompositeDisposable, so its life follows that
        // disposable.
        promoteStore.getInvoice(invoiceId)
                .addSubscribe(onCreateCompositeDisposable, {
                    invoice = it
                    fragmentButtonsView?.changeVisibility(true)
                    loadScreen()
                }, {
                    // On error, any rows from an earlier load stay in the list, because only the
                    // loader is removed.
                    hideLoader()
                    fragmentPullRefresh?.stopRefreshing()
                    ToastMessageManager.instance.showMessage(context, activity?.coordinatorLayout, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
                    showMessage()
                })
    }
}
