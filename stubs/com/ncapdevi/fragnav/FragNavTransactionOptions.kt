// Stand-in for FragNav's FragNavTransactionOptions (com.ncapdevi:frag-nav): state-loss and animation options of a transaction.
package com.ncapdevi.fragnav

import androidx.annotation.AnimRes

class FragNavTransactionOptions private constructor(builder: Builder) {

    val allowStateLoss: Boolean = builder.allowStateLoss

    @AnimRes val enterAnimation: Int = builder.enterAnimation
    @AnimRes val exitAnimation: Int = builder.exitAnimation
    @AnimRes val popEnterAnimation: Int = builder.popEnterAnimation
    @AnimRes val popExitAnimation: Int = builder.popExitAnimation

    class Builder internal constructor() {
        internal var allowStateLoss = false
        internal var enterAnimation = 0
        internal var exitAnimation = 0
        internal var popEnterAnimation = 0
        internal var popExitAnimation = 0

        fun allowStateLoss(allow: Boolean): Builder = apply { allowStateLoss = allow }

        /**
         * enter/exit animate a push or a tab switch; popEnter/popExit animate a pop.
         */
        fun customAnimations(
            @AnimRes enter: Int,
            @AnimRes exit: Int,
            @AnimRes popEnter: Int,
            @AnimRes popExit: Int
        ): Builder = apply {
            enterAnimation = enter
            exitAnimation = exit
            popEnterAnimation = popEnter
            popExitAnimation = popExit
        }

        fun build(): FragNavTransactionOptions = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
