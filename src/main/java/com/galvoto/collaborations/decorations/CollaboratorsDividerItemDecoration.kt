/*
 * Draws a divider under each visible row of a RecyclerView, with its left edge set by the kind of
 * collaborator view holder bound to that row. onDrawOver walks the attached children in order,
 * skips any child that isExceptionViews rejects, picks a start margin from the first matching
 * holder check, and draws the shared list_divider drawable just below the child's bottom margin.
 * The isSimple…/isComplete…/isWriter… helpers each look up the child's view holder and test its
 * class.
 */
package com.galvoto.collaborations.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.collaborations.holders.CompleteCollaboratorHolder
import com.galvoto.collaborations.holders.SimpleCollaboratorHolder
import com.galvoto.collaborations.holders.SimplePercentageCollaboratorHolder
import com.galvoto.collaborations.holders.SimpleRoleCollaboratorHolder
import com.galvoto.collaborations.holders.WriterCollaboratorHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.decorations.SuperDecoration
import com.galvoto.views.holders.headers.SimpleTitleHolder

/**
 * Custom definition of the divider ItemDecoration that should be drawn for every [RecyclerView].
 * The custom divider calculates the start margin that should be given to the drawable.
 */
class CollaboratorsDividerItemDecoration(private var context: Context) : SuperDecoration() {

    /**
     * Loaded once per decoration from the global list_divider resource; if it is null, no divider
     * is drawn, though rows are still walked.
     */
    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(this.context)

    /**
     * Runs after the children are drawn, so each divider sits on top of row content. Only the
     * children currently attached to the parent are visited.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Paired with restore at the end of the method, so any canvas state change made while
        // drawing stays inside this call.
        c.save()
        val right = parent.width
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            // Title rows, plus whatever the parent SuperDecoration excludes, get no divider at
            // all.
            if (!isExceptionViews(parent, child)) {
                // Rows whose holder matches none of the checks keep 0, so their divider starts at
                // the parent's left edge.
                var startMargin = 0
                // The checks run in order and the first match wins; writer rows reuse the simple
                // start margin.
                if (isSimpleHolderCurrent(parent, child)) {
                    startMargin =
                        com.galvoto.collaborations.R.dimen.collaboratorSimpleStartMargin.idToDimen(this.context)
                } else if (isSimplePercentageHolderCurrent(parent, child)) {
                    startMargin =
                        com.galvoto.collaborations.R.dimen.collaboratorSimplePercentageStartMargin.idToDimen(this.context)
                } else if (isCompleteHolderCurrent(parent, child)) {
                    startMargin =
                        com.galvoto.collaborations.R.dimen.collaboratorCompleteStartMargin.idToDimen(this.context)
                } else if (isWriterCollaboratorHolderCurrent(parent, child)) {
                    startMargin =
                        com.galvoto.collaborations.R.dimen.collaboratorSimpleStartMargin.idToDimen(this.context)
                }

                val params = child.layoutParams as RecyclerView.LayoutParams
                // Divider bounds are taken from the child's bottom: for example, bottom 200 with
                // bottomMargin 8 and an intrinsic height of 2 gives top 208 and bottom 210. It
                // spans from the start margin to the parent's full width.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                divider?.apply {
                    setBounds(startMargin, top, right, bottom)
                    draw(c)
                }
            }
        }
        c.restore()
    }

    /**
     * Adds SimpleTitleHolder rows to the parent decoration's excluded views.
     */
    override fun isExceptionViews(parent: RecyclerView, view: View): Boolean {
        val viewHolder = parent.getChildViewHolder(view)
        return super.isExceptionViews(parent, view) || viewHolder is SimpleTitleHolder.ViewHolder
    }

    private fun isSimpleHolderCurrent(parent: RecyclerView, view: View): Boolean {
        val viewHolder = parent.getChildViewHolder(view)
        return (viewHolder is SimpleRoleCollaboratorHolder.ViewHolder ||
                viewHolder is SimpleCollaboratorHolder.ViewHolder)
    }

    private fun isSimplePercentageHolderCurrent(parent: RecyclerView, view: View): Boolean {
        val viewHolder = parent.getChildViewHolder(view)
        return viewHolder is SimplePercentageCollaboratorHolder.ViewHolder
    }

    private fun isCompleteHolderCurrent(parent: RecyclerView, view: View): Boolean {
        val viewHolder = parent.getChildViewHolder(view)
        return viewHolder is CompleteCollaboratorHolder.ViewHolder
    }

    private fun isWriterCollaboratorHolderCurrent(parent: RecyclerView, view: View): Boolean {
        val viewHolder = parent.getChildViewHolder(view)
        return viewHolder is WriterCollaboratorHolder.ViewHolder
    }
}
