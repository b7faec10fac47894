/*
 * Displays a note row whose text, background colour and start/end icons come from an optional
 * NoteData, and reports taps on the text to a callback with the note's id. Because the adapter
 * reuses view holders, bindViewHolder pushes noteId and action into the holder through update on
 * every bind. The holder's click listener reads those stored fields when the text is tapped.
 * Identity in the adapter is by noteId alone, so items with the same id but different data compare
 * equal.
 */
package com.galvoto.forms.sections

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewNoteBinding
import com.galvoto.global.extensions.idToColor
import com.galvoto.models.forms.NoteData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * noteData may be null. In that case the text is set to null, the container gets the layout's
 * default background back, and both icons are cleared.
 */
class NoteHolder(
    private val noteId: Int,
    private val noteData: NoteData?,
    private val action: ((Int) -> Unit)? = null,
) : AbstractFlexibleItem<NoteHolder.ViewHolder>(), IHolder<NoteData> {

    override fun equals(other: Any?): Boolean = this === other ||
            (javaClass == other?.javaClass
                    && other is NoteHolder
                    && noteId == other.noteId)

    override fun hashCode(): Int = noteId.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder?.apply {
            // This must run on every bind, because the holder may have shown another note before.
            // Without it, a tap would report the previous noteId and callback.
            update(noteId, action)
            binding.apply {
                // A colour resource overrides the background. Otherwise a fresh copy of the
                // layout's original drawable is restored, so a colour from a previously bound note
                // does not linger on a reused view.
                noteData?.backgroundColorRes?.let { color ->
                    noteContainer.setBackgroundColor(color.idToColor(root.context))
                } ?: run { noteContainer.background = defaultBackground?.newDrawable() }
                noteContainer.background
                noteTextView.apply {
                    text = noteData?.getNoteText(root.context)
                    // A value of 0 means no drawable, so a missing resource clears that side. The
                    // top and bottom drawables are always cleared.
                    val iconLeft = noteData?.drawableStartRes ?: 0
                    val iconRight = noteData?.drawableEndRes ?: 0

                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        iconLeft,
                        0,
                        iconRight,
                        0
                    )
                }
            }
        }
    }

    override fun getModel(): NoteData? {
        return noteData
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter), View.OnClickListener {
        val binding: RecyclerviewNoteBinding = RecyclerviewNoteBinding.bind(view)
        /**
         * Captured once at creation, before any bind changes the background, so it holds the
         * layout's original. newDrawable gives each restore its own instance. This is null if the
         * container had no background.
         */
        val defaultBackground: Drawable.ConstantState? = binding.noteContainer.background?.constantState
        /**
         * Stays -1 until the first update.
         */
        private var noteId = -1
        private var action: ((Int) -> Unit)? = null

        init {
            binding.noteTextView.setOnClickListener(this)
        }

        fun update(noteId: Int, action: ((Int) -> Unit)?) {
            this.action = action
            this.noteId = noteId
        }

        override fun onClick(view: View?) {
            // The base handler runs first for every click. The action then fires only when the
            // clicked view is the note text, and a null action makes the tap do nothing beyond the
            // base handling.
            super.onClick(view)

            val id = view?.id
            when {
                id == R.id.noteTextView -> action?.invoke(noteId)
            }
        }
    }

    companion object {
        private const val TAG = "NOTE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_note
    }
}
