// Stand-in for Mob SecVerify (com.mob:secverify): the one-key login credentials handed to the app's backend.
package com.mob.secverify.datatype;

import org.json.JSONObject;

public class VerifyResult {
    private final String opToken, token, operator;

    public VerifyResult(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public String getOpToken() { return opToken; }
    public String getToken() { return token; }
    public String getOperator() { return operator; }

    public String toJSONString() {
        try {
            return new JSONObject().put("opToken", opToken).put("token", token).put("operator", operator).toString();
        } catch (Exception e) {
            return toString();
        }
    }

    @Override public String toString() { return "VerifyResult{opToken=" + opToken + ", token=" + token + ", operator=" + operator + "}"; }
}
