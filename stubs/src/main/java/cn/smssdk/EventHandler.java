// Stand-in for SMSSDK (com.mob:SMSSDK): receives SMS code events (called on a background thread).
package cn.smssdk;

public class EventHandler {
    public void beforeEvent(int event, Object data) {}
    public void afterEvent(int event, int result, Object data) {}
    public void onRegister() {}
    public void onUnregister() {}
}
