/*
 * Offers a sheet of three share formats (feed, story and both) for a DownloadType passed in the
 * arguments. newInstance stores the type's name, and onCreate turns it back into the enum before
 * super.onCreate runs. Each option publishes that type on its own companion PublishSubject, and
 * tearing down the view publishes true on onCloseShareDialog. Other code learns the user's choice
 * only by subscribing to these subjects.
 */
package com.galvoto.impact

import android.os.Bundle
import com.galvoto.impact.ImpactStoryFragment.DownloadType
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class ImpactShareSheetFragment: SimpleOptionsSheetFragment() {

    private var type: DownloadType? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onCreate(savedInstanceState: Bundle?) {

        arguments?.run {
            getString(KEY_TYPE)?.let {
                // valueOf throws IllegalArgumentException if the stored name matches no
                // DownloadType constant; a missing key leaves type null.
                type = DownloadType.valueOf(it)
            }
        }

        super.onCreate(savedInstanceState)
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {

        val list = mutableListOf<IFlexible<*>>()

        // The order of this list is the order of the options on screen: feed, story, both.
        listOf(
            OptionSheetHolder(Option(
                title = com.galvoto.translations.R.string.lb_feed_format,
                onClick = ::onFeedFormat
            ), mainActivityCallbacks),

            OptionSheetHolder(Option(
                title = com.galvoto.translations.R.string.lb_story_format,
                onClick = ::onStoryFormat
            ), mainActivityCallbacks),

            OptionSheetHolder(Option(
                title = com.galvoto.translations.R.string.lb_both,
                onClick = ::onBothFormat
            ), mainActivityCallbacks),

        ).let { list.addAll(it) }

        return list
    }

    override fun onDestroyView() {
        // Emits before the parent tears down the view, so subscribers hear of every view
        // destruction, whether or not an option was chosen.
        onCloseShareDialog.onNext(true)
        super.onDestroyView()
    }

    /**
     * Returns null and emits nothing when type was never set; otherwise it emits type and returns
     * it. The story and both handlers work the same way.
     */
    private fun onFeedFormat(): DownloadType? {
        return type?.also {
            onFeedFormatSelected.onNext(it)
        }
    }

    private fun onStoryFormat(): DownloadType? {
        return type?.also {
            onStoryFormatSelected.onNext(it)
        }
    }

    private fun onBothFormat(): DownloadType? {
        return type?.also {
            onBothFormatSelected.onNext(it)
        }
    }

    companion object {

        private const val TAG = "IMPACT_SHARE_DIA_FRAG"
        /**
         * These subjects live in the companion object, so all instances share them, and a
         * subscriber receives only events emitted after it subscribes.
         */
        val onFeedFormatSelected: PublishSubject<DownloadType> = PublishSubject.create()
        val onStoryFormatSelected: PublishSubject<DownloadType> = PublishSubject.create()
        val onBothFormatSelected: PublishSubject<DownloadType> = PublishSubject.create()
        val onCloseShareDialog: PublishSubject<Boolean> = PublishSubject.create()

        private const val NAME = "ImpactShareTypeSheet"

        /**
         * Key under which newInstance stores the DownloadType name and onCreate reads it back.
         */
        private const val KEY_TYPE = "TYPE_KEY"

        fun newInstance(type: DownloadType): ImpactShareSheetFragment {
            return ImpactShareSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type.name)
                }
            }
        }
    }
}
