// Stand-in for Mob SecVerify (com.mob:secverify): screen positions of the authorization page's views (not recorded here).
package com.mob.secverify;

import java.util.HashMap;
import java.util.List;

public class UiLocationHelper {
    private static final UiLocationHelper INSTANCE = new UiLocationHelper();
    private final HashMap<String, List<Integer>> viewLocations = new HashMap<>();

    public static UiLocationHelper getInstance() { return INSTANCE; }

    public HashMap<String, List<Integer>> getViewLocations() { return viewLocations; }
}
