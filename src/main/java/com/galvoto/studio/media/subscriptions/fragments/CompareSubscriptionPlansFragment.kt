/*
 * Shows a table that compares two subscription plans side by side. The table has a header row with
 * two plan pickers, followed by one row per comparison entry from the subscriptions store. getData
 * runs from onCreate and seeds the header and every row with the same left and right plan types.
 * Tapping a header picker opens a bottom sheet of plan options. The choice comes back through an
 * observable subscribed in onViewCreated, which updates the header and every table row for the
 * chosen column and then redraws them.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.media.subscriptions.holders.ComparePlanHeaderHolder
import com.galvoto.studio.media.subscriptions.holders.ComparePlanLineTableHolder
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlanType
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.translations.R
import com.galvoto.views.decorations.ItemLineBetweenDecorator

import kotlin.reflect.KClass

/**
 * Fragment to display compare view between subscription plans
 */
class CompareSubscriptionPlansFragment : StaticListFragment() {
    companion object {
        private const val TAG = "FAQ_FRAG"
        private const val NAME = "ComparePlanScreen"
        private const val KEY_PLAN_TYPE = "PLAN_TYPE_KEY"

        /**
         * Stores the enum name so getData can restore it with valueOf. The no-argument overload
         * below sets no arguments, so getData falls back to the FREE plan.
         */
        fun newInstance(subscriptionPlanType: SubscriptionPlanType): CompareSubscriptionPlansFragment {
            val fragment = CompareSubscriptionPlansFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_PLAN_TYPE, subscriptionPlanType.name)
            }

            return fragment
        }

        fun newInstance(): CompareSubscriptionPlansFragment {
            return CompareSubscriptionPlansFragment()
        }
    }

    //region PARAMS

    private val holders: List<KClass<out RecyclerView.ViewHolder>> =
        listOf<KClass<out RecyclerView.ViewHolder>>(
            ComparePlanLineTableHolder.ViewHolder::class
        )

    //endregion
    //region INITIALIZING
    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayout: Layouts = Layouts.SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_compare_plans.idToString(context))

        // getData runs after super.onCreate, before the view exists, so header and rows are
        // already in the adapter when the recycler is set up.
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selection observer is registered into onCreateViewCompositeDisposable, so it is
        // added again on each view creation.
        addSelectorObservable()

        fragmentRecyclerView?.let {
            val topMargin = com.galvoto.studio.R.dimen.subscriptionMarginTableSize.idToDimen(it.context)
            val decoratorHeight =
                com.galvoto.studio.R.dimen.subscriptionTableDecoratorMargin.idToDimen(it.context)
            it.addItemDecoration(
                ItemLineBetweenDecorator(
                    it.context, holders, 0,
                    decoratorHeight,
                    rightSpace = decoratorHeight
                )
            )
            // The same topMargin value is used for both top and bottom padding, so the table is
            // spaced evenly above and below.
            it.setPadding(0, topMargin, 0, topMargin)
        }
    }
    //endregion

    //region DATA FUNCTIONALITY
    private fun getData() {
        addLoader()

        // When totalProductsToCompare has entries, both the row data and the plan options come
        // from the total lists. Otherwise both come from the base lists.
        val hasCompareDataSetup =
            !GalvoToSubscriptionsStore.getInstance().totalProductsToCompare.isEmpty()

        val compareData = if (hasCompareDataSetup) {
            GalvoToSubscriptionsStore.getInstance().totalCompareData
        } else {
            GalvoToSubscriptionsStore.getInstance().compareData
        }

        val products = if (hasCompareDataSetup) {
            GalvoToSubscriptionsStore.getInstance().totalProductsToCompare
        } else {
            GalvoToSubscriptionsStore.getInstance().productsToCompare
        }

        // Each option carries its plan type as data and its label for display. Its position in
        // this list is the index the bottom sheet later returns.
        val mainPlans = products.map { Selectable(it.type, null, it.type.label) }

        // valueOf throws IllegalArgumentException if the stored name matches no
        // SubscriptionPlanType constant.
        val mainPlanKey = arguments?.getString(KEY_PLAN_TYPE) ?: "FREE"
        val initialMainPlanType = SubscriptionPlanType.valueOf(mainPlanKey)


        // The right column takes the last product whose type differs from the main plan. For
        // example, with products [FREE, A, B] and main FREE, B is chosen. If every product has the
        // main type, or the list is empty, PROFESSIONAL is used.
        val initialCompareItem = products.findLast { it.type != initialMainPlanType }
        val initialCompareItemPlanType =
            initialCompareItem?.type ?: SubscriptionPlanType.PROFESSIONAL

        //setup header
        adapter.clear()
        // The header goes in at position 0. Its callback receives the tapped dropdown and the plan
        // it shows, and preselects that plan's index (indexOfFirst gives -1 if the plan is
        // absent). It passes type.id to the sheet, and that id returns as optionsResult.first.
        adapter.addItem(
            ComparePlanHeaderHolder(
                initialMainPlanType, initialCompareItemPlanType,
                { type, planType ->
                    val selectedIndex = mainPlans.indexOfFirst { it.data == planType }

                    val selected = selectedIndex.toMutableList()
                    mainCallbacks?.showBottomSheet(
                        SelectBoxOptionsSheetFragment.newInstance(
                            type.id,
                            R.string.lb_compare_plans,
                            mainPlans,
                            selected
                        )
                    )
                }
            )
        )

        //setup holder
        val items = compareData.map {
            ComparePlanLineTableHolder(
                it,
                initialMainPlanType,
                initialCompareItemPlanType
            )
        }
        // Rows are inserted from index 1 so they follow the header.
        adapter.addItems(1, items)
    }
    //endregion

    //region USER INTERACTION
    private fun addSelectorObservable() {
        // The onOptionsSelected stream is shared by every SelectBoxOptionsSheetFragment. The
        // LEFT/RIGHT id check below ignores results from other sheets.
        SelectBoxOptionsSheetFragment.onOptionsSelected.addObservable(onCreateViewCompositeDisposable) { optionsResult ->
            //check compare data
            val hasCompareDataSetup =
                !GalvoToSubscriptionsStore.getInstance().totalCompareData.isEmpty()

            val products = if (hasCompareDataSetup) {
                GalvoToSubscriptionsStore.getInstance().totalProductsToCompare
            } else {
                GalvoToSubscriptionsStore.getInstance().productsToCompare
            }

            // The options are rebuilt here so the index returned by the sheet can be mapped back
            // to a plan type.
            val mainPlans = products.map { Selectable(it.type, null, it.type.label) }


            if (optionsResult.first == ComparePlanHeaderHolder.DropdownType.LEFT.id
                || optionsResult.first == ComparePlanHeaderHolder.DropdownType.RIGHT.id
            ) {
                adapter.apply {
                    // Only the first selected index is used. getOrNull turns a missing or
                    // out-of-range index, such as -1, into null, and then nothing is updated.
                    val selectedMainPlanData = optionsResult.second.firstOrNull()
                        ?.let { mainPlans.getOrNull(index = it) }

                    if (selectedMainPlanData != null) {
                        //update header
                        val updatedHeader = currentItems
                            ?.filterIsInstance<ComparePlanHeaderHolder>()
                            ?.firstOrNull()
                            ?.also {
                                it.update(
                                    optionsResult.first,
                                    selectedMainPlanData.data
                                )
                            }
                        // The header is re-bound only if one was found among the current items.
                        if (updatedHeader != null) notifyItemChanged(getGlobalPositionOf(updatedHeader))

                        //update holder list
                        currentItems.filterIsInstance<ComparePlanLineTableHolder>().forEach {
                            // A LEFT id changes the left column of each row, and a RIGHT id
                            // changes the right column.
                            val isLeftColumn =
                                optionsResult.first == ComparePlanHeaderHolder.DropdownType.LEFT.id
                            it.updateSubscriptionPlanType(
                                isLeftColumn,
                                selectedMainPlanData.data
                            )
                        }

                        // This range starts at 0 and covers the whole list, so the header is
                        // notified again along with every row.
                        notifyItemRangeChanged(0, currentItems.size)
                    }
                }
            }

        }
    }
    //endregion
}
