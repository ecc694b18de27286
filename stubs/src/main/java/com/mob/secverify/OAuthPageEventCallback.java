// Stand-in for Mob SecVerify (com.mob:secverify): hooks for the authorization page's events.
package com.mob.secverify;

public interface OAuthPageEventCallback {
    void initCallback(OAuthPageEventResultCallback callback);

    interface Event { void handle(); }
    interface CheckboxEvent { void handle(boolean checked); }

    /** Collects the app's handlers; SecVerify fires them as the (simulated) page goes through its steps. */
    class OAuthPageEventResultCallback {
        Event pageOpen, loginBtnClicked, agreementPageClosed, agreementPageOpened, cusAgreement1Clicked, cusAgreement2Clicked, pageClose;
        CheckboxEvent checkboxStatusChanged;

        public void pageOpenCallback(Event e) { pageOpen = e; }
        public void loginBtnClickedCallback(Event e) { loginBtnClicked = e; }
        public void agreementPageClosedCallback(Event e) { agreementPageClosed = e; }
        public void agreementPageOpenedCallback(Event e) { agreementPageOpened = e; }
        public void cusAgreement1ClickedCallback(Event e) { cusAgreement1Clicked = e; }
        public void cusAgreement2ClickedCallback(Event e) { cusAgreement2Clicked = e; }
        public void checkboxStatusChangedCallback(CheckboxEvent e) { checkboxStatusChanged = e; }
        public void pageCloseCallback(Event e) { pageClose = e; }
    }
}
