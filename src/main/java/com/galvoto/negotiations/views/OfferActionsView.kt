/*
 * Row of offer buttons whose visibility follows the actions allowed on a negotiation, and whose
 * clicks are published as Action values on a shared companion subject that any listener can
 * subscribe to. updateActions chooses which buttons show. setObservable seeds the add-to-cart
 * button's state and then keeps it in sync with a Boolean stream until the fragment's view is
 * destroyed. The view handles its own clicks in onClick, mapping each button id to one Action.
 */
package com.galvoto.negotiations.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.helpers.LifecycleBinder
import com.galvoto.global.helpers.LifecycleEvent
import com.galvoto.models.negotiations.Action
import com.galvoto.negotiations.databinding.ViewOfferActionsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class OfferActionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener{

    companion object {
        private val TAG = OfferActionsView::class.java.simpleName
        /**
         * Lives in the companion, so it is shared by every instance; subscribers cannot tell which
         * view emitted an action.
         */
        val onOfferActionPerformedFromView = PublishSubject.create<Action>()
    }

    private val binding = ViewOfferActionsBinding.inflate(context.layoutInflater,this,true)
    private var disposable:Disposable? = null

    init {
        binding.negotiationCounterButton.setOnClickListener(this)
        binding.negotiationAcceptButton.setOnClickListener(this)
        binding.negotiationShowTransactionButton.setOnClickListener(this)
        binding.negotiationAddToCartButton.setOnClickListener(this)
    }

    fun updateActions(actions:List<Action>?)
    {
        // A null list leaves the buttons as they were rather than hiding them.
        actions?:return

        with(binding)
        {
            negotiationAcceptButton.isVisible = actions.contains(Action.ACCEPT)
            negotiationCounterButton.isVisible = actions.contains(Action.COUNTER)
            // Shown only when PAID is the sole action, e.g. [PAID] shows it but [PAID, PAY] does
            // not.
            negotiationShowTransactionButton.isVisible = actions.size == 1 && actions.contains(Action.PAID)
            negotiationAddToCartButton.isVisible = actions.contains(Action.PAY)
        }
    }

    fun setObservable(fragment: Fragment, isItemInCart:Boolean, observable: Observable<Boolean>?)
    {
        updateAddToCartButton(isItemInCart)

        // Drops any earlier subscription so repeated calls do not leave several streams updating
        // the same button; a null observable leaves no subscription at all.
        disposable?.dispose()
        disposable = null

        disposable = observable
                ?.subscribeOn(Schedulers.io())
                ?.compose(LifecycleBinder.subscribeUtilEvent(fragment, LifecycleEvent.ON_VIEW_DESTROYED))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    updateAddToCartButton(it)
                }

    }

    /**
     * true disables the button and shows the added label; false enables it with the add label.
     */
    private fun updateAddToCartButton(isInCart:Boolean) {
        with(binding.negotiationAddToCartButton) {
            isEnabled = !isInCart
            text = if (isEnabled)
                context.resources.getString(com.galvoto.translations.R.string.lb_add_items_to_cart)
            else
                context.resources.getString(com.galvoto.translations.R.string.lb_added_to_cart)
        }
    }

    override fun onClick(v: View?) {

        if(v==null)
        {
            return
        }

        // Ids other than the four buttons emit nothing.
        when(v.id)
        {
            com.galvoto.negotiations.R.id.negotiationAcceptButton->
            {
                onOfferActionPerformedFromView.onNext(Action.ACCEPT)
            }
            com.galvoto.negotiations.R.id.negotiationCounterButton->
            {
                onOfferActionPerformedFromView.onNext(Action.COUNTER)
            }
            com.galvoto.negotiations.R.id.negotiationShowTransactionButton->
            {
                onOfferActionPerformedFromView.onNext(Action.PAID)
            }
            com.galvoto.negotiations.R.id.negotiationAddToCartButton->
            {
                onOfferActionPerformedFromView.onNext(Action.PAY)
            }
        }
    }
}
