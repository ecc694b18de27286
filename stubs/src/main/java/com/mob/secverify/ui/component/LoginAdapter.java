// Stand-in for Mob SecVerify (com.mob:secverify): base of a custom authorization page. The page's views
// are plain views built for the given activity by attach(): a title, then the masked number, the agreement
// checkbox and the login button. The page (ui/OAuthPageActivity) attaches the adapter and runs its lifecycle.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoginAdapter {
    private Activity activity;
    private LinearLayout container;
    private RelativeLayout title, body;
    private Button loginBtn;
    private TextView securityPhone;
    private CheckBox agreement;
    private String operatorName = "";

    /** Builds the page views for an activity (the container becomes its content view). */
    public void attach(Activity a, String maskedPhone, String operator) {
        activity = a;
        container = new LinearLayout(a);
        container.setOrientation(LinearLayout.VERTICAL);
        title = new RelativeLayout(a);
        TextView titleText = new TextView(a);
        titleText.setText("一键登录");
        title.addView(titleText);
        body = new RelativeLayout(a);
        securityPhone = new TextView(a);
        securityPhone.setText(maskedPhone);
        agreement = new CheckBox(a);
        agreement.setText("同意《认证服务条款》并授权获取本机号码");
        loginBtn = new Button(a);
        loginBtn.setText("本机号码一键登录");
        View above = null;
        for (View v : new View[] {securityPhone, agreement, loginBtn}) {
            v.setId(View.generateViewId());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (above != null) lp.addRule(RelativeLayout.BELOW, above.getId());
            body.addView(v, lp);
            above = v;
        }
        container.addView(title);
        container.addView(body);
        operatorName = operator;
        a.setContentView(container);
    }

    public void onCreate() {}
    public void onResume() {}
    public void onStart() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}

    public Activity getActivity() { return activity; }
    public ViewGroup getContainerView() { return container; }
    public RelativeLayout getTitlelayout() { return title; }
    public RelativeLayout getBodyView() { return body; }
    public Button getLoginBtn() { return loginBtn; }
    public TextView getSecurityPhoneText() { return securityPhone; }
    public CheckBox getAgreementCheckbox() { return agreement; }
    public String getOperatorName() { return operatorName; }
}
