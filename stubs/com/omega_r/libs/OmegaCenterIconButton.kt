// Stand-in for OmegaCenterIconButton (com.omega_r.libs): a button that draws its start/end icon next to its centred text.
package com.omega_r.libs

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A plain button draws its compound icons at its edges. Here each icon is moved next to the text
 * so that icon, padding and text sit together in the middle.
 */
open class OmegaCenterIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        val right = compoundDrawables[2]
        if (left != null || right != null) {
            val textWidth = layout?.let { layout -> (0 until layout.lineCount).maxOfOrNull { layout.getLineWidth(it) } } ?: 0f
            val leftWidth = left?.bounds?.width() ?: 0
            val rightWidth = right?.bounds?.width() ?: 0
            val iconCount = (if (left != null) 1 else 0) + (if (right != null) 1 else 0)
            val groupWidth = textWidth + leftWidth + rightWidth + compoundDrawablePadding * iconCount
            val innerWidth = width - paddingLeft - paddingRight
            // The text is already centred between the icons; only the icons move inwards.
            val offset = ((innerWidth - groupWidth) / 2f).toInt().coerceAtLeast(0)
            left?.let { it.setBounds(offset, it.bounds.top, offset + leftWidth, it.bounds.bottom) }
            right?.let { it.setBounds(-offset, it.bounds.top, -offset + rightWidth, it.bounds.bottom) }
        }
        super.onDraw(canvas)
    }
}
