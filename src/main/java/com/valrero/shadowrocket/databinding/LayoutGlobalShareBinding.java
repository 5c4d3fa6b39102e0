/*
 * Gives the views of layout_global_share as fields. The layout shows a version text, an update
 * button, a QR image and several cards under a toolbar. inflate builds the layout and hands its
 * root to bind, and bind fills all eight fields in a single constructor call. The root must be a
 * LinearLayout. No lookup result is checked, so the caller gets whatever findViewById returned.
 */
package com.valrero.shadowrocket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valrero.shadowrocket.R;

/** View binding of layout_global_share, in the plain form the view binding generator writes. */
public final class LayoutGlobalShareBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialCardView cardView2;
    @NonNull
    public final MaterialCardView cardView4;
    @NonNull
    public final MaterialButton checkUpdate;
    @NonNull
    public final TextView historyVersion;
    @NonNull
    public final ImageView qrcode;
    @NonNull
    public final MaterialCardView tg;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView version;

    /**
     * The parameters follow the order of the fields, and bind passes its lookups in that same
     * order. Adding a view means changing the field, this parameter list and the call in bind
     * together.
     */
    private LayoutGlobalShareBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView2,
            @NonNull MaterialCardView cardView4, @NonNull MaterialButton checkUpdate,
            @NonNull TextView historyVersion, @NonNull ImageView qrcode, @NonNull MaterialCardView tg,
            @NonNull MaterialToolbar toolbar, @NonNull TextView version) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.cardView4 = cardView4;
        this.checkUpdate = checkUpdate;
        this.historyVersion = historyVersion;
        this.qrcode = qrcode;
        this.tg = tg;
        this.toolbar = toolbar;
        this.version = version;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGlobalShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGlobalShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root to parent only on request. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_global_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGlobalShareBinding bind(@NonNull View rootView) {
        // Each findViewById result goes into the constructor as it is. An id that is missing from
        // the layout leaves a null field instead of the NullPointerException that the checked
        // bindings throw. A wrong view type at an id throws ClassCastException when the generic
        // result is assigned to the typed parameter.
        return new LayoutGlobalShareBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.cardView2), rootView.findViewById(R.id.cardView4),
                rootView.findViewById(R.id.check_update), rootView.findViewById(R.id.history_version),
                rootView.findViewById(R.id.qrcode), rootView.findViewById(R.id.tg),
                rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.version));
    }
}
