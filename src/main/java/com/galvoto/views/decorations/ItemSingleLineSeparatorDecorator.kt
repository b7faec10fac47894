package com.galvoto.views.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import kotlin.reflect.KClass

/**
 * Класс для рисования divider'ра над перечисленными холдерами, чтобы они не смешивались. Немного
 * похож на [ItemLineBetweenDecorator], но ItemLineBetweenDecorator рисует divider между
 * отображаемыми холдерами (если следующий холдер отображается и тот и тот в списке, то рисуется
 * divider), а эта проверка возникает над холдерами, перечисленными в списке
 */
class ItemSingleLineSeparatorDecorator(
    context: Context?,
    private var holders: List<KClass<out RecyclerView.ViewHolder>>,
    private val isDisableDuringAnimations: Boolean = true,
    private val bottomSpace: Int = 0,
    private val leftSpace: Int = 0
) : SuperDecoration() {
    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isAnimationRunning(parent) && isDisableDuringAnimations) return

        c.save()
        val right: Int = parent.width

        var nextChild: View?
        var top: Int
        var bottom: Int

        // The last visible child is never visited, so a listed holder gets a line only when a
        // visible child sits above it. The first visible child never gets one.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)!!
            nextChild = if (i + 1 < parent.childCount) parent.getChildAt(i + 1) else null

            if (isExceptionViews(parent, child)) continue
            //У нас передается текущий child в isCustomHolderCurrentOrNext, но в нашем методе используется
            //только nextChild
            if (!isCustomHolderCurrentOrNext(parent, child, nextChild)) continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            //Если след холдер кастомный, то к bottomMargin добавляем bottomSpace
            if (isCustomHolderNext(parent, nextChild)) {
                // Example: child.bottom 300, bottomMargin 0 and bottomSpace 12 give top 312.
                top = child.bottom + params.bottomMargin + bottomSpace
            } else {
                top = child.bottom + params.bottomMargin
            }
            bottom = top + (divider?.intrinsicHeight ?: 0)

            // The left edge is inset by leftSpace; the right edge is always the parent's full
            // width.
            divider?.setBounds(leftSpace, top, right, bottom)
            divider?.draw(c)
        }

        c.restore()
    }

    private fun isCustomHolderCurrentOrNext(parent: RecyclerView, view: View, nextChild: View?): Boolean {
        val viewNext = isCustomHolderNext(parent, nextChild)
        // Only the next child's type decides, so a line appears above every listed holder whatever
        // sits before it, including between two listed holders.
        return viewNext
    }

    private fun isCustomHolderNext(parent: RecyclerView, nextChild: View?): Boolean {
        val nextChildHolder: RecyclerView.ViewHolder? = nextChild?.let { parent.getChildViewHolder(it) }
        // Exact class match; subclasses do not count.
        return nextChildHolder?.let { holders.any { kClass -> kClass == nextChildHolder::class } } ?: false
    }
}
