/*
 * Lists the ad providers, each tied to a plugin name string.
 */
package com.gartevan.sdk.mobad;

public enum LocalParamsType {
    OPPO("OadPlugin"),
    OPENG("OPENGadPlugin"),
    HORSE("FHAdPlugin"),
    VIVO("VadPlugin"),
    GDT("GadPlugin"),
    MEIZU("MadPlugin"),
    F4399("FadPlugin"),
    UC("UCadPlugin"),
    TOUTIAO("TadPlugin"),
    BAIDU("BadPlugin");
    private String pluginName;

    LocalParamsType(String pluginName) {
        this.pluginName = pluginName;
    }

    /**
     * Returns the plugin name, e.g. "OadPlugin" for OPPO, not the enum's own name() "OPPO".
     */
    public String getName() {
        return pluginName;
    }
}
