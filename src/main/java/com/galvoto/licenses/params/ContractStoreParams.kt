package com.galvoto.licenses.params

import com.galvoto.api.SearchSuperParams
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.Deliverable

/**
 * This is the ContractsStoreParams class, this is where we put all the params we need for the the business logic methods
 * @param init: a lambda that we use to set the params inside the lambda
 */
class ContractStoreParams(
    val init: (ContractStoreParams.() -> Unit)
): SearchSuperParams() {
    var isEligible: Boolean? = null
    var type = ContractType.TRACK
    var filters: MutableMap<String, String> = mutableMapOf()
    var contractId: String = ""
    var callbackId: String = ""
    var deliverables: List<Deliverable> = emptyList()

    /**
     * Runs after the property initializers above it, so the lambda starts from the defaults and
     * its assignments stick; an initializer declared below this block would overwrite them.
     */
    init {
        this.init(this)
    }

    companion object {
        /**
         * Same as calling the constructor; the lambda has already run when this returns.
         */
        fun build(init: (ContractStoreParams.() -> Unit)): ContractStoreParams {
            return ContractStoreParams(init)
        }
    }
}
