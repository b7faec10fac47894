/*
 * Shows a titled block of tag badges with a button, backed by an inner FlexibleAdapter that the
 * item itself owns. The adapter is built once from items at construction and reattached to the
 * nested RecyclerView on every bind, so badge removals and additions stay with the item rather
 * than with the recycled view. Tapping a badge's text passes its string to onSelectAction and
 * removes that badge. updateState, addTagSuggestedManually and refreshTags change the badges
 * later, and refreshTags replaces both items and the adapter contents.
 */
package com.galvoto.content.shared.dialogs.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewTagsSuggestionsListBinding
import com.galvoto.models.forms.LabelData
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.holders.details.DetailsBadgeItemInfoHolder
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import com.galvoto.views.R as VR

/**
 *
 * [TagsSuggestionListHolder]:
 *
 * this is a simple holder with a list of suggested tags
 *
 * the list is built from a list of strings and the user can remove the tags,
 * in any case the tags remain on the holder
 *
 *
 */
class TagsSuggestionListHolder(

    private val titleField: LabelData = LabelData(),
    var items: MutableList<String> = arrayListOf<String>(),
    private val buttonData: ButtonData = ButtonData(),
    private val canYouAddMore: Boolean = false,

    private val refreshAction: () -> Unit,
    private val onSelectAction: ((String) -> Unit),

) : AbstractFlexibleItem<TagsSuggestionListHolder.ViewHolder>(), IHolder<LabelData> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {

        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        holder?.run {

            binding.run {

                this.root.context.run {

                    // Assigning the item's adapter here, not in the ViewHolder, means a recycled
                    // view always shows this item's current badges.
                    tagsSuggestionRecyclerView.adapter = this@TagsSuggestionListHolder.adapter

                    tagsSuggestionTitleTextView.text = titleField.getLabelBasic(this)

                    // refreshAction is wired to the button on each bind.
                    tagsSuggestionButtonView.setButtonView(buttonData, refreshAction)
                }
            }
        }
    }

    private val adapter: FlexibleAdapter<DetailsBadgeItemInfoHolder>

    init {

        adapter = FlexibleAdapter(

            items.map { string ->

                DetailsBadgeItemInfoHolder(string).apply {

                    // Badges start enabled only when canYouAddMore is true.
                    isEnabled = canYouAddMore
                }

            }
        ).apply {

            // Only clicks on a badge's text view that resolve to an existing item are handled: the
            // tag string goes to onSelectAction, then the badge leaves the adapter. items is not
            // touched, so it still lists the removed tag.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->

                val item = this.getItem(position)

                when {

                    view.id == VR.id.detailsBadgeInfoItemTextView && item != null -> {

                        onSelectAction.invoke(item.model)

                        removeItem(position)

                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Identity rests only on titleField, since equals compares getModel(), which returns it. Two
     * blocks with the same label but different tags therefore count as equal.
     */
    override fun hashCode(): Int {

        return this.titleField.hashCode()
    }

    override fun equals(other: Any?): Boolean {

        return when {

            this === other -> true

            else -> {

                if (this.javaClass != other?.javaClass) {

                    false

                } else {

                    if (other is TagsSuggestionListHolder) {

                        this.model == other.model

                    } else {

                        false
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {

        return LAYOUT_ID
    }

    override fun getModel(): LabelData {

        return this.titleField
    }

    fun updateState(

        isEnable: Boolean

    ) {

        // An empty adapter returns at once. Otherwise the first badge stands for all of them, so
        // for example isEnable true with the first badge already enabled returns without
        // notifying.
        val firstHolder = adapter.currentItems.firstOrNull() ?: return

        if (firstHolder.isEnabled == isEnable) {

            return
        }

        adapter.currentItems.forEach { badgeHolder ->

            badgeHolder.isEnabled = isEnable
        }

        // After the flag change, every badge from position 0 to the current count is redrawn.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    class ViewHolder(

        view: View,
        adapter: FlexibleAdapter<*>

    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewTagsSuggestionsListBinding.bind(view)

        init {

            binding.run {

                tagsSuggestionRecyclerView.run {

                    // Badges are laid out in rows from the line's start; this is set once per
                    // ViewHolder.
                    layoutManager = FlexibleFlexboxLayoutManager(context).apply {

                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.FLEX_START
                    }
                }
            }
        }
    }

    /**
     * The new tag is appended to both items and the adapter; this method does not set its enabled
     * state.
     */
    fun addTagSuggestedManually(newTag: String) {

        items.add(newTag)

        adapter.addItem(DetailsBadgeItemInfoHolder(newTag))
    }

    fun refreshTags(

        refreshTags: MutableList<String>,
        canYouAddMore: Boolean
    ) {

        // The caller's list becomes items itself, not a copy, so later addTagSuggestedManually
        // calls also add to that list.
        items = refreshTags

        // The adapter is cleared and refilled from position 0, so the badges follow refreshTags in
        // order. The canYouAddMore argument affects only these new badges and leaves the
        // constructor value unchanged.
        adapter.clear()

        adapter.addItems(

            0,

            refreshTags.map { tag ->

                DetailsBadgeItemInfoHolder(tag).apply {

                    isEnabled = canYouAddMore
                }
            }
        )
    }

    companion object {

        private const val TAG = "TAGS_SUGGESTION_HOLDER"

        val LAYOUT_ID: Int = R.layout.recyclerview_tags_suggestions_list
    }
}
