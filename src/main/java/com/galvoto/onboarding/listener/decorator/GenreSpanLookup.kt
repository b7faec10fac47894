/*
 * Decides the grid span for each adapter item: loader, message, description, section space and
 * creators title items take 3 spans, and everything else takes 1.
 */
package com.galvoto.onboarding.listener.decorator

import androidx.recyclerview.widget.GridLayoutManager

import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.onboarding.listener.holders.OnBoardingCreatorsTitleHolder
import com.galvoto.onboarding.listener.holders.OnBoardingDescriptionHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

class GenreSpanLookup(val adapter: GalvoToAdapter<*>?) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // A null adapter yields a null item, which falls to the else branch and gets 1 span.
        val item = adapter?.getItem(position)
        return when (item) {
            is LoaderHolder -> 3
            is MessagePlaceHolder -> 3
            is OnBoardingDescriptionHolder -> 3
            is SectionSpaceHolder -> 3
            is OnBoardingCreatorsTitleHolder -> 3
            else -> 1
        }
    }

}
