/*
 * Hosts a horizontal carousel of copy detail items inside one FlexibleAdapter row, with previous
 * and next buttons that move it one position at a time. The outer item owns the carousel's adapter
 * and attaches it on bind. updateInfo feeds new ScanCopy lists into that adapter and scrolls to
 * the copy with the given identifier. The ViewHolder listens for snap changes and keeps the
 * buttons' enabled state in step with the position. It also publishes on two companion subjects,
 * one asking for more copies as the end nears and one carrying the snapped copy, and every
 * instance emits on those same streams.
 */
package com.galvoto.beatid.copies.holders

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.beatid.R
import com.galvoto.beatid.copies.models.ScanCopy
import com.galvoto.beatid.databinding.RecyclerviewCopyDetailsListBinding
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.toggleViewEnabled
import com.galvoto.views.components.HorizontalCarouselRecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * activity is used only to run the adapter update on the UI thread; when it is null, updateInfo
 * skips the list update but still looks for an item to scroll to.
 */
class CopyDetailsListHolder(var activity: Activity?) :
    AbstractFlexibleItem<CopyDetailsListHolder.ViewHolder>() {

    companion object {

        private const val TAG = "COPY_DETAILS_LIST_HOLDER"

        @LayoutRes
        val LAYOUT_ID: Int = R.layout.recyclerview_copy_details_list

        /**
         * PublishSubject replays nothing, so subscribers see only requests made after they
         * subscribe; this class only ever emits true.
         */
        val onRequestMoreCopies: PublishSubject<Boolean> = PublishSubject.create()
        val onCopyChange: PublishSubject<ScanCopy> = PublishSubject.create()
    }

    /**
     * Lives as long as the item, so the carousel keeps its items when the row is rebound; it
     * starts empty.
     */
    private val copiesAdapter = GalvoToAdapter(listOf<IFlexible<*>>())
    private val dataIds = mutableSetOf<Int>()

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter),
        HorizontalCarouselRecyclerView.OnSnapPositionChangeListener {

        val binding: RecyclerviewCopyDetailsListBinding =
            RecyclerviewCopyDetailsListBinding.bind(view)

        // Last position reported by the snap listener; it starts at 0 and the buttons scroll one
        // step from it.
        var snapPosition = 0

        init {

            val context = binding.root.context

            with(binding) {

                copyDetailsListPreviousButton.setOnClickListener(this@ViewHolder)
                copyDetailsListNextButton.setOnClickListener(this@ViewHolder)

                with(copyDetailsListCarouselView) {

                    isNestedScrollingEnabled = false

                    layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                    setOnSnapPositionChangeListener(this@ViewHolder)

                }
            }

            // snapPosition is always 0 here, so previous starts disabled, while next keeps its
            // state until the first snap callback.
            if (snapPosition == 0) {

                disableButton(binding.copyDetailsListPreviousButton)

            }
        }

        override fun onClick(view: View?) {

            when (view?.id) {

                R.id.copyDetailsListPreviousButton -> {

                    // snapPosition is not changed here; only onSnapPositionChange updates it.
                    binding.copyDetailsListCarouselView.smoothScrollToPosition(
                        snapPosition - 1
                    )

                }

                R.id.copyDetailsListNextButton -> {

                    binding.copyDetailsListCarouselView.smoothScrollToPosition(
                        snapPosition + 1
                    )

                }

                else -> super.onClick(view)

            }
        }

        private fun disableButton(button: AppCompatButton) {

            button.toggleViewEnabled(false)
        }

        private fun enableButton(button: AppCompatButton) {

            button.toggleViewEnabled(true)
        }

        override fun onSnapPositionChange(position: Int) {

            snapPosition = position

            with(binding) {

                // Position 0 is checked first. With a single item or none, previous and next are
                // both disabled. If the adapter is null, the end check compares against null and
                // falls through to the last branch.
                if (snapPosition == 0) {

                    disableButton(copyDetailsListPreviousButton)
                    if ((copyDetailsListCarouselView.adapter?.itemCount ?: 0) > 1) {
                        enableButton(copyDetailsListNextButton)
                    } else {
                        disableButton(copyDetailsListNextButton)
                    }

                } else if (snapPosition == copyDetailsListCarouselView.adapter?.itemCount?.minus(1)) {

                    disableButton(copyDetailsListNextButton)
                    enableButton(copyDetailsListPreviousButton)

                } else {

                    enableButton(copyDetailsListPreviousButton)
                    enableButton(copyDetailsListNextButton)

                    // Ask for the next page shortly before the end of the carousel is reached
                    if (snapPosition == (copyDetailsListCarouselView.adapter?.itemCount?.minus(3))) {

                        onRequestMoreCopies.onNext(true)
                    }
                }

                // If the item at snapPosition is of another type, or the carousel adapter is not a
                // GalvoToAdapter, this gives null and no copy is emitted.
                val copyDetailsHolder =
                    (copyDetailsListCarouselView.adapter as? GalvoToAdapter<*>)?.getItem(
                        snapPosition
                    ) as? CopyDetailsItemHolder

                val copy = copyDetailsHolder?.model

                if (copy != null) {

                    onCopyChange.onNext(copy)

                }
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {

        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {

        holder?.run {

            with(binding) {

                // Attaches the copies adapter only once, and later binds leave the carousel's
                // adapter as it is.
                if (copyDetailsListCarouselView.adapter == null) {

                    copyDetailsListCarouselView.adapter = copiesAdapter

                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Every CopyDetailsListHolder equals every other and hashCode is a matching constant, so the
     * outer adapter treats any two instances as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass

    }

    override fun hashCode(): Int {
        return -1768265210
    }

    /**
     * Maps each ScanCopy to a CopyDetailsItemHolder for the carousel, then scrolls to the copy
     * whose identifier equals currentIdentifier; a null identifier matches nothing and skips the
     * scroll.
     */
    fun updateInfo(list: List<ScanCopy>, currentIdentifier: Int?) {

        activity?.runOnUiThread {

            list.handleObsSuccess(
                copiesAdapter,
                dataIds,
                filterFunction = null
            ) { newData -> newData.map { copy -> CopyDetailsItemHolder(copy) } }

        }

        val scanCopy =
            list.firstOrNull { scanCopy -> currentIdentifier != null && scanCopy.identifier == currentIdentifier }

        if (scanCopy != null) {

            copiesAdapter.apply {

                // The match is looked up again among the adapter's current items, because the
                // scroll needs the item's adapter position, not its index in list.
                val itemHolder =
                    currentItems.filterIsInstance<CopyDetailsItemHolder>()
                        .firstOrNull { item -> currentIdentifier != null && item.model.identifier == currentIdentifier }

                if (itemHolder != null) {

                    smoothScrollToPosition(getGlobalPositionOf(itemHolder))

                }
            }
        }
    }
}
