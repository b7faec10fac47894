/*
 * Translates contract status between the API enum, the model enum and the string resource labels
 * used as filters. initWith maps an API value to a model value and returns null for null or
 * unmatched input. getContractStatusAPI maps a label back to the API value.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.licenses.models.ContractStatus
import com.galvoto.translations.R

class ContractStatusFactory {

    companion object {
        fun initWith(contractStatus: com.galvoto.type.ContractStatus?): ContractStatus? {
            return when (contractStatus) {
                com.galvoto.type.ContractStatus.ARCHIVED -> ContractStatus.ARCHIVED
                com.galvoto.type.ContractStatus.DRAFT -> ContractStatus.DRAFT
                com.galvoto.type.ContractStatus.PUBLISHED -> ContractStatus.PUBLISHED
                null -> null
                else -> null
            }
        }

        /**
         * Reverse of getFilters: each label it returns maps to one status, and any other resource
         * id gives null.
         */
        fun getContractStatusAPI(labelRes: Int): com.galvoto.type.ContractStatus? {
            return when (labelRes) {
                R.string.lb_published -> com.galvoto.type.ContractStatus.PUBLISHED
                R.string.lb_draft -> com.galvoto.type.ContractStatus.DRAFT
                R.string.lb_archived -> com.galvoto.type.ContractStatus.ARCHIVED
                else -> null
            }
        }

        /**
         * The order is published, draft, archived, and a fresh list is built on every call.
         */
        fun getFilters(): List<Int> {
            return arrayListOf(R.string.lb_published, R.string.lb_draft, R.string.lb_archived)
        }
    }
}
