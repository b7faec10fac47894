/*
 * A text view showing an item's number: setNumber writes the number and hides the view when it is
 * 0, so 3 shows 3 while 0 sets GONE.
 */
package com.galvoto.transactions.views

import android.content.Context
import android.util.AttributeSet

import com.galvoto.views.components.basic.GalvoToTextView

class TransactionItemNumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null)
        : GalvoToTextView(context, attrs)
{
    fun setNumber(index: Int){
        text = index.toString()
        visibility = if (index == 0) GONE else VISIBLE
    }

    companion object{
        private const val TAG = "TRAN_ITEM_NUMBER_TEXTVIEW"
    }
}
