/*
 * A tappable keyword chip for the FlexibleAdapter library. It shows the keyword in lowercase and
 * marks it selected with a close icon. When the keyword is selectable and not always selected, a
 * tap asks the adapter to rebind the row with a "toggleSelection" payload. The item flips its own
 * flag during that rebind, and the keyword name is published on a subject shared by every keyword
 * item. Otherwise a tap passes the keyword to the optional action. Identity follows the
 * SearchResult model.
 */
package com.galvoto.search.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewSearchKeywordBinding
import com.galvoto.search.models.SearchResult

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale

class SearchKeywordHolder constructor(
    private val mainCallbacks: MainActivityCallbacks?,
    private val keyword: SearchResult,
    private var isSelectable: Boolean,
    private var isAlwaysSelected: Boolean,
    var isCurrentlySelected: Boolean? = false,
    private val action: ((SearchResult) -> Unit)? = null
) : AbstractFlexibleItem<SearchKeywordHolder.ViewHolder>(), IHolder<SearchResult> {

    companion object {
        private const val TAG = "SEARCH_KEYWORD_HOLDER"
        /**
         * One subject is shared by every keyword item in every list, so a subscriber receives
         * toggles from all of them; a publish subject only reaches current subscribers, so toggles
         * made before subscribing are lost.
         */
        val onToggleKeyword = PublishSubject.create<String>()
        val LAYOUT_ID = R.layout.recyclerview_search_keyword
    }

    /**
     * The adapter is kept so a click can request a payload rebind of this row.
     */
    class ViewHolder constructor(view: View, val adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * These are copied from the item at each bind; before the first bind the keyword is null,
         * so a tap does nothing.
         */
        private var mainCallbacks: MainActivityCallbacks? = null
        private var keyword: SearchResult? = null
        private var isSelectable = false
        private var isAlwaysSelected = false
        private var action: ((SearchResult) -> Unit)? = null

        fun update(
            mainCallbacks: MainActivityCallbacks?,
            keyword: SearchResult,
            isSelectable: Boolean,
            isAlwaysSelected: Boolean,
            action: ((SearchResult) -> Unit)?
        ) {
            this.action = action
            this.mainCallbacks = mainCallbacks
            this.keyword = keyword
            this.isSelectable = isSelectable
            this.isAlwaysSelected = isAlwaysSelected
        }

        val binding = RecyclerviewSearchKeywordBinding.bind(view)

        init {
            binding.keywordContainer.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.keywordContainer -> {
                    // An always-selected keyword never toggles, even when selectable; it goes to
                    // the action branch instead.
                    if (isSelectable && !isAlwaysSelected) {
                        // Selectable keywords toggle in place and publish their name
                        adapter.notifyItemChanged(adapterPosition, "toggleSelection")
                        keyword?.searchName?.let {
                            // The raw searchName is published, not the lowercased text that is
                            // displayed.
                            onToggleKeyword.onNext(it)
                        }
                    } else {
                        // When the action is null, the elvis return just leaves onClick, so
                        // nothing happens.
                        keyword?.let { action?.invoke(it) ?: return }
                    }
                }
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.update(mainCallbacks, keyword, isSelectable, isAlwaysSelected, action)
        holder?.binding?.let { binding ->
            if (payloads?.contains("toggleSelection") == true) {
                // Each toggle payload flips the flag once: false becomes true after one tap and
                // false again after a second. A full rebind without the payload keeps the stored
                // value, which lives in the item and so outlives holder recycling.
                isCurrentlySelected = !isCurrentlySelected!!
            }
            // Always-selected wins over the toggle flag; a null flag counts as unselected.
            val isSelected = isAlwaysSelected || isCurrentlySelected == true
            // Locale.ROOT keeps the lowercased text the same whatever the device language.
            binding.keywordTextView.text = keyword.searchName.lowercase(Locale.ROOT)
            binding.keywordTextView.isSelected = isSelected
            // The close icon sits at the end position and appears only while the keyword shows as
            // selected.
            binding.keywordTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (isSelected) com.galvoto.designsystem.R.drawable.ic_close_x_line_16.idToDrawable(binding.keywordTextView.context) else null,
                null)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchKeywordHolder

        // Only the keyword model is compared; selection state, flags and action do not affect
        // equality.
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): SearchResult {
        return keyword
    }

}
