// Plain form of the view binding Android generates for activity_switch_layout.xml (androidx.viewbinding is not
// on the class path, so no interface).
package com.valrero.shadowrocket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valrero.shadowrocket.R;

/**
 * Binds activity_switch_layout: a FrameLayout root holding one RecyclerView that bind requires.
 */
public final class ActivitySwitchLayoutBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private ActivitySwitchLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root by hand when asked. A null parent
        // together with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_switch_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchLayoutBinding bind(@NonNull View rootView) {
        // findViewById searches the whole tree under the root, so the list may sit at any depth. A
        // null result means the layout no longer has recycler_view, and bind stops with that id's
        // resource name.
        androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new ActivitySwitchLayoutBinding((android.widget.FrameLayout) rootView, recyclerView);
    }
}
