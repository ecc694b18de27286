// Stand-in for Mob SecVerify (com.mob:secverify): base of a custom authorization page. The page's views
// are plain views built for the given activity by attach(); the stand-in SecVerify never opens the page itself.
package com.mob.secverify.ui.component;

import android.app.Activity;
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
        body = new RelativeLayout(a);
        loginBtn = new Button(a);
        securityPhone = new TextView(a);
        securityPhone.setText(maskedPhone);
        agreement = new CheckBox(a);
        body.addView(securityPhone);
        body.addView(agreement);
        body.addView(loginBtn);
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
