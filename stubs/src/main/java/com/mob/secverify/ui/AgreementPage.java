// Stand-in for Mob SecVerify (com.mob:secverify): agreement page; opens the URL in the intent with a VIEW intent.
package com.mob.secverify.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AgreementPage {
    public void show(Context context, Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("extra_agreement_url");
        if (context == null || url == null) return;
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (RuntimeException ignored) {
        }
    }
}
