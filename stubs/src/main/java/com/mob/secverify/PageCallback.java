// Stand-in for Mob SecVerify (com.mob:secverify): authorization page status (code, message).
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String desc);
}
