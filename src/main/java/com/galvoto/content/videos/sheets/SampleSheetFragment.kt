/*
 * Shows an options sheet for one sample item, identified by an integer passed in through the
 * fragment arguments, and reports the chosen action on a shared stream. newInstance stores the id
 * in the arguments, and onCreate reads it back into a field. loadOptions then builds an edit entry
 * and a remove entry. Each entry's click handler pushes the id, paired with the matching
 * SampleOptions value, into onSampleSheetoptionsClicked.
 */
package com.galvoto.content.videos.sheets

import android.os.Bundle

import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.views.R

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class SampleSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Null until onCreate runs, and stays null if the fragment has no arguments; loadOptions shows
     * no entries while it is null.
     */
    private var id: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, so a fragment given some other
        // arguments, but not this key, gets id 0 rather than null.
        id = arguments?.getInt(KEY_ID)
    }

    enum class SampleOptions {
        REMOVE,
        EDIT
    }

    override val tagName = TAG

    override val propertyName = NAME

    companion object {
        private const val TAG = "SAMPLE_SHEET_FRAG"

        private const val NAME = ""
        private const val KEY_ID = "ID_KEY"
        /**
         * Lives in the companion object, so every instance shares one subject. A PublishSubject
         * passes each click only to observers subscribed at that moment, so a click with no
         * subscriber is lost.
         */
        val onSampleSheetoptionsClicked: PublishSubject<Pair<Int, SampleOptions>> =
            PublishSubject.create()

        /**
         * Use this instead of the constructor: the id must travel in the arguments so that
         * onCreate can find it again.
         */
        fun newInstance(id: Int): SampleSheetFragment {
            val fragment = SampleSheetFragment()
            val args = Bundle()
            args.putInt(KEY_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        // Copies the id into a non-null local that the click lambdas capture, so every emitted
        // pair carries the id read in onCreate.
        val identifier = id ?: return listOf()
        val options = mutableListOf<IFlexible<*>>()

        // Edit is listed before remove. Each entry's onClick only sends a Pair of the id and the
        // action, for example (42, EDIT) for id 42.
        options.addAll(
            listOf(
                OptionSheetHolder(
                    Option(
                        icon = R.drawable.ic_edit_02_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_edit_sample_loop,
                        onClick = {
                            onSampleSheetoptionsClicked.onNext(
                                Pair(
                                    identifier,
                                    SampleOptions.EDIT
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                        color = com.galvoto.global.R.color.appNegativeColor,
                        title = com.galvoto.translations.R.string.lb_remove_sample_loop,
                        tintTextColorRes = com.galvoto.global.R.color.appNegativeColor,
                        onClick = {
                            onSampleSheetoptionsClicked.onNext(
                                Pair(
                                    identifier,
                                    SampleOptions.REMOVE
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        )

        return options
    }
}
