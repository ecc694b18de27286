// Stand-in for Mob SecVerify (com.mob:secverify): failure of a verify step, with an error code.
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) { this(code, message, null); }
    public VerifyException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() { return code; }

    @Override public String toString() { return "VerifyException{code=" + code + ", message=" + getMessage() + "}"; }
}
