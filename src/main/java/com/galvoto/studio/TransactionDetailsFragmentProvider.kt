/*
 * Builds a transaction details fragment for the given transaction id, typed as a Fragment.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.studio.transactions.TransactionDetailsFragment

object TransactionDetailsFragmentProvider : (String) -> Fragment {
    override fun invoke(id: String): Fragment {
        return TransactionDetailsFragment.newInstance(id)
    }
}
