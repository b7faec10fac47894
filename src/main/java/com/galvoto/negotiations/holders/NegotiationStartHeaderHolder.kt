/*
 * Builds the header card shown when starting a negotiation: both musicians' avatars, a "you &
 * name" title, a count of selected deal items, and a nested list with one MessageItemHolder row
 * per selected deal item. The nested adapter is created once per item instance, then re-attached
 * and refilled from the form on every bind. In that list, a click on a row's arrow button pushes a
 * track fragment through the navigation callbacks. A click on its delete button removes the row
 * and publishes its model on the shared onDealItemRemoved subject. setSelection selects or clears
 * every nested row.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.negotiations.NegotiationTrackFragment
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewStartHeaderCardBinding
import com.galvoto.negotiations.models.NegotiationDealItemForm
import com.galvoto.negotiations.models.forms.StartNegotiationForm
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class NegotiationStartHeaderHolder(private val navCallbacks: NavigationDialogCallbacks?, private val startNegotiationForm: StartNegotiationForm) : AbstractFlexibleItem<NegotiationStartHeaderHolder.ViewHolder>(), IHolder<StartNegotiationForm> {

	/**
	 * The nested adapter belongs to this item, not to the view holder, so its rows and selection
	 * live as long as the item. The listener returns false for rows that are not MessageItemHolder
	 * and for unhandled views, so those clicks are not consumed.
	 */
	private var itemsAdapter = GalvoToAdapter<IFlexible<*>>(emptyList()).also { adapter ->
		adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
			val item = adapter.getItem(position)
			if (item !is MessageItemHolder) return@OnItemClickListener false
			when (view.id) {
				R.id.arrowButton -> {
					// Both the track and its id must be non-null; otherwise the click is reported
					// as unhandled and nothing is pushed.
					val track = item.model.track ?: return@OnItemClickListener false
					val trackId = track.id ?: return@OnItemClickListener false
					navCallbacks?.let {
						navCallbacks.pushFragment(NegotiationTrackFragment.newInstance(trackId))
					}
				}
				R.id.deleteButton -> {
					// The row is removed from the nested list before the removal is published.
					// This listener does not change selectedDealItems, and drawOfferItems rebuilds
					// the rows from that list on each bind.
					adapter.removeItem(position)
					onDealItemRemoved.onNext(item.model)
				}
				else -> return@OnItemClickListener false
			}
			true
		}
	}
	
	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
		return ViewHolder(view, adapter)
	}

	override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
		// A null holder skips binding entirely.
		val binding = holder?.binding ?: return
		val context = binding.root.context

		// The adapter is set on each bind, so a view holder recycled from another header item
		// shows this item's rows.
		binding.negotiationRecyclerView.adapter = itemsAdapter
		drawOfferItems()

		binding.imageView.updateView(startNegotiationForm.meMusician?.profile?.avatar, startNegotiationForm.otherMusician?.profile?.avatar)

		val youText = com.galvoto.translations.R.string.lb_you.idToString(context)
		val userName = startNegotiationForm.otherMusician?.profile?.displayName.orEmpty()
		// With an empty display name the title ends in "& ".
		binding.negotiationHeaderTitleTextView.text = String.format("%s & %s", youText, userName)

		// The subtitle comes from quantityFormatter, given the number of selected deal items plus
		// a singular and a plural string id.
		val quantity: String = startNegotiationForm.selectedDealItems.size.quantityFormatter(context, com.galvoto.translations.R.string.lb_x_track, com.galvoto.translations.R.string.lb_x_tracks)
		binding.negotiationHeaderSubtitleTextView.text = quantity
	}

	/**
	 * Equality and hash depend only on startNegotiationForm, so two items with equal forms are the
	 * same item to the adapter, whatever their navCallbacks.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as NegotiationStartHeaderHolder

		if (startNegotiationForm != other.startNegotiationForm) return false

		return true
	}

	override fun hashCode(): Int {
		return startNegotiationForm.hashCode()
	}

	override fun getLayoutRes(): Int {
		return LAYOUT_ID
	}

	override fun getModel(): StartNegotiationForm {
		return startNegotiationForm
	}

	/**
	 * Clearing and then inserting at 0 rebuilds the rows in selectedDealItems order, each created
	 * with false as its second argument. The range change over the new count redraws every row.
	 */
	private fun drawOfferItems() {
		itemsAdapter.clear()
		itemsAdapter.addItems(0, startNegotiationForm.selectedDealItems.map { MessageItemHolder(it, false) })
		itemsAdapter.notifyItemRangeChanged(0, itemsAdapter.currentItems.size)
	}

	/**
	 * selectAll is limited to rows with MessageItemHolder's layout. The range change afterwards
	 * redraws the rows so the new selection state shows.
	 */
	fun setSelection(value: Boolean) {
		if (value) itemsAdapter.selectAll(MessageItemHolder.LAYOUT_ID)
		else itemsAdapter.clearSelection()
		itemsAdapter.notifyItemRangeChanged(0, itemsAdapter.currentItems.size)
	}

	companion object {
		private const val TAG = "NEG__START_HOLDER"
		val LAYOUT_ID: Int = R.layout.recyclerview_start_header_card
		/**
		 * The subject sits in the companion, so one stream is shared by every instance. Being a
		 * PublishSubject, it delivers only removals emitted after a subscriber joins.
		 */
		val onDealItemRemoved: PublishSubject<NegotiationDealItemForm> = PublishSubject.create()
	}

	/**
	 * The layout manager and divider are set once, when the view holder is created, so rebinding
	 * does not stack decorations. Dividers are drawn only for MessageItemHolder view holders,
	 * inset on the left by negotiationItemDecoratorSize.
	 */
	class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
		val binding = RecyclerviewStartHeaderCardBinding.bind(view)

		init {
			binding.negotiationRecyclerView.layoutManager = LinearLayoutManager(binding.negotiationRecyclerView.context)
			binding.negotiationRecyclerView.addItemDecoration(
					DefaultDrawDividerItemDecoration(
							context = binding.negotiationRecyclerView.context,
							left = R.dimen.negotiationItemDecoratorSize.idToDimen(binding.negotiationRecyclerView.context),
							holdersToDraw = listOf(MessageItemHolder.ViewHolder::class)
					)
			)
		}
	}
}
