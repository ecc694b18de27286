// Stand-in for MobSDK (com.mob:MobSDK): result callback of SDK operations.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);
    public abstract void onFailure(Throwable t);
}
