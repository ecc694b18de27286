// Stand-in for Mob SecVerify (com.mob:secverify): the authorization page that SecVerify.verify opens. Its views are
// LoginAdapter's plain views (attach); the registered adapter class, if any, is created on them and run through the
// page's lifecycle. The SDK's agreement checkbox and login button report to SecVerify (its Host), which fires the
// page events and asks for the token.
package com.mob.secverify.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mob.secverify.ui.component.LoginAdapter;

public class OAuthPageActivity extends Activity {
    /** What the page shows, and where it reports its steps. */
    public interface Host {
        String maskedPhone();
        String operator();
        Class<? extends LoginAdapter> adapterClass();
        void opened(Activity page);
        void checkboxChanged(boolean checked);
        void loginClicked(boolean agreed);
        void closed();
    }

    private static Host pending;
    private Host host;
    private LoginAdapter adapter;

    /** Starts the page for host; the context may be the application's. */
    public static void open(Context context, Host host) {
        pending = host;
        context.startActivity(new Intent(context, OAuthPageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = pending;
        pending = null;
        if (host == null) {
            finish();
            return;
        }
        adapter = newAdapter(host.adapterClass());
        adapter.attach(this, host.maskedPhone(), host.operator());
        adapter.getAgreementCheckbox().setOnCheckedChangeListener((v, checked) -> host.checkboxChanged(checked));
        adapter.getLoginBtn().setOnClickListener(v -> host.loginClicked(adapter.getAgreementCheckbox().isChecked()));
        adapter.onCreate();
        host.opened(this);
    }

    private static LoginAdapter newAdapter(Class<? extends LoginAdapter> type) {
        if (type == null) return new LoginAdapter();
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return new LoginAdapter();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (adapter != null) adapter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) adapter.onResume();
    }

    @Override
    protected void onPause() {
        if (adapter != null) adapter.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (adapter != null) adapter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) adapter.onDestroy();
        super.onDestroy();
        if (host != null) host.closed();
    }
}
