package com.gartevan.sdk.nativ;

/**
 * 描述 : 头条信息流广告数据接口
 */
public interface TTNativeADDataRef extends NativeADDataRef {
}
