/*
 * Shows a tags form as one list item: a flexbox row of removable tag chips above a text input with
 * an add button. The outer item builds one FlexibleAdapter from the form's items and keeps it
 * across rebinds. Each bind copies that adapter, the form and the callbacks into the ViewHolder,
 * because the holder's click listeners are set only once and read those fields. Adding a tag
 * validates it, appends it to both the form's items and the adapter, then refreshes the add
 * button, the error and the hint. Removing a tag drops it from both and notifies onItemRemoved.
 */
package com.galvoto.forms.tags

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewAddTagsBinding
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.models.TagsForm
import com.galvoto.forms.views.InputView
import com.galvoto.global.extensions.toComparableString
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.models.tracks.Tag
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AddTagsHolder(
    private val tagsForm: TagsForm,
    private val showInfoMessage: () -> Unit,
    private val errorCallbacks: (Int, Int?, String) -> Boolean,
    private val onItemRemoved: ((String) -> Unit)? = null
) :
    AbstractFlexibleItem<AddTagsHolder.ViewHolder>(), IHolder<TagsForm> {

    /**
     * Built once per item from the form's starting items, so whichever ViewHolder binds later gets
     * the current chips.
     */
    private val adapter = FlexibleAdapter(tagsForm.items.map { item -> TagHolder(item) })

    companion object {
        private const val TAG = "ADD_TAGS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_add_tags
    }

    init {
        with(adapter) {
            // Removes a tag from the form when its close button is clicked
            this.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                val tagHolder: TagHolder? = this.getItem(position)
                // Only close-button clicks are consumed. The containment check means the row is
                // removed only while the form still holds that tag, but the click counts as
                // handled either way.
                if (view.id == R.id.formTagCloseButton && tagHolder != null) {
                    if (tagsForm.items.contains(tagHolder.model)) {
                        tagsForm.items = tagsForm.items - tagHolder.model
                        this.removeItem(position)
                        onItemRemoved?.invoke(tagHolder.model)
                    }
                    true
                } else {
                    false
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
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            // This must run before any add, because addTag returns early while the holder has no
            // form.
            update(this@AddTagsHolder.adapter, tagsForm, showInfoMessage, errorCallbacks)
            binding.apply {
                formAddTagRecyclerView.setAdapter(this@AddTagsHolder.adapter)
                formAddinputView.updateView(tagsForm.dataInputForm) { true }
                formAddinputView.binding.formInputTextFieldEditText.ellipsize =
                    TextUtils.TruncateAt.END
            }
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewAddTagsBinding.bind(view)
        /**
         * These stay null until update is called, so an add before the first bind does nothing.
         */
        private var adapter: FlexibleAdapter<TagHolder>? = null
        private var tagsForm: TagsForm? = null
        private var showInfoMessage: (() -> Unit)? = null
        private var errorCallbacks: ((Int, Int?, String) -> Boolean)? = null

        init {
            // A wrapping row layout, so chips flow onto new lines from the start edge.
            with(binding.formAddTagRecyclerView) {
                val layoutManager = FlexibleFlexboxLayoutManager(context)
                layoutManager.apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                this.layoutManager = layoutManager
            }

            with(binding.formAddinputView) {
                this.binding.formInputAddButton.setOnClickListener {
                    addTag()
                }
                // Only the send action from this edit text adds a tag. Any other action returns
                // false, so the default handling still runs.
                binding.formInputTextFieldEditText.setOnEditorActionListener { view, actionId, _ ->
                    if (view.id == R.id.formInputTextFieldEditText && actionId == EditorInfo.IME_ACTION_SEND) {
                        addTag()
                        true
                    } else {
                        false
                    }
                }
            }
        }

        fun update(
            adapter: FlexibleAdapter<TagHolder>,
            tagsForm: TagsForm,
            showInfoMessage: () -> Unit,
            errorCallbacks: ((Int, Int?, String) -> Boolean)?
        ) {
            this.errorCallbacks = errorCallbacks
            this.adapter = adapter
            this.tagsForm = tagsForm
            this.showInfoMessage = showInfoMessage
        }

        private fun addTag() {
            val tagsForm = tagsForm ?: return
            val tag: String? = binding.formAddinputView.binding.formInputTextFieldEditText.text
                .toString()
                .ifEmpty { null }

            if (tag == null) {
                return
            }

            // The callback gets the current count, the limit (which may be null) and the raw text.
            // If it returns true, it has dealt with an error and the add stops. When there is no
            // callback, null == true is false, so the add goes on.
            if (errorCallbacks?.invoke(
                    tagsForm.items.count(),
                    tagsForm.numberOfItems,
                    tag
                ) == true
            ) {
                return
            }

            val tagObject = Tag.initWith("#$tag", tag)
            // A duplicate is caught either by an exact match on the cleaned tag or by a
            // comparable-string match against the raw text. A duplicate shows the info message and
            // leaves the input unchanged.
            if (tagsForm.items.contains(tagObject.tagClean) || tagAlreadyExists(tag)) {
                showInfoMessage?.invoke()
                return
            }

            tagsForm.items = tagsForm.items + tagObject.tagClean
            val newTagHolder = TagHolder(tagObject.tagClean)

            adapter?.run {
                addItem(newTagHolder)
                smoothScrollToPosition(getGlobalPositionOf(newTagHolder))
            }

            binding.formAddinputView.binding.formInputTextFieldEditText.setText(
                "".toSpannableString())

            // The button is disabled only when the count equals the limit. With a limit of 5,
            // adding the fifth tag gives DISABLE and the fourth gives ENABLE. With no limit it
            // stays enabled.
            val buttonState: AddButtonState = if (tagsForm.numberOfItems != null) {
                if (tagsForm.items.count() == tagsForm.numberOfItems) {
                    AddButtonState.DISABLE
                } else {
                    AddButtonState.ENABLE
                }
            } else {
                AddButtonState.ENABLE
            }

            tagsForm.dataInputForm.addButtonState = buttonState
            binding.formAddinputView.setButtonState(buttonState)
            // The error is cleared before handleError, so the view shows that no error is left
            // after a good add.
            tagsForm.dataInputForm.errorMessage.clearMessage()
            binding.formAddinputView.handleError(tagsForm.dataInputForm)

            // The hint text is rebuilt from the form only when the form asks for it.
            if (tagsForm.isToUpdateHint()) {
                tagsForm.dataInputForm.dataInputEditForm.hint.labelValue =
                    tagsForm.getHintMessage(binding.root.context)

                binding.formAddinputView.updateHint()
            }
        }

        /**
         * Returns false when the holder has no form yet.
         */
        private fun tagAlreadyExists(tagText: String): Boolean {
            return tagsForm?.items?.any {
                it.toComparableString() == tagText.toComparableString()
            } ?: false
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * The hash comes from tagsForm to match equals, which compares models, and the model is
     * tagsForm.
     */
    override fun hashCode(): Int {
        return tagsForm.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Exact class match is required, so subclasses never compare equal. The is-check after
            // it gives the smart cast.
            javaClass != other?.javaClass -> false
            other !is AddTagsHolder -> false
            else -> this.model == other.model
        }
    }

    /**
     * Skips the error callback, the duplicate checks and the input field. It uses < against the
     * limit: with a limit of 3, the third tag makes the size 3 and the state DISABLE. Only
     * dataInputForm gets the new state; the shown button is not touched here.
     */
    fun addTagManually(newTag: String) {
        tagsForm.apply {
            items = items + newTag

            val numberOfItems = numberOfItems
            val enableAddButton =
                (numberOfItems == null) || (items.size < numberOfItems)

            val buttonState =
                if (enableAddButton) AddButtonState.ENABLE else AddButtonState.DISABLE

            dataInputForm.addButtonState = buttonState
        }

        adapter.addItem(TagHolder(newTag))
    }

    override fun getModel(): TagsForm = tagsForm
}
