/*
 * Shows one page of promote transactions as a card in a RecyclerView, with a nested list, a page
 * range label and previous/next buttons. The card item owns a nested adapter seeded with a header
 * row. On each bind it either swaps the rows for a single loader and greys out both buttons, or
 * rebuilds the rows from the current data and sets the buttons from the pagination. Button taps
 * reach the view holder, which passes the last bound pagination to PromotePageActions. Changes
 * made through updateData or isLoading appear only after the card is bound again.
 */
package com.galvoto.promote.holders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.app.Pagination
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.spanBeat
import com.galvoto.global.span.style
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteTransactionCardBinding
import com.galvoto.promote.models.TransactionItemData
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * isLoading is public and mutable, and bindViewHolder reads it on every bind to choose between the
 * loader state and the data state.
 */
class PromoteTransactionsCardHolder(private var transactionItemData: List<TransactionItemData>,
                                    private var transactionPage: Pagination,
                                    var isLoading: Boolean = false,
                                    private val promotePageActions: PromotePageActions,
                                    private val action: (Int) -> Unit) : AbstractFlexibleItem<PromoteTransactionsCardHolder.ViewHolder>() {

    /**
     * Created once per card item and reused across binds; the header row it starts with is kept by
     * every clearAllBut call below, so the rows that follow always sit after it.
     */
    private var transactionsAdapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(listOf(PromoteTransactionItemHeaderHolder()))

    // Only the very same instance counts as equal
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        return false
    }

    /**
     * Every instance returns the same hash, which still agrees with equals, because equal objects
     * are always the same instance.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    companion object {
        val LAYOUT_ID: Int = R.layout.recyclerview_promote_transaction_card
        private const val TAG: String = "PROMOTE_TRANSACTIONS_CARD_HOLDER"
    }

    /**
     * Registers itself as the click listener of both page buttons, so onClick below sees every tap
     * and tells the buttons apart by view id.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteTransactionCardBinding
        private var promotePageActions: PromotePageActions? = null
        private var pagination: Pagination? = null

        init {
            binding = RecyclerviewPromoteTransactionCardBinding.bind(view)
            binding.promoteTransactionGalvoToNextPageButton.setOnClickListener(this)
            binding.promoteTransactionGalvoToPreviousPageButton.setOnClickListener(this)
            binding.promoteTransactionRecyclerview.layoutManager = LinearLayoutManager(binding.root.context)
        }

        /**
         * These initializers run after the init block, so binding is already set; they keep the
         * backgrounds as inflated so a data-state bind can restore them after the loading state
         * replaced them with the disabled drawable.
         */
        val previousPageBackground = binding.promoteTransactionGalvoToPreviousPageButton.background
        val nextPageBackground = binding.promoteTransactionGalvoToNextPageButton.background

        /**
         * Called on every bind, so onClick always acts on the actions and pagination of the latest
         * bind, not on later updateData values.
         */
        fun update(promotePageActions: PromotePageActions? = null, pagination: Pagination? = null) {
            this.promotePageActions = promotePageActions
            this.pagination = pagination
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            // A tap before the first bind, while pagination is still null, stops here after the
            // base class has handled it.
            val paginationInternal = pagination ?: return

            when (view?.id) {
                R.id.promoteTransactionGalvoToNextPageButton -> {
                    promotePageActions?.nextPage(paginationInternal)
                }
                R.id.promoteTransactionGalvoToPreviousPageButton -> {
                    promotePageActions?.previousPage(paginationInternal)
                }
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: List<Any>) {

        holder?.let {
            it.update(promotePageActions, transactionPage)
            with(it.binding) {
                val appContext = root.context
                if (isLoading) {
                    transactionsAdapter.run {
                        // Keeps only the header, then adds one loader row, so the nested list
                        // shows header plus spinner while loading.
                        clearAllBut(PromoteTransactionItemHeaderHolder.LAYOUT_ID)
                        addItem(LoaderHolder())
                        // Reports a change across all current rows, which after the step above is
                        // the header and the loader.
                        notifyItemRangeChanged(0, currentItems.size)
                    }
                    promoteTransactionRecyclerview.adapter = transactionsAdapter
                    // INVISIBLE rather than GONE keeps the label's space, so the card layout does
                    // not jump when loading ends.
                    promoteTransactionPageLabelTextView.visibility = View.INVISIBLE
                    val colorDisable = GlobalR.color.appDisabledColor.idToColor(appContext)
                    promoteTransactionGalvoToPreviousPageButton.run {
                        isClickable = false
                        isEnabled = false
                        background = R.drawable.bg_promote_next_page_disable.idToDrawable(appContext)
                        setImageDrawable(DesignR.drawable.ic_direction_left_24.idToDrawable(appContext)?.tintColor(colorDisable))
                    }
                    promoteTransactionGalvoToNextPageButton.run {
                        isClickable = false
                        isEnabled = false
                        background = R.drawable.bg_promote_next_page_disable.idToDrawable(appContext)
                        setImageDrawable(DesignR.drawable.ic_direction_right_24.idToDrawable(appContext)?.tintColor(colorDisable))
                    }
                } else {
                    promoteTransactionPageLabelTextView.visibility = View.VISIBLE
                    updateTransactionAdapter()
                    promoteTransactionRecyclerview.adapter = transactionsAdapter
                    promoteTransactionPageLabelTextView.text = appContext.getPageLabel(transactionPage)

                    // Page numbers count from zero here: on page 0 the previous button is disabled
                    // and its arrow is tinted with the disabled color.
                    val previousEnabled = transactionPage.pageNumber > 0
                    promoteTransactionGalvoToPreviousPageButton.run {
                        isClickable = previousEnabled
                        isEnabled = previousEnabled
                        // Puts back the background saved when the holder was created, undoing the
                        // disabled drawable set by a loading bind.
                        background = it.previousPageBackground
                        val colorToUse = if (previousEnabled) GlobalR.color.appPrimaryColor else
                            GlobalR.color.appDisabledColor

                        setImageDrawable(DesignR.drawable.ic_direction_left_24.idToDrawable(appContext)?.tintColor(colorToUse
                                .idToColor(appContext)))
                    }
                    // The next button follows isLastPage only, not a comparison of pageNumber with
                    // numOfPages.
                    val nextEnabled = !transactionPage.isLastPage
                    promoteTransactionGalvoToNextPageButton.run {
                        isClickable = nextEnabled
                        isEnabled = nextEnabled
                        background = it.nextPageBackground
                        val colorToUse = if (nextEnabled) GlobalR.color.appPrimaryColor else GlobalR.color.appDisabledColor

                        setImageDrawable(DesignR.drawable.ic_direction_right_24.idToDrawable(appContext)?.tintColor(colorToUse
                                .idToColor(appContext)))
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Builds the label from three spans: the viewing text, the item range, and the of-total text,
     * which uses the secondary color.
     */
    private fun Context.getPageLabel(pagination: Pagination) = spanBeat {
        spanBeat {
            text = TranslationsR.string.lb_viewing_items.idToString(this@getPageLabel)
            style = getDefaultStyle()
        }
        spanBeat {
            // Range start is pageNumber * numOfElements + 1; for example page 2 with 10 per page
            // and 25 in total gives a start of 21.
            text = String.format(
                    " %s - %s ",
                    pagination.pageNumber * pagination.numOfElements + 1,
                    if ((pagination.pageNumber + 1) * pagination.numOfElements > pagination.numberTotalElements) {
                        pagination.numberTotalElements
                    } else {
                        (pagination.pageNumber + 1) * pagination.numOfElements
                    },
                    pagination.numOfPages
            )
            style = getDefaultStyle()
        }
        spanBeat {
            text = String.format(TranslationsR.string.lb_of_x.idToString(this@getPageLabel), pagination.numberTotalElements)
            style = getCustomStyle()
        }
    }

    /**
     * Differs from getCustomStyle only in text color: primary here, secondary there, with the same
     * font and size.
     */
    internal fun Context.getDefaultStyle(): SpanBeat {
        return style {
            textColor = GlobalR.color.appPrimaryColor.idToColor(this@getDefaultStyle)
            typeface = GlobalR.font.poppins_medium.idToFont(this@getDefaultStyle)
            textSize = R.dimen.promoteLabelPageSize.idToDimen(this@getDefaultStyle)
        }
    }

    internal fun Context.getCustomStyle(): SpanBeat {
        return style {
            textColor = GlobalR.color.appSecondaryColor.idToColor(this@getCustomStyle)
            typeface = GlobalR.font.poppins_medium.idToFont(this@getCustomStyle)
            textSize = R.dimen.promoteLabelPageSize.idToDimen(this@getCustomStyle)
        }
    }

    /**
     * Implemented by the host screen; both methods get the pagination of the last bind, so the
     * host works out the target page from it.
     */
    interface PromotePageActions {
        fun nextPage(pagination: Pagination)
        fun previousPage(pagination: Pagination)
    }

    /**
     * Only replaces the fields; nothing is notified, so the adapter must rebind this item before
     * the new page shows.
     */
    fun updateData(transactionItemData: List<TransactionItemData>, transactionPage: Pagination) {
        this.transactionItemData = transactionItemData
        this.transactionPage = transactionPage
    }

    /**
     * Clears every row but the header, then inserts the new rows at position 1, right after it;
     * each row gets the same action callback.
     */
    private fun updateTransactionAdapter(): GalvoToAdapter<IFlexible<*>> {
        transactionsAdapter.run {
            clearAllBut(PromoteTransactionItemHeaderHolder.LAYOUT_ID)
            addItems(1, transactionItemData.map {
                PromoteTransactionItemHolder(it, action)
            })
        }
        return transactionsAdapter
    }
}
