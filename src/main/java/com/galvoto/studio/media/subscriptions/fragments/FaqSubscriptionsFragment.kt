/*
 * Lists the subscription FAQ entries loaded from the subscriptions store. getData, called from
 * onCreate, shows the loader and subscribes to getFAQsData with results delivered on the Android
 * main thread. On success it replaces the adapter contents with one FaqHolder per entry. On error
 * it shows a toast. The loader is removed on both paths. onViewCreated adds dividers between FAQ
 * rows and sets the main background colour.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.media.subscriptions.holders.FaqHolder
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.translations.R
import com.galvoto.views.decorations.ItemLineBetweenDecorator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlin.reflect.KClass

/**
 * Fragment to display all faq questions
 */
class FaqSubscriptionsFragment : StaticListFragment() {
    companion object {
        private const val TAG = "FAQ_FRAG"
        private const val NAME = "FaqScreen"

        fun newInstance(): FaqSubscriptionsFragment {
            return FaqSubscriptionsFragment()
        }
    }

    //region PARAMS

    private val holders: List<KClass<out RecyclerView.ViewHolder>> =
        listOf<KClass<out RecyclerView.ViewHolder>>(
            FaqHolder.ViewHolder::class
        )

    //endregion
    //region INITIALIZING
    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayout: Layouts = Layouts.SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_frequently_asked_questions.idToString(context))

        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentRecyclerView?.let {
            // The same default margin is passed both as the decorator spacing and as rightSpace,
            // so the dividers get equal values for both.
            val defaultMargin = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(it.context)
            it.addItemDecoration(
                ItemLineBetweenDecorator(
                    it.context, holders, 0,
                    defaultMargin,
                    rightSpace = defaultMargin
                )
            )
            it.setBackgroundColor(com.galvoto.studio.R.color.appMainBackgroundColor.idToColor(it.context))

        }
    }
    //endregion

    //region DATA FUNCTIONALITY
    private fun getData() {
        addLoader()

        // Results are observed on the main thread because both callbacks touch the adapter, views
        // and loader.
        val disposable = GalvoToSubscriptionsStore.getInstance().getFAQsData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing first means a repeated emission replaces the list instead of appending
                // duplicate FAQ rows.
                adapter.clear()
                val items = it.map { FaqHolder(it) }
                adapter.addItems(0, items)

                removeLoader()
            }, {
                // The toast title is the throwable's localized message. The loader is removed
                // after it, so an error does not leave the loader showing.
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )

                removeLoader()
            })
        // The ?. call adds the subscription only if onCreateViewCompositeDisposable is non-null at
        // this point, which comes before onViewCreated.
        onCreateViewCompositeDisposable?.add(disposable)
    }
    //endregion
}
