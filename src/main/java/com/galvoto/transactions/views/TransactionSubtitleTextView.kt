package com.galvoto.transactions.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.views.components.basic.GalvoToTextView

/**
 * The subtitle of a transaction item: what the item is, e.g. an album's track count.
 */
class TransactionSubtitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GalvoToTextView(context, attrs) {

    fun setSubtitle(item: GalvoToTransactionItem) {
        text = item.getItemSubtitle(context)
    }
}
