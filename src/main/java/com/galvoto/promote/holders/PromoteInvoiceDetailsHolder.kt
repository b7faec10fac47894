/*
 * Shows one invoice as a FlexibleAdapter list item. createViewHolder wraps the inflated row in a
 * ViewHolder that holds its view binding. bindViewHolder then fills the date, amount, billing
 * period, customer id and status text views from the invoice given to the constructor. A missing
 * date, an empty customer id or an empty or missing status falls back to the lb_unknown string,
 * which is looked up once per bind. Equality rests on the identity of the wrapped Invoice.
 */
package com.galvoto.promote.holders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteInvoiceDetailsBinding
import com.galvoto.promote.models.Invoice
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteInvoiceDetailsHolder(private val invoice: Invoice) : AbstractFlexibleItem<PromoteInvoiceDetailsHolder.ViewHolder>(), IHolder<Invoice> {
    companion object {
        private const val TAG = "PROMOTE_INVOICE_DESCRIPTION_ITEM_HEADER"
        val LAYOUT_ID = R.layout.recyclerview_promote_invoice_details
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromoteInvoiceDetailsBinding.bind(view)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(view: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?,
                                holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        // The holder parameter is nullable, so a null holder skips binding altogether.
        if (holder != null) with(holder.binding) {
            with(this) {
                val context = root.context
                val idToUnknown = idToString(TranslationsR.string.lb_unknown, context)
                promoteInvoiceDetailsDateLabelValueTextView.text = invoice.date?.toDateMediumFormat() ?: idToUnknown
                promoteInvoiceDetailsAmountLabelValueTextView.text = invoice.total.toMoneyFormat(invoice.currencyCode)
                // The billing period runs from the invoice date to the dateTo of the first line
                // item only. getOrNull(0) keeps an empty line-item list from throwing.
                promoteInvoiceDetailsBillingPeriodLabelValueTextView.text = String.format(idToString(TranslationsR.string.lb_x_to_x, context), invoice.date?.toDateMediumFormat(),
                        invoice.lineItems?.getOrNull(0)?.dateTo?.toDateMediumFormat())
                // An empty customer id shows the unknown label instead of a blank field.
                promoteInvoiceDetailsCustomerIdLabelValueTextView.text = invoice.customerId.let {
                    if (it.isEmpty()) idToUnknown else it
                }
                // A null status or an empty title falls back to unknown, and any other title is
                // upper-cased. For example, "paid" becomes the lb_paid text in capitals, while an
                // unrecognised code such as "refunded" appears as "REFUNDED".
                promoteInvoiceDetailsStatusLabelValueTextView.text = getStatusTitle(invoice.status, context)?.ifEmpty { idToUnknown }?.uppercase()
                        ?: idToUnknown
            }
        }
    }

    /**
     * Maps the five known status codes to their string resources. Any other value, including null,
     * is returned unchanged, so the caller decides how to show it.
     */
    private fun getStatusTitle(status: String?, context: Context?): String? {
        when (status) {
            "posted" -> return idToString(TranslationsR.string.lb_posted, context)
            "paid" -> return idToString(TranslationsR.string.lb_paid, context)
            "not_paid" -> return idToString(TranslationsR.string.lb_not_paid, context)
            "voided" -> return idToString(TranslationsR.string.lb_voided, context)
            "payment_due" -> return idToString(TranslationsR.string.lb_payment_due, context)
        }
        return status
    }

    override fun getModel(): Invoice = invoice

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                // Compares the Invoice instances with ===, so two invoices with identical fields
                // still count as different items.
                other is PromoteInvoiceDetailsHolder && model === other.model
            }
        }
    }

    /**
     * Every instance hashes to the layout id. This stays consistent with equals, because equal
     * items always share that hash.
     */
    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

}
