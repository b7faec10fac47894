/*
 * Shows a vertical list of mention suggestions in a coordinator layout, and stays hidden until
 * show(true). updateMentions replaces the list contents. setup sends item taps to a callback with
 * the tapped Member. clearMentions detaches the adapter from the list.
 */
package com.galvoto.messages.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.messages.databinding.ViewMentionsRecyclerBinding
import com.galvoto.messages.holders.MentionHolder
import com.galvoto.models.musician.Member
import eu.davidea.flexibleadapter.FlexibleAdapter

class MentionsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {
    companion object {
        private const val TAG = "MENTIONS_RECYCLER_VIEW"
    }

    /**
     * One adapter instance is kept for the view's lifetime, and updateMentions refills it instead
     * of replacing it.
     */
    private var mentionsAdapter = FlexibleAdapter(listOf<MentionHolder>())
    private val binding: ViewMentionsRecyclerBinding

    init {
        binding = ViewMentionsRecyclerBinding.inflate(context.getLayoutInflater(), this, true)

        // The view starts hidden whatever the inflated layout says.
        visibility = View.GONE
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mentionsAdapter
        }

    }
    fun updateMentions(
        mainActivityCallbacks: MainActivityCallbacks?,
        mentions: List<Member>
    ) {
        mentionsAdapter.run {
            // The adapter is cleared before inserting at position 0, so the list ends up as
            // exactly the given mentions in their order. An empty list leaves it empty.
            clear()
            addItems(0, mentions.map { MentionHolder(mainActivityCallbacks, it) })
            notifyItemRangeChanged(0, currentItems.count())
        }
    }

    fun show(isVisible: Boolean) {
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setup(callback: ((member: Member) -> Unit)?) {
        mentionsAdapter.mItemClickListener =
            FlexibleAdapter.OnItemClickListener { _, position ->
                val member = mentionsAdapter.getItem(position)?.model
                // If the item has no model or no callback was set, returning false reports the tap
                // as unhandled.
                if (member != null && callback != null) {
                    callback(member)
                    true
                } else {
                    false
                }
            }
    }

    fun clearMentions() {
        // Once the adapter is detached, updateMentions still changes its items but the
        // RecyclerView no longer shows them.
        binding.recyclerView.adapter = null
    }

}
