package com.galvoto.transactions.interfaces;

import android.os.Parcelable;

import com.galvoto.models.images.Avatar;
import com.galvoto.models.transactions.TransactionType;
import com.galvoto.transactions.models.ProductSeller;

import java.util.List;

/**
 * The product a transaction item sold: a track, album, sound kit, service or deal, with its items
 * when it bundles several.
 */
public interface GalvoToTransactionItemProduct extends Parcelable {

    int getProductId();

    String getProductTitle();

    TransactionType getProductType();

    String getProductDescription();

    /** How many items it holds, e.g. an album's tracks. */
    int getProductSize();

    Avatar getProductArtWork();

    List<GalvoToTransactionItem> getProductTransactionItems();

    List<ProductSeller> getSeller();

    boolean isProKit();

    Integer getSellerId();

    /** The licence the product was sold under ("0" for none); null when the product doesn't say. */
    default String getLicenseProductId() {
        return null;
    }
}
