// Stand-in for Mob SecVerify (com.mob:secverify): pre-verification result.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public abstract class PreVerifyCallback {
    public abstract void onComplete(Void data);
    public abstract void onFailure(VerifyException e);
}
