package com.galvoto.transactions.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toSimpleDate
import com.galvoto.transactions.databinding.ViewEntryDateBinding

/**
 * The date of a download history entry.
 */
class EntryDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: ViewEntryDateBinding = ViewEntryDateBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Shows the server timestamp as a medium date; a timestamp that can't be read is shown as sent.
     */
    fun bindDate(timestamp: String) {
        binding.labelTextView.text = timestamp.toSimpleDate()?.toDateMediumFormat() ?: timestamp
    }
}
