/*
 * Holds a StartNegotiationForm, created fresh for each NegotiationForm instance.
 */
package com.galvoto.negotiations.models

import com.galvoto.negotiations.models.forms.StartNegotiationForm

class NegotiationForm {

    var startNegotiationForm = StartNegotiationForm()

}
