/*
 * Shows a section title next to a tappable action label, and reports taps on that label through
 * one stream shared by every header instance. The title given to setTexts is stored and emitted on
 * each tap, so one subscriber can tell sections apart by title.
 */
package com.galvoto.studio.overview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewOverviewSectionHeaderBinding
import io.reactivex.rxjava3.subjects.PublishSubject

class OverviewSectionHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs), View.OnClickListener {

    val binding = ViewOverviewSectionHeaderBinding.inflate(context.getLayoutInflater(),this, true)
    /**
     * Holds the title from the last setTexts call; it starts empty, so a tap before setTexts emits
     * an empty string.
     */
    private var text = ""

    companion object {
        private const val TAG = "OVERVIEW_SECTION_HEADER"
        /**
         * A PublishSubject does not replay, so subscribers receive only taps made after they
         * subscribe.
         */
        val onActionClicked: PublishSubject<String> = PublishSubject.create()
    }

    init {
        binding.overviewSectionHeaderActionTextView.setOnClickListener(this)
    }

    public fun setTexts(titleString: String, actionResId: Int) {
        this.text = titleString
        binding.apply {
            overviewSectionHeaderTitleTextView.setText(titleString)
            overviewSectionHeaderActionTextView.setText(actionResId.idToString(context))
        }
    }

    override fun onClick(v: View?) {
        val viewId: Int? = v?.id
        when(viewId) {
            R.id.overviewSectionHeaderActionTextView -> {
                onActionClicked.onNext(text)
            } else -> {}
        }
    }
}
