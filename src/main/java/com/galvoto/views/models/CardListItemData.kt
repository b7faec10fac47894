/*
 * Pairs a label resource id with an optional value for one card row.
 */
package com.galvoto.views.models

class CardListItemData (var labelResId : Int, var value : String?)
