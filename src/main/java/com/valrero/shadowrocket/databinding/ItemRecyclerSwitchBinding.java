// Plain form of the view binding Android generates for item_recycler_switch.xml (androidx.viewbinding is not
// on the class path, so no interface).
package com.valrero.shadowrocket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valrero.shadowrocket.R;

/**
 * Binds one row of item_recycler_switch, used once per row a RecyclerView creates. The row's root
 * is a LinearLayout holding a name text and a delay text.
 */
public final class ItemRecyclerSwitchBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The same view as rootView, because bind passes the root for both. A click listener or
     * selected state set on it therefore covers the whole row.
     */
    @NonNull
    public final android.widget.LinearLayout infoContainer;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPing;

    private ItemRecyclerSwitchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout infoContainer, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvPing) {
        this.rootView = rootView;
        this.infoContainer = infoContainer;
        this.tvName = tvName;
        this.tvPing = tvPing;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycler_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerSwitchBinding bind(@NonNull View rootView) {
        // Only the two texts are looked up and checked. info_container is not searched for, since
        // the root itself fills that field.
        android.widget.TextView tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_name));
        }
        android.widget.TextView tvPing = rootView.findViewById(R.id.tv_ping);
        if (tvPing == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_ping));
        }
        // The root is cast twice to LinearLayout and stored twice. A row layout whose top element
        // is another type throws ClassCastException here.
        return new ItemRecyclerSwitchBinding((android.widget.LinearLayout) rootView, (android.widget.LinearLayout) rootView, tvName, tvPing);
    }
}
