/*
 * Holds typed references to the six child views of the activity_enter_code layout under a
 * LinearLayout root. Either inflate overload inflates the layout, optionally attaches it to a
 * parent and passes the root to bind. bind resolves each required id in a fixed order and throws a
 * NullPointerException naming the first id with no view.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsalix.ui.edit.CodeEditText;
import com.lannenex.hydrometeorological.R;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * 请输入验证码
 */
@SuppressWarnings("unused")
public final class ActivityEnterCodeBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot; it must be a LinearLayout for the cast in bind
     * to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 确认.
     */
    @NonNull
    public final Button btnGetCodeOkClick;

    /**
     * 重新发送.
     */
    @NonNull
    public final ButtonView bvGetCodeAgainClick;

    /**
     * 验证码.
     */
    @NonNull
    public final CodeEditText codeEditText;

    /**
     * 返回.
     */
    @NonNull
    public final ImageView ivGetCodeBack;

    /**
     * 密码登录.
     */
    @NonNull
    public final TextView tvGetCodePswLogin;

    /**
     * 验证码发送提示.
     */
    @NonNull
    public final TextView tvGitCodeShowPhoneMsg;

    /**
     * Only bind creates instances, after every view has been found.
     */
    private ActivityEnterCodeBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnGetCodeOkClick,
            @NonNull ButtonView bvGetCodeAgainClick,
            @NonNull CodeEditText codeEditText,
            @NonNull ImageView ivGetCodeBack,
            @NonNull TextView tvGetCodePswLogin,
            @NonNull TextView tvGitCodeShowPhoneMsg
    ) {
        this.rootView = rootView;
        this.btnGetCodeOkClick = btnGetCodeOkClick;
        this.bvGetCodeAgainClick = bvGetCodeAgainClick;
        this.codeEditText = codeEditText;
        this.ivGetCodeBack = ivGetCodeBack;
        this.tvGetCodePswLogin = tvGetCodePswLogin;
        this.tvGitCodeShowPhoneMsg = tvGitCodeShowPhoneMsg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @NonNull
    public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns this layout's root. With attachToParent true
        // the parent must be non-null, since addView is then called on it before bind runs.
        final View root = inflater.inflate(R.layout.activity_enter_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "NullableProblems"})
    @NonNull
    public static ActivityEnterCodeBinding bind(@NonNull View rootView) {

        // viewId tracks the id being looked up, so a break leaves it set to the missing one for
        // the message after the block.
        int viewId = R.id.btn_get_code_ok_click;
        // Leaving this block means the view with viewId is missing
        missingId:
        {
            final Button btnGetCodeOkClick = rootView.findViewById(viewId);
            if (btnGetCodeOkClick == null) {
                break missingId;
            }

            viewId = R.id.bv_get_code_again_click;
            final ButtonView bvGetCodeAgainClick = rootView.findViewById(viewId);
            if (bvGetCodeAgainClick == null) {
                break missingId;
            }

            // Each lookup's result is cast to the local's declared type, so a view with this id of
            // a class other than CodeEditText throws ClassCastException rather than being reported
            // missing.
            viewId = R.id.codeEditText;
            final CodeEditText codeEditText = rootView.findViewById(viewId);
            if (codeEditText == null) {
                break missingId;
            }

            viewId = R.id.iv_get_code_back;
            final ImageView ivGetCodeBack = rootView.findViewById(viewId);
            if (ivGetCodeBack == null) {
                break missingId;
            }

            viewId = R.id.tv_get_code_psw_login;
            final TextView tvGetCodePswLogin = rootView.findViewById(viewId);
            if (tvGetCodePswLogin == null) {
                break missingId;
            }

            viewId = R.id.tv_git_code_show_phone_msg;
            final TextView tvGitCodeShowPhoneMsg = rootView.findViewById(viewId);
            if (tvGitCodeShowPhoneMsg == null) {
                break missingId;
            }

            // Reached only once all six lookups succeed; rootView is then cast to LinearLayout,
            // which throws ClassCastException for any other root type.
            return new ActivityEnterCodeBinding(
                    (LinearLayout) rootView,
                    btnGetCodeOkClick,
                    bvGetCodeAgainClick,
                    codeEditText,
                    ivGetCodeBack,
                    tvGetCodePswLogin,
                    tvGitCodeShowPhoneMsg
            );
        }
        // getResourceName returns the package:type/entry form, for example
        // "com.lannenex.hydrometeorological:id/iv_get_code_back" when the back view is absent.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // Only the first missing id is reported, since lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
