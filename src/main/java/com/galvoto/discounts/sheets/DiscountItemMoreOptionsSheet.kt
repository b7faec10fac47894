/*
 * Builds an options sheet for one discount item and reports the chosen action through shared
 * subjects. newInstance stores the item id and an optional status name in the fragment arguments,
 * and onCreate reads them back into the instance. loadOptions uses the status to pick the options:
 * Restore for an archived item, Edit and Archive for any other. Each option's click handler emits
 * the item id on the matching PublishSubject in the companion object, so listeners subscribe to
 * the class rather than to a particular sheet.
 */
package com.galvoto.discounts.sheets

import android.os.Bundle
import com.galvoto.designsystem.R
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class DiscountItemMoreOptionsSheet : SimpleOptionsSheetFragment() {

    companion object {
        const val TAG = "DISCOUNT_ITEM_SHEET_FRAG"
        private const val NAME = "DiscountItemMoreOptionsSheet"

        private const val KEY_ITEM_ID = "ITEM_ID_KEY"
        private const val KEY_DISCOUNT_STATUS = "DISCOUNT_STATUS_KEY"

        /**
         * These subjects are shared by every instance, and a PublishSubject keeps no history, so
         * only subscribers present at the moment of the click receive the id.
         */
        val onEditDiscountItem: PublishSubject<String> = PublishSubject.create()
        val onArchiveDiscountItem: PublishSubject<String> = PublishSubject.create()
        val onRestoreDiscountItem: PublishSubject<String> = PublishSubject.create()

        fun newInstance(itemId: String, status: DiscountStatus?): DiscountItemMoreOptionsSheet {
            val frag = DiscountItemMoreOptionsSheet()

            val bundle = Bundle()
            bundle.putString(KEY_ITEM_ID, itemId)
            // A null status is not stored, so onCreate reads null and loadOptions takes the edit
            // and archive branch.
            status?.let { bundle.putString(KEY_DISCOUNT_STATUS, it.name) }

            frag.arguments = bundle
            return frag
        }
    }

    private var itemId: String? = null
    private var status: DiscountStatus? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemId = it.getString(KEY_ITEM_ID)
            // valueOf needs the exact constant name that newInstance wrote, and it throws
            // IllegalArgumentException for a string that matches no constant.
            status = it.getString(KEY_DISCOUNT_STATUS)?.let {
                DiscountStatus.valueOf(it)
            }
        }
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        val options = mutableListOf<IFlexible<*>>()

        // Only ARCHIVED offers Restore. Every other status, including a missing one, offers Edit
        // and Archive.
        if (status == DiscountStatus.ARCHIVED) {
            // restore
            val restoreOption = Option(R.drawable.ic_clock_history_line_24, com.galvoto.global.R.color.appPrimaryColor, title = com.galvoto.translations.R.string.lb_restore, onClick = ::restoreDiscountItem)
            // The same dimension resource is passed for both padding arguments, and the edit and
            // archive holders below do the same.
            val restoreHolder = OptionSheetHolder(restoreOption, mainActivityCallbacks, com.galvoto.discounts.R.dimen.discountSheetOptionDrawablePadding, com.galvoto.discounts.R.dimen.discountSheetOptionDrawablePadding)
            options.add(restoreHolder)
        } else {
            // edit
            val editOption = Option(com.galvoto.views.R.drawable.ic_edit_02_line_24, com.galvoto.global.R.color.appPrimaryColor, title = com.galvoto.translations.R.string.lb_edit, onClick = ::editDiscountItem)
            val editHolder = OptionSheetHolder(editOption, mainActivityCallbacks, com.galvoto.discounts.R.dimen.discountSheetOptionDrawablePadding, com.galvoto.discounts.R.dimen.discountSheetOptionDrawablePadding)
            options.add(editHolder)
            // archive
            val archiveOption = Option(R.drawable.ic_archive_line_24, com.galvoto.global.R.color.appPrimaryColor, title = com.galvoto.translations.R.string.lb_archive, onClick = ::archiveDiscountItem)
            val archiveHolder = OptionSheetHolder(archiveOption, mainActivityCallbacks, com.galvoto.discounts.R.dimen.discountSheetOptionDrawablePadding, com.galvoto.discounts.R.dimen.discountSheetOptionDrawablePadding)
            options.add(archiveHolder)
        }

        return options
    }

    private fun editDiscountItem() {
        // If the arguments held no id, the click emits nothing.
        itemId?.let { onEditDiscountItem.onNext(it) }
    }

    private fun archiveDiscountItem() {
        itemId?.let { onArchiveDiscountItem.onNext(it) }
    }

    private fun restoreDiscountItem() {
        itemId?.let { onRestoreDiscountItem.onNext(it) }
    }
}
