/*
 * Shows a bottom sheet of checkable boxes under a title header and publishes the chosen option
 * indexes. The options, title resource and two integer ids arrive as fragment arguments, which
 * onCreate copies into fields before loadOptions turns them into one header row followed by one
 * box row per option. The click listener then handles closing, toggling a box and confirming.
 * Confirming converts adapter positions back to option indexes and emits them on the shared
 * companion subject, together with both ids, before dismissing.
 */
package com.galvoto.studio.common.sheets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.studio.R
import com.galvoto.studio.common.holders.SheetHeaderMultiOptionsHolder
import com.galvoto.studio.common.holders.SheetMultiOptionsBoxHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Kept for existing callers; the annotation points new code to a replacement class.
 */
@Deprecated(message = "Use Same as the one in Downloads Module!", replaceWith = ReplaceWith("com.galvoto.downloads.sheets.DownloadFilesSheetFragment"))
internal class SelectBoxMultiOptionsSheetFragment<A: Parcelable> : SimpleOptionsSheetFragment() {
    companion object {
        private const val TAG = "SELECT_FILES_DOWNLOAD"
        private const val NAME = "DownloadFilesSheet"

        private const val KEY_TITLE_ID = "TITLE_KEY"
        private const val KEY_SOURCE_ID = "SOURCE_ID_KEY"
        private const val KEY_ITEM_ID = "ITEM_ID_KEY"
        private const val KEY_SELECT_OPTIONS = "SELECTBOX_OPTIONS_KEY"

        /**
         * One subject is shared by every instance, so subscribers tell results apart by the source
         * id and item id in the first two Triple slots; the list holds zero-based option indexes.
         */
        val optionSelected: PublishSubject<Triple<Int, Int, List<Int>>> = PublishSubject.create()

        /**
         * Only the arguments bundle carries the inputs, so onCreate must read them before
         * loadOptions uses the list or title.
         */
        fun <B: Parcelable> newInstance(sourceID: Int, itemID: Int, titleRes: Int, values: ArrayList<Selectable<B>>): SelectBoxMultiOptionsSheetFragment<B> =
            SelectBoxMultiOptionsSheetFragment<B>().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SOURCE_ID, sourceID)
                    putInt(KEY_ITEM_ID, itemID)
                    putInt(KEY_TITLE_ID, titleRes)
                    putParcelableArrayList(KEY_SELECT_OPTIONS, values)
                }
            }
    }

    override val tagName: String =
        TAG

    override val propertyName: String =
        NAME

    private lateinit var headerHolder: SheetHeaderMultiOptionsHolder

    /**
     * These stay null only when the fragment has no arguments; Bundle.getInt returns 0 for a
     * missing key.
     */
    private var list: List<Selectable<A>>? = null
    private var resID: Int? = null
    private var sourceID: Int? = null
    private var itemID: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // Copied to a read-only list; each element's position becomes the index reported back
            // on confirm.
            list = getParcelableArrayList<Selectable<A>>(KEY_SELECT_OPTIONS)?.toList()
            resID = getInt(KEY_TITLE_ID)
            sourceID = getInt(KEY_SOURCE_ID)
            itemID = getInt(KEY_ITEM_ID)
        }

        adapter.setMode(2)

        // Returning true marks the click as handled, and false leaves it unhandled.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
            when(view.id) {
                R.id.closeButton -> {
                    this.dismiss()
                    true
                }
                R.id.optionCheckButton -> {
                    // After a toggle, both the tapped row and the header are redrawn, so the
                    // header can reflect the new selection.
                    adapter.toggleSelection(position)
                    adapter.notifyItemChanged(position)

                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(headerHolder))

                    true
                }
                R.id.doneTextView -> {
                    // Confirm does nothing when the ids are missing, because the emitted Triple
                    // has no way to represent them.
                    if(sourceID == null || itemID == null) {
                        false
                    } else {
                        val sourceId = sourceID!!
                        // Adapter positions count the non-box rows above the boxes, so their count
                        // is subtracted. With a header at 0 and three boxes at 1 to 3,
                        // numberOfBoxes is 4 minus 3, which is 1, and a selected position 2
                        // becomes option index 1.
                        val itemId = itemID!!

                        //Count items that are not boxes
                        val numberOfBoxes: Int = adapter.getCurrentItems().size -
                                adapter.getCurrentItems().filterIsInstance<SheetMultiOptionsBoxHolder>().size

                        //Offset multi selectable positions
                        val selectedPositionsFixed = adapter.getSelectedPositions().map { it -
                                numberOfBoxes }

                        //Notify listeners that options have changed!
                        optionSelected.onNext(Triple(sourceId, itemId, selectedPositionsFixed))

                        //Dismiss after a short delay
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                // The emit has already run synchronously, and the dismiss is
                                // posted to the main looper 50 ms later.
                                this.dismiss()
                            }, 50)

                        true
                    }
                }
                else -> {
                    // Clicks on any other view are logged and reported as unhandled.
                    Log.w(TAG, "Not implemented")

                    false
                }
            }
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        // If there is no title resource, the sheet gets no rows at all, not even a header.
        val rateTitle: String = resID?.idToString(context) ?: return listOf()

        return mutableListOf<IFlexible<*>>().apply {
            // headerHolder is assigned here, and the checkbox click handler later reads its
            // adapter position.
            headerHolder = SheetHeaderMultiOptionsHolder(rateTitle)

            add(headerHolder)

            // The box's index is its position in the argument list, which matches the index the
            // confirm step computes.
            list?.forEachIndexed { index, box ->
                if(box.label != null) {
                    add(SheetMultiOptionsBoxHolder(box.label ?: "", index))
                } else {
                    if(box.labelRes != null) {
                        add(SheetMultiOptionsBoxHolder(box.labelRes!!.idToString(context) ?: "", index))
                    } else {
                        add(SheetMultiOptionsBoxHolder("", index))
                    }
                }
            }
        }
    }
}
