/*
 * A RecyclerView row that edits a list of track tags in place. The row owns a nested horizontal
 * adapter of `TagHolder` chips, built from the mutable `tags` list it receives. On each bind,
 * `ViewHolder.update` gives the holder that same list, the same adapter and the callbacks, so
 * adding through the holder and removing through the chip close button both change one shared list
 * and one adapter. The caller sees the changes in the list it passed in.
 */
package com.galvoto.studio.tracks.holders

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.tracks.dialogs.holders.TagHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toComparableString
import com.galvoto.models.tracks.Tag
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTrackAddTagsOldBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The item and its holder share `tags` by reference. Equality and hash follow the list contents,
 * so they change whenever tags are added or removed.
 */
@Deprecated(message = "Use AddTagsHolder from Content module")
class AddTagsHolderOld(
    private var tags: MutableList<Tag>,
    private var activity: Activity?,
    private var fragment: Fragment,
    private val errorCallbacks: ((currentTagSize: Int) -> Boolean)
) : AbstractFlexibleItem<AddTagsHolderOld.ViewHolder>(), IHolder<List<Tag>> {

    /**
     * The adapter is built only once, from the tags present at construction. Later changes stay in
     * step only because every add and remove updates both `tags` and this adapter together.
     */
    private val adapter = FlexibleAdapter(tags.map { TagHolder(tag = it) })

    init {
        adapter.mItemClickListener =
            FlexibleAdapter.OnItemClickListener { view, position ->
                val item = adapter.getItem(position)
                // Only clicks on a chip's close button are handled and consumed. The list entry
                // and the adapter row are removed together, and only if the list still holds that
                // model, so a stale position cannot remove an unrelated tag.
                if (view.id == com.galvoto.content.R.id.trackTagCloseButton && item != null) {
                    if (tags.contains(item.model)) {
                        tags.remove(item.model)
                        adapter.removeItem(position)
                    }
                    return@OnItemClickListener true
                }
                return@OnItemClickListener false
            }
    }

    companion object {
        private const val TAG = "ADD_TAGS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_add_tags_old
    }

    /**
     * Two instances are equal when their tag lists are equal. This makes equality content-based,
     * not identity-based.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is AddTagsHolderOld -> false
            else -> {
                return this.model == other.model
            }
        }
    }

    /**
     * The hash follows the list contents, which keeps it consistent with `equals`, but it shifts
     * as tags are added or removed.
     */
    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun getModel(): List<Tag> = tags

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let { h ->
            with (h) {
                // Binding must come before any add. Until `update` runs, the holder's list and
                // adapter are null, and `addTag` cannot store anything.
                update(
                    adapter = this@AddTagsHolderOld.adapter,
                    tags = tags,
                    activity = activity,
                    fragment = fragment,
                    errorCallbacks = errorCallbacks
                )

                with (binding) {
                    tagTextView.text = com.galvoto.translations.R.string.lb_tags.idToString(root.context)
                    // The adapter is attached again on every bind, so a recycled view always shows
                    // this item's chips.
                    tagsRecyclerView.adapter = this@AddTagsHolderOld.adapter

                    rulesTextView.isVisible = true
                    rulesTextView.text = "(${com.galvoto.translations.R.string.lb_add_3_tags.idToString(root.context)})"
                }
            }
        }
    }

    /**
     * The holder is recycled across binds, so its fields are nullable and hold whatever the last
     * `update` supplied.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        private var tags: MutableList<Tag>? = null
        private var activity: Activity? = null
        private var fragment: Fragment? = null
        private var adapter: FlexibleAdapter<TagHolder>? = null
        private var errorCallbacks: ((currentTagSize: Int) -> Boolean)? = null

        /**
         * The layout and listeners are set once per view. Both the add button and the keyboard
         * Send action go through `addTag`.
         */
        val binding = RecyclerviewTrackAddTagsOldBinding.bind(view).apply {

            with (tagsRecyclerView) {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            }

            addTagButton.setOnClickListener {
                addTag(itemView.context, tagEditText);
            }

            tagEditText.setOnEditorActionListener { view, actionId, _ ->
                if (view.id == R.id.tagEditText && actionId == EditorInfo.IME_ACTION_SEND) {
                    addTag(tagEditText.context, view)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        fun update(
            adapter: FlexibleAdapter<TagHolder>,
            tags: MutableList<Tag>,
            activity: Activity?,
            fragment: Fragment,
            errorCallbacks: ((currentTagSize: Int) -> Boolean)?
        ) {

            this.errorCallbacks = errorCallbacks
            this.adapter = adapter
            this.tags = tags
            this.activity = activity
            this.fragment = fragment
        }

        /**
         * Checks run in this order: the error callback, then empty input, then the duplicate
         * check. The callback gets the current tag count, 0 if no list is set, and returning true
         * cancels the add. For example, a callback that returns true at 3 blocks a fourth tag.
         */
        private fun addTag(context: Context, editText: TextView) {
            errorCallbacks?.let {
                if (it.invoke(tags?.size ?: 0)) return
            }

            val tagText = editText.text.toString().takeIf { it.isNotEmpty() } ?: return
            // The display form gets a leading "#" and the second argument keeps the raw text.
            // Typing "rock" gives ("#rock", "rock").
            val tag = Tag.initWith("#$tagText", tagText)
            // A tag is a duplicate if it equals an existing `Tag` or if its text matches an
            // existing `tagClean` after `toComparableString` on both sides. A duplicate shows a
            // toast instead.
            if (tags?.contains(tag) != true && !tagAlreadyExists(tagText)) {
                tags?.add(tag)
                val tagHolder = TagHolder(tag = tag)
                adapter?.addItem(tagHolder)
                // The view scrolls to the new chip. If the adapter cannot find its position, it
                // falls back to position 0.
                adapter?.smoothScrollToPosition(adapter?.getGlobalPositionOf(tagHolder) ?: 0)
                editText.text = ""
            } else {
                // The toast is anchored to the parent fragment's view. That view is null when
                // there is no fragment or parent fragment.
                ToastMessageManager.getInstance().showMessage(
                    context = context,
                    view = fragment?.parentFragment?.view,
                    messageBuilder = ToastMessageBuilderHelper.getInformationMessageBuilder()
                        .setTitle(com.galvoto.translations.R.string.txt_tag_already_exists)
                )
            }
        }

        /**
         * This is a linear scan that stops at the first match. It returns false when no list is
         * set.
         */
        private fun tagAlreadyExists(tagText: String): Boolean {
            tags?.let { tags ->
                tags.forEach { tag ->
                    if (tag.tagClean.toComparableString() == tagText.toComparableString()) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
