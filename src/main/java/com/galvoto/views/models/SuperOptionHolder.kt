/*
 * Declares an empty abstract base for flexible-adapter list items of holder type T that also hold
 * an Option.
 */
package com.galvoto.views.models

import com.galvoto.models.menus.Option
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

abstract class SuperOptionHolder<T : FlexibleViewHolder> : AbstractFlexibleItem<T>(), IHolder<Option> {

}
