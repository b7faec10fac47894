// Stand-in for FragNav's FragNavController (com.ncapdevi:frag-nav): one fragment stack per root tab in a FragmentManager container.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Each tab keeps its own stack. Only the top of the current stack is attached to the container;
 * the tops of the other stacks stay added but detached, so switching back restores them as left.
 */
class FragNavController private constructor(builder: Builder) {

    /**
     * Gives the root fragment of a tab the first time that tab is shown.
     */
    interface RootFragmentListener {
        fun getRootFragment(index: Int): Fragment
    }

    private val fragmentManager: FragmentManager = builder.fragmentManager
    private val containerId: Int = builder.containerId
    private val rootFragmentListener: RootFragmentListener? = builder.rootFragmentListener
    private val popStrategy: Int = builder.popStrategy
    private val switchController: ((Int, FragNavTransactionOptions?) -> Unit)? = builder.switchController

    private val stacks: List<MutableList<Fragment>> = List(builder.numberOfRootFragments) { mutableListOf() }

    /** Tabs visited before the current one, most recent last, each at most once. */
    private val tabHistory = mutableListOf<Int>()
    private var isPoppingTabHistory = false

    private var tagCount = 0

    private val dialogFragments = mutableListOf<DialogFragment>()

    private var currentStackIndex: Int = builder.selectedTabIndex

    /** The fragment on top of the current tab's stack. */
    val currentFrag: Fragment?
        get() = stacks.getOrNull(currentStackIndex)?.lastOrNull()

    /** The current tab's stack, root first. */
    val currentStack: List<Fragment>?
        get() = stacks.getOrNull(currentStackIndex)?.toList()

    /** The last dialog shown through showDialogFragment that is still alive. */
    val currentDialogFrag: DialogFragment?
        get() = dialogFragments.lastOrNull()

    init {
        val saved = builder.savedInstanceState
        if (saved != null && saved.containsKey(KEY_CURRENT_TAB)) {
            restore(saved)
        } else {
            // Fragments a previous instance left in the container would sit under the new ones.
            val leftovers = fragmentManager.fragments.filter { it.tag?.startsWith(TAG_PREFIX) == true }
            if (leftovers.isNotEmpty()) {
                fragmentManager.beginTransaction().apply { leftovers.forEach { remove(it) } }.commitAllowingStateLoss()
            }
            if (stacks.isNotEmpty()) {
                currentStackIndex = currentStackIndex.coerceIn(stacks.indices)
                val transaction = fragmentManager.beginTransaction()
                showTop(transaction, currentStackIndex)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    //region Tabs

    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = null) {
        if (index !in stacks.indices || index == currentStackIndex) return
        val transaction = beginTransaction(transactionOptions, isPop = false)
        currentFrag?.let { transaction.detach(it) }
        if (!isPoppingTabHistory) {
            tabHistory.remove(currentStackIndex)
            tabHistory.add(currentStackIndex)
        }
        tabHistory.remove(index)
        currentStackIndex = index
        showTop(transaction, index)
        commit(transaction, transactionOptions)
    }

    //endregion

    //region Stack

    fun pushFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = null) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        val transaction = beginTransaction(transactionOptions, isPop = false)
        stack.lastOrNull()?.let { transaction.detach(it) }
        transaction.add(containerId, fragment, nextTag())
        stack.add(fragment)
        commit(transaction, transactionOptions)
    }

    /**
     * Returns false only when nothing could be popped: the current stack is at its root and no
     * earlier tab is left to go back to.
     */
    fun popFragment(transactionOptions: FragNavTransactionOptions? = null): Boolean =
        popFragments(1, transactionOptions)

    fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions? = null): Boolean {
        val stack = stacks.getOrNull(currentStackIndex) ?: return false
        if (popDepth <= 0) return false
        if (stack.size <= 1) return popTabHistory(transactionOptions)
        val count = minOf(popDepth, stack.size - 1)
        val transaction = beginTransaction(transactionOptions, isPop = true)
        repeat(count) { transaction.remove(stack.removeAt(stack.lastIndex)) }
        transaction.attach(stack.last())
        commit(transaction, transactionOptions)
        return true
    }

    /** Pops the current tab back to its root fragment. */
    fun clearStack(transactionOptions: FragNavTransactionOptions? = null) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        if (stack.size <= 1) return
        popFragments(stack.size - 1, transactionOptions)
    }

    private fun popTabHistory(transactionOptions: FragNavTransactionOptions?): Boolean {
        if (popStrategy != UNIQUE_TAB_HISTORY || tabHistory.isEmpty()) return false
        val previous = tabHistory.removeAt(tabHistory.lastIndex)
        isPoppingTabHistory = true
        try {
            // The switch controller lets the host switch (and update its tab bar) itself.
            switchController?.invoke(previous, transactionOptions) ?: switchTab(previous, transactionOptions)
        } finally {
            isPoppingTabHistory = false
        }
        return true
    }

    //endregion

    //region Dialogs

    fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragments.add(dialogFragment)
        dialogFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialogFragments.remove(dialogFragment)
        })
        dialogFragment.show(fragmentManager, dialogFragment.javaClass.name)
    }

    //endregion

    //region State

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_TAB, currentStackIndex)
        outState.putIntArray(KEY_HISTORY, tabHistory.toIntArray())
        outState.putInt(KEY_TAG_COUNT, tagCount)
        stacks.forEachIndexed { index, stack ->
            outState.putStringArrayList(KEY_STACK + index, ArrayList(stack.mapNotNull { it.tag }))
        }
    }

    private fun restore(saved: Bundle) {
        tagCount = saved.getInt(KEY_TAG_COUNT)
        saved.getIntArray(KEY_HISTORY)?.filter { it in stacks.indices }?.let { tabHistory.addAll(it) }
        stacks.forEachIndexed { index, stack ->
            saved.getStringArrayList(KEY_STACK + index)?.forEach { tag ->
                fragmentManager.findFragmentByTag(tag)?.let { stack.add(it) }
            }
        }
        currentStackIndex = saved.getInt(KEY_CURRENT_TAB).coerceIn(stacks.indices)
        // A tab whose fragments were not restored starts again from its root.
        if (stacks[currentStackIndex].isEmpty()) {
            val transaction = fragmentManager.beginTransaction()
            showTop(transaction, currentStackIndex)
            transaction.commitAllowingStateLoss()
        }
    }

    //endregion

    /** Attaches the top of the stack at index, creating its root first when the stack is empty. */
    private fun showTop(transaction: FragmentTransaction, index: Int) {
        val stack = stacks[index]
        val top = stack.lastOrNull()
        if (top != null) {
            transaction.attach(top)
        } else {
            val root = rootFragmentListener?.getRootFragment(index) ?: return
            transaction.add(containerId, root, nextTag())
            stack.add(root)
        }
    }

    private fun nextTag(): String = TAG_PREFIX + (tagCount++)

    private fun beginTransaction(options: FragNavTransactionOptions?, isPop: Boolean): FragmentTransaction {
        val transaction = fragmentManager.beginTransaction()
        if (options != null) {
            if (isPop) {
                transaction.setCustomAnimations(options.popEnterAnimation, options.popExitAnimation)
            } else {
                transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation)
            }
        }
        return transaction
    }

    private fun commit(transaction: FragmentTransaction, options: FragNavTransactionOptions?) {
        if (options?.allowStateLoss == true) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    class Builder internal constructor(
        internal val savedInstanceState: Bundle?,
        internal val fragmentManager: FragmentManager,
        @IdRes internal val containerId: Int
    ) {
        internal var rootFragmentListener: RootFragmentListener? = null
        internal var numberOfRootFragments = 0
        internal var popStrategy = CURRENT_TAB
        internal var selectedTabIndex = 0
        internal var switchController: ((Int, FragNavTransactionOptions?) -> Unit)? = null

        fun rootFragmentListener(listener: RootFragmentListener, numberOfRootFragments: Int): Builder = apply {
            this.rootFragmentListener = listener
            this.numberOfRootFragments = numberOfRootFragments
        }

        /** [CURRENT_TAB] or [UNIQUE_TAB_HISTORY]. */
        fun popStrategy(popStrategy: Int): Builder = apply { this.popStrategy = popStrategy }

        fun selectedTabIndex(index: Int): Builder = apply { this.selectedTabIndex = index }

        /** Called instead of switching directly when a pop goes back to an earlier tab. */
        fun switchController(controller: (index: Int, transactionOptions: FragNavTransactionOptions?) -> Unit): Builder =
            apply { this.switchController = controller }

        fun build(): FragNavController = FragNavController(this)
    }

    companion object {
        /** Popping stops at the root of the current tab. */
        const val CURRENT_TAB = 0

        /** Popping at the root of a tab goes back to the tab visited before it. */
        const val UNIQUE_TAB_HISTORY = 1

        private const val TAG_PREFIX = "fragnav:"
        private const val KEY_CURRENT_TAB = "fragnav_current_tab"
        private const val KEY_HISTORY = "fragnav_tab_history"
        private const val KEY_TAG_COUNT = "fragnav_tag_count"
        private const val KEY_STACK = "fragnav_stack_"

        @JvmStatic
        fun newBuilder(savedInstanceState: Bundle?, fragmentManager: FragmentManager, @IdRes containerId: Int): Builder =
            Builder(savedInstanceState, fragmentManager, containerId)
    }
}
