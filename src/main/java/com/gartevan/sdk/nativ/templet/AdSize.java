/*
 * Holds an immutable width and height in dp, where either value may instead be one of the negative
 * sentinels below.
 */
package com.gartevan.sdk.nativ.templet;

public class AdSize {

    // 宽度会自动填满
    public static final int FULL_WIDTH = -1;

    // 高度自适应
    public static final int AUTO_HEIGHT = -2;

    private final int widthInDp;

    private final int heightInDp;

    /**
     * Both values are stored unchecked, so any int is kept as given.
     */
    public AdSize(int widthInDp, int heightInDp) {
        this.widthInDp = widthInDp;
        this.heightInDp = heightInDp;
    }

    public int getWidthInDp() {
        return widthInDp;
    }

    public int getHeightInDp() {
        return heightInDp;
    }
}
