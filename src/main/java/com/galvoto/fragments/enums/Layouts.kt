package com.galvoto.fragments.enums

import androidx.annotation.LayoutRes
import com.galvoto.fragments.R

/**
 * Main layouts of the list fragments; value is the layout inflated for it. CUSTOM fragments
 * inflate their own view.
 */
enum class Layouts(@LayoutRes val value: Int) {
    SIMPLE(R.layout.fragment_recycler_view),
    BUTTONS(R.layout.fragment_recycler_view_buttons),
    PULL_REFRESH(R.layout.fragment_recycler_view_refresh),
    PULL_REFRESH_PLUS(R.layout.fragment_recycler_view_plus),
    STICKY_HEADER(R.layout.fragment_sticky_recycler_view_plus),
    STICKY_HEADER_BUTTONS(R.layout.fragment_sticky_recycler_view_buttons),
    STICKY_SELECTION_HEADER(R.layout.fragment_sticky_selection_recycler_view_plus),
    PRESENTATION(R.layout.fragment_presentation_recycler_view),
    COLLAPSE(R.layout.fragment_recycler_view_colapse_plus),
    CUSTOM(0),
}
