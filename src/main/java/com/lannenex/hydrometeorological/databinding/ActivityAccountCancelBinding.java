/*
 * Wraps the activity_account_cancel layout in three typed view fields: a top bar, a button and a
 * text input. inflate creates the tree and passes its root to bind, which looks up the three IDs
 * in order and throws naming the first that is absent; the root must be a LinearLayout.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivityAccountCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTopBar appChangePswTopBar;

    @NonNull
    public final Button btnLoginPasswordClick;

    @NonNull
    public final EditText edtGetLoginPhone;
    /**
     * Reachable only from bind, so every field is non-null for any instance.
     */
    private ActivityAccountCancelBinding(@NonNull LinearLayout rootView,
             @NonNull AppTopBar appChangePswTopBar, @NonNull Button btnLoginPasswordClick,
             @NonNull EditText edtGetLoginPhone) {
        this.rootView = rootView;
        this.appChangePswTopBar = appChangePswTopBar;
        this.btnLoginPasswordClick = btnLoginPasswordClick;
        this.edtGetLoginPhone = edtGetLoginPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root rather than the
        // parent; attachment, when asked for, happens next.
        View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
        // Requires a non-null parent when true; otherwise addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // With appChangePswTopBar present but btnLoginPasswordClick absent, the block exits
            // holding R.id.btnLoginPasswordClick and edtGetLoginPhone is never searched.
            id = R.id.appChangePswTopBar;
            AppTopBar appChangePswTopBar = rootView.findViewById(id);
            if (appChangePswTopBar == null) {
                break missingId;
            }

            id = R.id.btnLoginPasswordClick;
            Button btnLoginPasswordClick = rootView.findViewById(id);
            if (btnLoginPasswordClick == null) {
                break missingId;
            }

            id = R.id.edtGetLoginPhone;
            EditText edtGetLoginPhone = rootView.findViewById(id);
            if (edtGetLoginPhone == null) {
                break missingId;
            }

            // The cast succeeds only for a LinearLayout root; any other root type throws
            // ClassCastException here.
            return new ActivityAccountCancelBinding((LinearLayout) rootView, appChangePswTopBar,
                    btnLoginPasswordClick, edtGetLoginPhone);
        }
        // Reports the ID as a resource name, for example
        // com.lannenex.hydrometeorological:id/edtGetLoginPhone.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: a missing view always ends in this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
