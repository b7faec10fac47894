/*
 * Navigation dialog for messages. It supplies a NewMessageFragment as its message fragment and,
 * after the base view setup, paints its background with the app fill color. tagName and
 * propertyName both return the same literal.
 */
package com.galvoto.studio.messages

import android.os.Bundle
import android.view.View

import com.galvoto.messages.CommonMessagesNavDialogFragment
import com.galvoto.messages.CommonNewMessageFragment
import com.galvoto.studio.R

class MessagesNavDialogFragment : CommonMessagesNavDialogFragment() {

    companion object {
        private const val TAG = "MESSAGES_NAV"
        private const val NAME = "MessagesNavigationPopup"

        fun newInstance(): MessagesNavDialogFragment {
            return MessagesNavDialogFragment()
        }
    }

    override val tagName: String = "MessagesNavigationPopup"
    /**
     * Created once with the dialog, so every getMessageFragment call returns the same instance.
     */
    private val messageFragment: CommonNewMessageFragment = NewMessageFragment.newInstance()
    override fun getMessageFragment(): CommonNewMessageFragment = messageFragment
    override val propertyName: String = "MessagesNavigationPopup"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(R.color.appFill01BackgroundColor)
    }
}
