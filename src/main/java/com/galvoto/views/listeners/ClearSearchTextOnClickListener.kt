/*
 * Clicking the attached view empties the search field and hides the view itself, while its layout
 * space stays reserved.
 */
package com.galvoto.views.listeners

import android.view.View
import android.widget.EditText
import com.galvoto.global.extensions.toSpannableString

class ClearSearchTextOnClickListener(
    private var searchEditText: EditText?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        searchEditText?.setText("".toSpannableString())
        v?.visibility = View.INVISIBLE
    }
}
