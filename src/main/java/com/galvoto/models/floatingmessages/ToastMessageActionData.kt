/*
 * Groups a toast action's text or text resource, icon and click callback.
 */
package com.galvoto.models.floatingmessages

class ToastMessageActionData(
    val text: String? = null,
    val textResId: Int? = null,
    val btnActionDrawable: Int? = null,
    val actionListener: () -> (Unit)
)
