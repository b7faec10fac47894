/*
 * Shows a row for typing a verification code, with a resend label that counts down between
 * requests. bindViewHolder keeps the latest ViewHolder in the item, so the counter callback and
 * the code getter reach the current views. They are both null-safe until the first bind. The
 * caller begins the first wait with startCounter. A tap on the label asks for a new code only when
 * the counter has finished, then restarts the wait. Each counter tick posts the label text to the
 * UI thread through the activity. The label stays hidden and ignores ticks when the model has no
 * request-code action.
 */
package com.galvoto.profile.holders

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.profile.R
import com.galvoto.profile.account.RequestNewCodeCounter
import com.galvoto.profile.account.models.DataCodeInput
import com.galvoto.profile.databinding.RecyclerviewCodeInputBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CodeInputHolder(private val activity: Activity?, private val dataCodeInput: DataCodeInput) : AbstractFlexibleItem<CodeInputHolder.ViewHolder>(), IHolder<DataCodeInput> {

    companion object {
        private const val TAG = "CODE_INPUT_HOLDER"
        /**
         * This is the wait in seconds that both startCounter and a resend tap pass to the counter.
         */
        private const val TIME_TO_REQUEST_NEW_SECONDS = 120L

        private val LAYOUT_ID = R.layout.recyclerview_code_input
    }

    /**
     * The class is inner so its click handler can read the item's counter and model directly.
     */
    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCodeInputBinding.bind(view)

        init {
            // The holder itself is the listener, so onClick has to filter on the view id.
            binding.sendCodeAgainTextView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            val viewId = view?.id
            if (viewId != null && viewId == R.id.sendCodeAgainTextView) {
                // A tap while a wait is still running does nothing.
                if (requestNewCodeCounter.isFinish) {
                    Log.d(TAG, "sendCodeAgainTextView::Executed")

                    // With no destination the handler returns before the request and before the
                    // counter restarts, so no new wait begins.
                    val destination = dataCodeInput.destination ?: return
                    dataCodeInput.requestNewCode?.invoke(destination)

                    requestNewCodeCounter.start(TIME_TO_REQUEST_NEW_SECONDS)
                }
            }
        }
    }

    /**
     * This is set on every bind and stays null before the first one, so tick updates and the code
     * getter do nothing or return null until then.
     */
    private var holder: ViewHolder? = null

    // Shows the remaining wait time on the resend label, or the resend text once it reaches zero
    private var requestNewCodeCounter = RequestNewCodeCounter(0L) { seconds ->
        activity?.runOnUiThread {
            holder?.binding?.apply {
                // A hidden label, set when the model has no request-code action, ignores ticks.
                if (sendCodeAgainTextView?.visibility == View.GONE)
                    return@apply

                // At 0 seconds the label switches back to the resend text. At 90 seconds the
                // translated template is filled with secondsToMinutesLabel of 90.
                sendCodeAgainTextView?.text = if (seconds == 0L) {
                    com.galvoto.translations.R.string.lb_send_the_code_again.idToString(activity as Context)
                } else {
                    val newLabel = com.galvoto.translations.R.string.txt_validation_new_code_in_x.idToString(activity as Context)
                    String.format(newLabel, seconds.secondsToMinutesLabel())
                }
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        this.holder = holder

        holder?.binding?.apply {
            // This visibility also gates the counter callback, which skips updates while the label
            // is GONE.
            sendCodeAgainTextView.visibility = if (dataCodeInput.hasRequestCodeAction()) View.VISIBLE else View.GONE
            codeVerificationView.apply {
                // The digit count and the send action come from the model on each bind.
                numberOfDigits = dataCodeInput.totalDigits
                setSendAction(dataCodeInput.sendAction)
            }
        }
    }

    fun startCounter() {
        requestNewCodeCounter.start(TIME_TO_REQUEST_NEW_SECONDS)
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CodeInputHolder
        return getModel() == other.getModel()
    }

    override fun getModel(): DataCodeInput = dataCodeInput

    /**
     * This reads the code from the currently bound view and is null when nothing is bound.
     */
    val code: String?
        get() {
            return holder?.binding?.codeVerificationView?.getCode()
        }
}
