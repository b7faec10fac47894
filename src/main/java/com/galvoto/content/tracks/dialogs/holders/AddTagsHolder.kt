/*
 * Shows an editable set of tags inside one list row: a text field and add button, plus a
 * horizontal nested list of TagHolder chips. The nested FlexibleAdapter is built once from
 * TagsForm.tags. On each bind the item hands the adapter, the form and both callbacks to its
 * ViewHolder through update, and the ViewHolder's input listeners use them. Adding and removing
 * always change TagsForm.tags and the nested adapter together, so the form's list and the visible
 * chips stay in step.
 */
package com.galvoto.content.tracks.dialogs.holders

import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewTrackAddTagsBinding
import com.galvoto.content.tracks.dialogs.models.TagsForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toComparableString
import com.galvoto.models.tracks.Tag

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("use AddTagsHolder from forms, Remove after Track Refactor")
class AddTagsHolder(private val tagsForm: TagsForm,
                    private val showInfoMessage: () -> Unit,
                    private val errorCallbacks: (Int) -> Boolean) : AbstractFlexibleItem<AddTagsHolder.ViewHolder>(), IHolder<TagsForm> {

    companion object {
        private val TAG = "ADD_TAGS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_add_tags
    }

    /**
     * Built once per item in init and reused on every bind, so added or removed chips survive view
     * recycling; the ViewHolder only borrows it through update.
     */
    private val adapter: FlexibleAdapter<TagHolder>

    init {
        val list = tagsForm.tags.map { TagHolder(it) }

        adapter = FlexibleAdapter(list)
        // Close-button taps on a chip reach here because TagHolder.ViewHolder registers itself as
        // that button's click listener. Returning true marks the tap as handled; any other tap
        // returns false.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view: View?, position: Int ->
            val tagHolder = adapter.getItem(position)

            if (view?.id == R.id.trackTagCloseButton && tagHolder != null) {
                // The row is removed only when its Tag is still in the form's list, so the form
                // and the adapter never disagree.
                if (tagsForm.tags.contains(tagHolder.model)) {
                    tagsForm.tags.remove(tagHolder.model)
                    adapter.removeItem(position)
                }

                return@OnItemClickListener true
            }

            false
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.apply {
            // Runs on every bind so that a recycled ViewHolder's listeners act on this item's
            // form, adapter and callbacks.
            this.update(this@AddTagsHolder.adapter, tagsForm, showInfoMessage, errorCallbacks)
            binding.apply {
                val context = root.context

                trackAddTagRecyclerView.adapter = this@AddTagsHolder.adapter
                trackAddTagNoteTextView.apply {
                    visibility = View.VISIBLE
                    text = String.format("(%s)", com.galvoto.translations.R.string.lb_add_3_tags.idToString(context))
                }

                // When maxNumberOfChars is null no filter is set here; otherwise the field's whole
                // filter array is replaced by one length limit.
                tagsForm.maxNumberOfChars?.let { maximumChars ->
                    trackAddTagEditText.filters = arrayOf(InputFilter.LengthFilter(maximumChars))
                }
            }
        }
    }

    override fun hashCode(): Int {
        return tagsForm.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddTagsHolder
        return getModel() == other.getModel()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): TagsForm {
        return tagsForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewTrackAddTagsBinding.bind(view)
        /**
         * All four stay null until update runs from bindViewHolder; before that, addTag skips the
         * error check and has no form or adapter to store a tag in.
         */
        private var adapter: FlexibleAdapter<TagHolder>? = null
        private var errorCallbacks: ((Int) -> Boolean)? = null
        private var tagsForm: TagsForm? = null
        private var showInfoMessage: (() -> Unit)? = null

        init {
            binding.apply {
                trackAddTagRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                }
                trackAddTagButton.setOnClickListener { _ ->
                    addTag(trackAddTagEditText)
                }
                trackAddTagEditText.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                    if (v.id == R.id.trackAddTagEditText && actionId == EditorInfo.IME_ACTION_SEND) {
                        addTag(v)
                        return@setOnEditorActionListener true
                    }

                    false
                }
            }
        }

        fun update(adapter: FlexibleAdapter<TagHolder>, tagsForm: TagsForm, showInfoMessage: () -> Unit, errorCallbacks: ((Int) -> Boolean)?) {
            this.errorCallbacks = errorCallbacks
            this.adapter = adapter
            this.tagsForm = tagsForm
            this.showInfoMessage = showInfoMessage
        }

        /**
         * errorCallbacks is asked first with the current tag count, even when the field is empty,
         * and a true result ends the call. Empty text is then ignored, and a duplicate triggers
         * showInfoMessage and keeps the typed text. For input rock, Tag.initWith gets "#rock" and
         * "rock", and the tag is appended to the form and the nested adapter. The list then
         * scrolls to the new chip and the field is cleared.
         */
        private fun addTag(textView: TextView) {

            errorCallbacks?.let { callbacks ->
                val numberOfTags = tagsForm?.let { it.tags?.size } ?: 0
                if (callbacks.invoke(numberOfTags)) return
            }

            val tagTitle = textView.text.toString().let { if (it.isNotEmpty()) it else null } ?: return

            val tag = Tag.initWith("#$tagTitle", tagTitle)

            // A duplicate is either an equal Tag already in the form, or any existing tagClean
            // that matches the typed text after toComparableString on both sides.
            when {
                tagsForm != null && tagsForm?.tags?.contains(tag) == true ||
                        tagAlreadyExists(tagTitle) ->
                    showInfoMessage?.invoke()
                else -> {
                    tagsForm?.tags?.add(tag)
                    TagHolder(tag).also { holder ->
                        adapter?.let { nonNullAdapter ->
                            nonNullAdapter.addItem(holder)
                            // The chip is appended at the end, so its position is looked up after
                            // adding and the nested list scrolls there.
                            nonNullAdapter.smoothScrollToPosition(nonNullAdapter.getGlobalPositionOf(holder))
                        }
                    }
                    textView.text = ""
                }
            }
        }

        private fun tagAlreadyExists(tagText: String): Boolean {
            return tagsForm?.let { form ->
                form.tags?.any { tag ->
                    tag.tagClean.toComparableString() == tagText.toComparableString()
                } ?: false
            } ?: false
        }
    }
}
