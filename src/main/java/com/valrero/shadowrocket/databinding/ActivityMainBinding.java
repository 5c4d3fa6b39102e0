/*
 * Holds direct references to the views of the activity_main layout, so callers read fields instead
 * of calling findViewById. A binding comes from inflate, which inflates the layout and passes its
 * root to bind, or from bind on a root that is already inflated. The constructor then looks each
 * child up once under that root. The lookups are not checked: findViewById returns null for an id
 * that is not in the tree, and that null is stored in the field as it is.
 */
package com.valrero.shadowrocket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.valrero.shadowrocket.R;

/** View binding of res/layout/activity_main.xml. */
public final class ActivityMainBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView version;

    private ActivityMainBinding(@NonNull DrawerLayout rootView) {
        this.rootView = rootView;
        // drawerLayout and rootView are the same object, because the layout's top element is the
        // drawer itself.
        this.drawerLayout = rootView;
        this.loading = rootView.findViewById(R.id.loading);
        this.mainContent = rootView.findViewById(R.id.main_content);
        this.navView = rootView.findViewById(R.id.nav_view);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.titleName = rootView.findViewById(R.id.title_name);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.version = rootView.findViewById(R.id.version);
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params, and it is added separately below. With attachToParent true, parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the given root is not a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) rootView);
    }
}
