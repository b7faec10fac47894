/*
 * Draws a divider over the list wherever a toggle field row is directly followed by an input field
 * row. onDrawOver walks the visible children in adjacent pairs and asks the two helper predicates
 * about the current and next holder. When both match, it draws the shared drawable just below the
 * current child's bottom margin. The divider starts at a dimension-based left inset and runs to
 * the full list width.
 */
package com.galvoto.licenses.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.decorations.SuperDecoration

class ContractDetailsDividerItemDecoration(
    context: Context?
) : SuperDecoration() {

    /**
     * Null when the drawable cannot be resolved, and the ?. calls below then draw nothing.
     */
    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    private val left = com.galvoto.licenses.R.dimen.licenseContractDetailsDivider.idToDimen(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val right = parent.width

        // The loop only visits pairs. With 5 visible children, i runs from 0 to 3, so child 4 is
        // checked only as the next child of child 3.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val currentChild = parent.getChildAt(i)
            val nextChild: View? = if (i + 1 < parent.childCount) parent.getChildAt(i + 1) else null
            if (isToggleHolderCurrent(parent, currentChild) && isInputHolderNext(parent, nextChild)) {
                val params = currentChild.layoutParams as RecyclerView.LayoutParams
                val top = currentChild.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }
        c.restore()
    }

    private fun isToggleHolderCurrent(parent: RecyclerView, currentChild: View): Boolean {
        return parent.getChildViewHolder(currentChild) is ToggleFieldHolder.ViewHolder
    }

    private fun isInputHolderNext(parent: RecyclerView, nextChild: View?) : Boolean {
        val viewHolder = if (nextChild != null) parent.getChildViewHolder(nextChild) else null
        return viewHolder != null && viewHolder is InputFieldHolder.ViewHolder
    }
}
