// Stand-in for Mob SecVerify (com.mob:secverify): the SDK's progress dialog (never shown here).
package com.mob.secverify.ui.component;

import android.content.Context;

public class CommonProgressDialog {
    private static boolean showing;

    public static void showProgressDialog(Context context) { showing = true; }
    public static void dismissProgressDialog() { showing = false; }
    public static boolean isShowing() { return showing; }
}
