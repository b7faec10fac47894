/*
 * Holds an option's text and whether it is enabled, which defaults to true.
 */
package com.galvoto.forms.models

open class SelectOptionTagForm(
    var value:String,
    var isEnable:Boolean=true
)
