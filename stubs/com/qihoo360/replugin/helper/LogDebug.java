/*
 * Stand-in for RePlugin's LogDebug (the plugin framework is not on any registry): the debug-log switch only.
 */
package com.qihoo360.replugin.helper;

public class LogDebug {
    public static boolean LOG = true;
}
