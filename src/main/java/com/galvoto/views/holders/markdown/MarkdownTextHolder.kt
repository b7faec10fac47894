/*
 * Shows one block of markdown text as a list row. On bind, the raw text is trimmed, turned into
 * styled text by handleMarkdown with the given activity, and trimmed again before it goes into the
 * text view. Like the image row, identity is per instance: equals is reference equality and the id
 * is hashed from a random UUID.
 */
package com.galvoto.views.holders.markdown

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.handleMarkdown
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewMarkdownTextBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import java.util.UUID

class MarkdownTextHolder(
    private val text: String,
    private val activity: Activity?,
    val id: Int = UUID.randomUUID().hashCode()
) : AbstractFlexibleItem<MarkdownTextHolder.ViewHolder>() {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view,adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.let {
            val binding = holder.binding
            // The second trim works on the styled result, so whitespace at its ends is dropped
            // too. The activity may be null and is passed as is.
            binding.markdownInfoTextView.text = ( SpannableStringBuilder(text.trim())
                .handleMarkdown(activity)
                .trim())
        }

    }

    // Items are only equal to themselves
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewMarkdownTextBinding.bind(view)
        init {
            // Set once per holder so link spans in the text react to taps; without it the links
            // show but do nothing.
            binding.markdownInfoTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        private const val TAG = "MEDIA_MARKDOWN_IMAGE"

        val LAYOUT_ID = R.layout.recyclerview_markdown_text
    }

}
