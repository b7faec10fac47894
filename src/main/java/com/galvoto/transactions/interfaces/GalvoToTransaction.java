package com.galvoto.transactions.interfaces;

import com.galvoto.transactions.models.Customer;
import com.galvoto.transactions.models.Merchandise;
import com.galvoto.transactions.models.Seller;
import com.galvoto.transactions.models.StatusType;

import java.util.List;

/**
 * A sale or purchase as the transaction screens show it: who bought, from whom, what, and the
 * amounts of its receipt.
 */
public interface GalvoToTransaction {

    int getTransactionId();

    /** Local time, in the transaction's timestamp unit. */
    long getDate();

    StatusType getStatus();

    String getOrderID();

    Customer getCustomerTransaction();

    List<Seller> getSellerList();

    double getTotal();

    double getSubTotal();

    double getDiscount();

    double getShipping();

    double getProcessingFee();

    double getTaxAmount();

    /** What the signed-in user earned from it. */
    double getRevenue();

    List<GalvoToTransactionItem> getTransactionItems();

    List<Merchandise> getMerchandiseOrderList();
}
