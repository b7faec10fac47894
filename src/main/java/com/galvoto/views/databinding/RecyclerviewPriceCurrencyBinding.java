/*
 * Binds the recyclerview_price_currency layout, whose root is itself a PriceCurrencyButton with no
 * children looked up, so the root and priceCurrencyButton fields always refer to the same view.
 * inflate builds the view and passes it to bind, which only null-checks and casts it.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.views.R;
import com.galvoto.views.components.PriceCurrencyButton;

public final class RecyclerviewPriceCurrencyBinding implements ViewBinding {
    @NonNull
    private final PriceCurrencyButton rootView;

    @NonNull
    public final PriceCurrencyButton priceCurrencyButton;

    private RecyclerviewPriceCurrencyBinding(@NonNull PriceCurrencyButton rootView,
            @NonNull PriceCurrencyButton priceCurrencyButton) {
        this.rootView = rootView;
        this.priceCurrencyButton = priceCurrencyButton;
    }

    @Override
    @NonNull
    public PriceCurrencyButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewPriceCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPriceCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_price_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPriceCurrencyBinding bind(@NonNull View rootView) {
        // bind looks up no child views, so this null check and the cast below are its only failure
        // paths; the exception message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        PriceCurrencyButton priceCurrencyButton = (PriceCurrencyButton) rootView;

        return new RecyclerviewPriceCurrencyBinding((PriceCurrencyButton) rootView, priceCurrencyButton);
    }
}
