/*
 * Options sheet for a single sale item. newInstance stores the item's data as a Parcelable
 * argument, onCreate reads it back, and loadOptions turns it into option rows. The rows are
 * transaction details and copy receipt in every case, plus a message-customer row placed between
 * them only when a customer id exists. If no data was supplied, the sheet shows no options.
 */
package com.galvoto.studio.overview.sheets

import android.os.Bundle

import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.copyUriToClipboard
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.messages.MessageThreadFragment
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.overview.models.SaleItemMoreOptionsData
import com.galvoto.studio.transactions.TransactionDetailsFragment
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.items.IFlexible

class SalesItemMoreOptionsSheetFragment: SimpleOptionsSheetFragment() {

    override val tagName = TAG
    override val propertyName = NAME

    /**
     * Stays null until onCreate reads the arguments, so loadOptions depends on onCreate having run
     * first.
     */
    private var data: SaleItemMoreOptionsData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        data = arguments?.getParcelable(KEY_DATA)
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        // The local copy is non-null and is captured by every click lambda below, so the handlers
        // use the data as it was when the options were built.
        val data = data ?: return mutableListOf()

        // Inserts the customer's display name into the localised "message x" template for the
        // message row's label.
        val messageButtonText = String.format(R.string.lb_message_x.idToString(context), data.customerDisplayName)

        return mutableListOf<IFlexible<*>>().apply {
            add(
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_file_attachment_line_24,
                        color = com.galvoto.studio.R.color.appSecondaryColor,
                        title = R.string.lb_transaction_details,
                        onClick = {
                            mainActivityCallbacks?.pushFragment(TransactionDetailsFragment.newInstance(data.encryptedInvoiceNumber))
                        }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )

            // The message row is added only for a known customer. The id is read again inside the
            // click handler, where a null id falls back to 0 and a null display name falls back to
            // an empty string.
            data.customerId?.let{
                add(
                    OptionSheetHolder(
                        option = Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_message_text_square_02_line_24,
                            text = messageButtonText,
                            color = com.galvoto.studio.R.color.appSecondaryColor,
                            onClick = {
                                mainActivityCallbacks?.pushFragment(MessageThreadFragment.newInstance(data.customerId?:0, data.customerDisplayName?:"", data.avatar, true))
                            }
                        ),
                        callbacks = mainActivityCallbacks
                    )
                )
            }

            // Copies shareUrl to the clipboard only when it is present. The confirmation toast is
            // shown on every click, whether or not anything was copied.
            add(
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_copy_duplicate_line_24,
                        color = com.galvoto.studio.R.color.appSecondaryColor,
                        title = R.string.lb_copy_receipt,
                        onClick = {
                            data.shareUrl?.let { shareUrl ->
                                shareUrl.copyUriToClipboard(activity, R.string.lb_message.idToString(activity))
                            }

                            ToastMessageManager.getInstance().showMessage(
                                context,
                                activity?.getCoordinatorLayout(),
                                ToastMessageBuilderHelper.getInformationMessageBuilder()
                                    .setTitle(R.string.txt_text_copied_clipboard)
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        }
    }

    companion object {
        private const val KEY_DATA = "DATA_KEY"
        private const val NAME = "SaleItemMoreOptionsSheet"
        private const val TAG = "SALES_ITEM_OPT_SHEET_FRAG"

        /**
         * The data travels in the arguments Bundle under KEY_DATA, which the fragment framework
         * keeps across recreation. That lets onCreate recover it even after the sheet is rebuilt.
         */
        fun newInstance(data: SaleItemMoreOptionsData) = SalesItemMoreOptionsSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DATA, data)
            }
        }
    }
}
