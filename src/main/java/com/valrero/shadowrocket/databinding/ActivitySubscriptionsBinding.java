// Plain form of the view binding Android generates for activity_subscriptions.xml (androidx.viewbinding is not
// on the class path, so no interface).
package com.valrero.shadowrocket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valrero.shadowrocket.R;

/**
 * Binds the activity_subscriptions layout. Its root is a LinearLayout, and the bound views are
 * found under that root by id.
 */
public final class ActivitySubscriptionsBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final android.widget.ProgressBar loading;

    @NonNull
    public final android.widget.TextView purchasedText;

    @NonNull
    public final android.widget.Button subscribe;

    @NonNull
    public final android.widget.LinearLayout item;

    @NonNull
    public final android.widget.TextView price;

    @NonNull
    public final android.widget.TextView originPrice;

    /**
     * Private, so instances come only from bind. bind has already checked every view, so each
     * field here holds a real view.
     */
    private ActivitySubscriptionsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull android.widget.ProgressBar loading, @NonNull android.widget.TextView purchasedText, @NonNull android.widget.Button subscribe, @NonNull android.widget.LinearLayout item, @NonNull android.widget.TextView price, @NonNull android.widget.TextView originPrice) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.loading = loading;
        this.purchasedText = purchasedText;
        this.subscribe = subscribe;
        this.item = item;
        this.price = price;
        this.originPrice = originPrice;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params from it; attaching happens through
        // addView. When attachToParent is true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each required id up under the root in a fixed order and throws on the first one that
     * is missing. The message uses the id's resource name, in Android's "package:id/entry" form,
     * for example "com.valrero.shadowrocket:id/loading". So a layout edit that drops a view fails
     * here, when the screen is created, not later when some code touches the field.
     */
    @NonNull
    public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
        com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        }
        android.widget.ProgressBar loading = rootView.findViewById(R.id.loading);
        if (loading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading));
        }
        android.widget.TextView purchasedText = rootView.findViewById(R.id.purchased_text);
        if (purchasedText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.purchased_text));
        }
        android.widget.Button subscribe = rootView.findViewById(R.id.subscribe);
        if (subscribe == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subscribe));
        }
        android.widget.LinearLayout item = rootView.findViewById(R.id.item);
        if (item == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item));
        }
        android.widget.TextView price = rootView.findViewById(R.id.price);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.price));
        }
        android.widget.TextView originPrice = rootView.findViewById(R.id.origin_price);
        if (originPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.origin_price));
        }
        // The cast throws ClassCastException if the layout's top element is ever changed from a
        // LinearLayout.
        return new ActivitySubscriptionsBinding((android.widget.LinearLayout) rootView, toolbar, loading, purchasedText, subscribe, item, price, originPrice);
    }
}
