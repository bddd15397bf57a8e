package com.gartevan.sdk.nativ;

import android.view.View;

import java.util.List;

/**
 * oppo原生
 */
public interface ONativeAdDataRef extends NativeADDataRef {

    /**
     * 获取额外信息
     */
    String getExtra();

    /**
     * 获取标题
     */
    String getTitle();

    /**
     * 获取文案
     */
    String getDesc();

    /**
     * 获取点击按钮文案
     */
    String getClickBnText();

    /**
     * 获取交互类型
     */
    int getInteractionType();

    /**
     * 获取广告创意类型
     */
    int getCreativeType();

    /**
     * 获取Logo
     */
    ONativeAdFileRef getLogoFile();

    /**
     * 获取图片列表
     */
    List<ONativeAdFileRef> getImgFiles();

    /**
     * 获取图标列表
     */
    List<ONativeAdFileRef> getIconFiles();

    /**
     * 是否为当前应用的广告
     * <p>
     * param pkgName 应用包名
     * return 如果为当前应用广告返回true，否则返回false
     */
    boolean isCurrentApp(String pkgName);

    /**
     * 广告是否可用
     */
    public boolean isAdValid();

    public boolean launchApp();

    /**
     * 展示时调用
     */
    void onAdShow(View adView);

    /**
     * 点击时调用
     */
    public void onAdClick(View adView);
}
