/*
 * Stand-in for the Cocos2d-x Lua bridge (the engine is not on any registry): it keeps the strings that reached
 * each Lua function, in order, so that a run can read them back.
 */
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Cocos2dxLuaJavaBridge {
    private static final Map<Integer, List<String>> calls = new ConcurrentHashMap<>();

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        calls.computeIfAbsent(luaFunctionId, id -> new ArrayList<>()).add(value);
        return 0;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        return 0;
    }

    /** What reached the Lua function so far. */
    public static List<String> calls(int luaFunctionId) {
        return new ArrayList<>(calls.getOrDefault(luaFunctionId, new ArrayList<>()));
    }
}
