/*
 * Base screen for forms shown as a single RecyclerView list, where each field's holder is one
 * adapter item. Every known field is kept in fieldsMap under a caller-chosen Int key, and the
 * adapter shows only some of them. Show and hide methods only add or remove adapter items, while
 * the add and remove methods also change the map. In onCreate, fields either come from initForm or
 * arrive later through requestFormData and then handleNewFormData. The action toolbar depends on
 * formType, and upload receivers are registered in onViewCreated and unregistered in
 * onDestroyView.
 */
package com.galvoto.forms

import android.content.BroadcastReceiver
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.addTopActionLabelToolbar
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.registerReceiver
import com.galvoto.global.extensions.unregisterReceiver
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logW
import eu.davidea.flexibleadapter.items.IFlexible

abstract class FormFragment : StaticListFragment() {

    /**
     * Parcels itself by constant name and is restored with valueOf, so a parcel holding an unknown
     * name throws IllegalArgumentException, and a null string fails on the non-null assertion.
     */
    enum class FormType : Parcelable {
        STEPPER, NORMAL, FILL, TOP_ACTION_NAME, CUSTOM;

        override fun writeToParcel(parcel: Parcel, flags: Int)
                = parcel.writeString(this.name)

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<FormType> {
            override fun newArray(size: Int) = arrayOfNulls<FormType>(size)
            override fun createFromParcel(parcel: Parcel)
                    = FormType.valueOf(parcel.readString()!!)
        }
    }

    override val tagName: String = "FORM_FRAGMENT"
    override val mainLayout: Layouts? = Layouts.SIMPLE

    /**
     * Holds every field, shown or not; fields whose isInitiallyLoaded is false, or that were
     * hidden, stay here until a show method puts their holder back into the adapter.
     */
    val fieldsMap: MutableMap<Int, FormField<*>> = mutableMapOf()

    open val hasLoadableFormData: Boolean = false
    open val formType: FormType = FormType.NORMAL
    open var topActionLabelToolbar = com.galvoto.translations.R.string.lb_save
    /**
     * Only the options-menu path passes this colour on; the navigation-toolbar path in
     * addTopActionLabelToolbar() ignores it.
     */
    open var topActionColorToolbar: Int? = null // ID

    // List<…?>?: subclasses declare it as List<ItemDecoration>, List<ItemDecoration?> or a nullable list.
    open val decorations: List<RecyclerView.ItemDecoration?>? = emptyList()

    /**
     * Filled by whichever toolbar path builds the top action button, and it stays null otherwise;
     * isTopActionButtonEnable forwards to it only once it exists.
     */
    private var createTextAsyncButtonView: TextAsyncButtonView? = null
    /**
     * Subclasses must assign these receivers before onViewCreated, because registration happens
     * only there; a non-null receiver is unregistered in onDestroyView.
     */
    var preparingFileUploadBroadcastReceiver: BroadcastReceiver? = null
    var fileUploadBroadcastReceiver: BroadcastReceiver? = null
    var handleFileBroadcastReceiver: BroadcastReceiver? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // An options menu is used only when there are no navigation callbacks; otherwise
        // onViewCreated sets up the navigation toolbar.
        setHasOptionsMenu(this.navigationCallbacks == null)
        if (hasLoadableFormData)
            requestFormData()
        else {
            initForm()
            // Holders are added in the map's iteration order, so the order in which initForm puts
            // fields into fieldsMap decides the list order.
            fieldsMap.forEach {
                if (it.value.isInitiallyLoaded)
                    this.adapter.addItem(it.value.holder)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.navigationCallbacks?.let {
            when (formType) {
                FormType.STEPPER -> addStepperToolbar()
                FormType.FILL -> cleanToolbar()
                FormType.TOP_ACTION_NAME -> addTopActionLabelToolbar()
                FormType.CUSTOM -> logD(tagName, "Toolbar custom ")
                FormType.NORMAL -> logD(tagName, "Toolbar is not used.")
            }
        }
        // When the RecyclerView is absent, nothing is attached. A null decorations list, or null
        // entries in it, are skipped.
        this.fragmentRecyclerView?.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@FormFragment.adapter
            decorations?.forEach { it?.let(::addItemDecoration) }
        }
        addUploadBroadcastsIfAvailable()
    }

    override fun onDestroyView() {
        activity?.hideKeyboard()
        // Pairs with the registration in onViewCreated, so a recreated view registers the
        // receivers again without leaving the old registration active.
        removeUploadBroadcastsIfAvailable()
        super.onDestroyView()
    }

    override fun onKeyboard(isOpen: Boolean, keyboardHeight: Int, bottomNavHeight: Int) = Unit

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        when {
            // isToHideMenu takes priority over formType and leaves an empty menu.
            isToHideMenu() -> menu.clear()
            else -> when (formType) {
                FormType.STEPPER -> {
                    menu.clear()
                    addStepperToolbar(menu, inflater)
                }
                FormType.TOP_ACTION_NAME -> {
                    menu.clear()
                    R.menu.menu_create_text_async.idToMenu(inflater, menu)
                    createTextAsyncButtonView = menu.addTopActionLabelToolbar(
                            topActionLabelToolbar,
                            this::onTopActionPressed,
                            topActionColorToolbar)
                }
                // CUSTOM leaves the menu as it is for the subclass to fill; NORMAL and FILL clear
                // it.
                FormType.CUSTOM -> logW(TAG, "Child decision")
                else -> {
                    menu.clear()
                    logW(TAG, "Not Being Used Code")
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onMenuItemClick(item: MenuItem) = when(item.itemId) {
        R.id.actionNext -> { onNextPressed(); true }
        else -> super.onMenuItemClick(item)
    }

    open fun isToHideMenu() = false

    open fun initForm() {}

    open fun requestFormData() {}

    /**
     * Merging with += replaces fields that already use the same keys. New holders are appended to
     * the end of the adapter, not inserted at positionStart. The change range counts all current
     * items, so with 3 existing items plus 2 new ones and positionStart 0 it covers positions 0 to
     * 4.
     */
    fun handleNewFormData(newFieldsMap: Map<Int, FormField<*>>, positionStart: Int = 0) {
        removeLoader()
        this.fieldsMap += newFieldsMap
        (adapter).run {
            newFieldsMap.forEach {
                if (it.value.isInitiallyLoaded)
                    this.addItem(it.value.holder)
            }
            notifyItemRangeChanged(positionStart, currentItems.size)
        }
    }

    /**
     * Inserts the new holder right after the holder of previousItemKey (offset 1); the field is
     * stored in the map even if its holder is not inserted.
     */
    fun addNewFormField(previousItemKey: Int, key: Int, field: FormField<*>) {
        fieldsMap[key] = field
        addFieldsIfNotAvailable(fieldsMap[previousItemKey]?.holder, listOf(key), 1)
    }

    fun addNewFormFieldBefore(previousItemKey: Int, key: Int, field: FormField<*>) {
        fieldsMap[key] = field
        addFieldsIfNotAvailable(fieldsMap[previousItemKey]?.holder, listOf(key), 0)
    }

    /**
     * The fold uses each inserted key as the anchor for the next key, so the list order is kept.
     * For example, start 10 with [(11,a),(12,b)] puts 11 after 10 and then 12 after 11.
     */
    fun addNewFormFields(startItemKey: Int, list: List<Pair<Int, FormField<*>>>) {
        list.fold(startItemKey) { previousItemKey, (key, field) ->
            addNewFormField(previousItemKey, key, field)
            key
        }
    }

    fun showFormFieldAfter(afterKey: Int, key: Int) {
        fieldsMap.getGenericFieldHolder(afterKey)?.run {
            // The anchor's current adapter position plus one, so the anchor must already be shown.
            showFormField(adapter.getGlobalPositionOf(this) + 1, key)
        }
    }

    /**
     * Does nothing for an unknown key or a holder that is already shown; otherwise it inserts the
     * holder and scrolls to it.
     */
    fun showFormField(position: Int, key: Int) {
        val item = fieldsMap.getGenericFieldHolder(key)
        adapter.run {
            if (item != null && !contains(item)) {
                addItem(position, item)
                smoothScrollToPosition(position)
            }
        }
    }

    fun showFormFields(startKey: Int, list: List<Int>) {
        val holder = fieldsMap.getGenericFieldHolder(startKey) ?: return
        addFieldsIfNotAvailable(holder, list, 1)
    }

    fun showFormFieldsBefore(beforeKey: Int, list: List<Int>) {
        val holder = fieldsMap.getGenericFieldHolder(beforeKey) ?: return
        addFieldsIfNotAvailable(holder, list, 0)
    }

    /**
     * Only removes the holder from the adapter; the field stays in fieldsMap, so it can be shown
     * again later.
     */
    fun hideFormField(key: Int) {
        fieldsMap.getGenericFieldHolder(key)?.also {
            adapter.run {
                if (contains(it)) removeItem(getGlobalPositionOf(it))
            }
        }
    }

    fun hideFormFields(vararg keys: Int) = keys.forEach { hideFormField(it) }

    /**
     * Unlike hideFormField, this drops the field from fieldsMap too, so it cannot be shown again
     * without being added anew.
     */
    fun removeFormField(key: Int) {
        if (!fieldsMap.containsKey(key))
            return
        fieldsMap[key]?.run {
            adapter.run {
                removeItem(getGlobalPositionOf(holder))
            }
            fieldsMap.remove(key)
        }
    }

    fun removeFormFields(vararg keys: Int) = keys.forEach { removeFormField(it) }

    /**
     * Setting this before the button view exists only stores the value.
     */
    var isTopActionButtonEnable: Boolean = true
        set(value) {
            field = value
            createTextAsyncButtonView?.toggleButton(value)
        }

    open fun onTopActionPressed(item: TextAsyncButtonView?) = false

    open fun onNextPressed() = Unit

    /**
     * Works only on the navigation toolbar and returns it, or null when there are no navigation
     * callbacks. STEPPER tints the Next icon with the primary or secondary colour; TOP_ACTION_NAME
     * toggles the button and dims it to 0.2 alpha.
     */
    fun toggleActionButton(isEnabled: Boolean) = this.navigationCallbacks?.toolbar?.also { toolbar ->
        when (formType) {
            FormType.STEPPER -> {
                val color = if (isEnabled) com.galvoto.global.R.color.appPrimaryColor else com.galvoto.global.R.color.appSecondaryColor
                toolbar.menu.findItem(R.id.actionNext).setIcon(
                        toolbar.menu.findItem(R.id.actionNext).icon
                                ?.tintColor(color.idToColor(toolbar.context)))
            }
            FormType.TOP_ACTION_NAME -> {
                toolbar.menu?.findItem(R.id.actionCreate)?.actionView.run {
                    (this as? TextAsyncButtonView)
                }?.run {
                    toggleButton(isEnabled)
                    alpha = if (isEnabled) 1.0f else 0.2f
                }
            }
            else -> logW(tagName, "Method not implemented in form Type.")
        }
    }

    fun popToPreviousFragment() {
        // Pops through the navigation callbacks when they exist, otherwise through the main
        // callbacks.
        when (this.navigationCallbacks != null) {
            true -> navigationCallbacks?.popFragment()
            else -> mainCallbacks?.popFragment()
        }
    }

    // Support Functions
    private fun addFieldsIfNotAvailable(firstHolder: IFlexible<*>?, listIDs: List<Int>, startedIncrement: Int) {
        // An offset of 1 inserts after the anchor and 0 inserts at the anchor's position, which
        // pushes the anchor down. With the anchor at 4, the block starts at 5 or 4. Unknown ids
        // and holders already shown are filtered out, and the rest are inserted together in list
        // order.
        val startPosition = adapter.getGlobalPositionOf(firstHolder) + startedIncrement
        listIDs.mapNotNull { id ->
            fieldsMap.getGenericFieldHolder(id)?.takeUnless { adapter.contains(it) }
        }.let {
            adapter.addItems(startPosition, it)
        }
    }

    // Components
    private fun addStepperToolbar(menu: Menu, inflater: MenuInflater? = null) = R.menu.menu_next.idToMenu(inflater, menu)

    /**
     * Clears the toolbar menu, inflates the Next menu, and routes actionNext clicks to
     * onNextPressed; any other item returns false.
     */
    private fun addStepperToolbar() = this.navigationCallbacks?.toolbar?.also {
        it.menu.clear()
        it.inflateMenu(R.menu.menu_next)
        addStepperToolbar(it.menu)
        it.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.actionNext -> { onNextPressed(); true }
                else -> false
            }
        }
    }

    private fun cleanToolbar() = this.navigationCallbacks?.toolbar?.menu?.clear()

    /**
     * Sets the close icon on the left and keeps the created button so that isTopActionButtonEnable
     * can toggle it.
     */
    private fun addTopActionLabelToolbar() = this.navigationCallbacks?.run {
        prepareToolbarLeftClose()
        createTextAsyncButtonView = this.toolbar?.addTopActionLabelToolbar(topActionLabelToolbar, this@FormFragment::onTopActionPressed)
    }

    // Upload Receivers
    private fun addUploadBroadcastsIfAvailable() {
        // Without an attached context, no receiver is registered; each receiver listens for its
        // own FormsWrapper action.
        val context = context ?: return
        preparingFileUploadBroadcastReceiver?.also { it.registerReceiver(context, FormsWrapper.preparingFileBroadcastAction) }
        fileUploadBroadcastReceiver?.also { it.registerReceiver(context, FormsWrapper.uploadFileBroadcastAction) }
        handleFileBroadcastReceiver?.also { it.registerReceiver(context, FormsWrapper.activityResultBroadcastAction) }
    }

    private fun removeUploadBroadcastsIfAvailable() {
        val context = context ?: return
        preparingFileUploadBroadcastReceiver?.also { it.unregisterReceiver(context) }
        fileUploadBroadcastReceiver?.also { it.unregisterReceiver(context) }
        handleFileBroadcastReceiver?.also { it.unregisterReceiver(context) }
    }

    companion object {
        private const val TAG = "FORM_FRAGMENT"
    }
}
