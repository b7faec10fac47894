/*
 * A Flexbox layout manager that FlexibleAdapter can use through IFlexibleLayoutManager, converting
 * incoming layout params to Flexbox ones.
 */
package com.galvoto.views.layoutmanagers

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import eu.davidea.flexibleadapter.common.IFlexibleLayoutManager

/**
 * Wraps incoming layout params in FlexboxLayoutManager layout params.
 * @see FlexboxLayoutManager.generateLayoutParams
 */
class FlexibleFlexboxLayoutManager constructor(
  context: Context
) :
  FlexboxLayoutManager(context),
  IFlexibleLayoutManager {

  /**
   * Smart casts pick the matching LayoutParams constructor, so margins survive when present.
   */
  override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams = when (lp) {
    is RecyclerView.LayoutParams -> LayoutParams(lp)
    is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
    else -> LayoutParams(lp)
  }


  override fun getOrientation() = RecyclerView.VERTICAL

  /**
   * Reports vertical orientation and one span to the adapter, whatever the flex direction.
   */
  override fun getSpanCount() = 1

}
