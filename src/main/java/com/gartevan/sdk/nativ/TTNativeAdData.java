/*
 * Adapts an ad object from another SDK, held as a plain Object, to TTNativeADDataRef by reading
 * its fields and binding its view through reflection. The getters return an empty string when the
 * object is null, a method is missing, or any reflective call fails. bindAdToView gives
 * TouTiaoViewBinder a private event listener. That listener reports exposures and clicks under the
 * stored poi and then forwards each event to the listener set through setNativeAdEventListener.
 */
package com.gartevan.sdk.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

import java.lang.reflect.Method;
import java.util.List;

public class TTNativeAdData implements TTNativeADDataRef {

    /**
     * May be null; each method checks it before reflecting.
     */
    public Object object;
    private NativeAdEventListener nativeAdEventListener;
    private String poi;

    public TTNativeAdData(Object object, String poi) {
        this.object = object;
        this.poi = poi;
    }

    @Override
    public String getTitle() {
        if (this.object == null) {
            return "";
        }
        try {
            Method method = this.object.getClass().getMethod("getTitle");
            Object obj = method.invoke(this.object);
            return com.gartevan.sdk.util.StringUtil.valueOf(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getDesc() {
        if (this.object == null) {
            return "";
        }
        try {
            Method method = this.object.getClass().getMethod("getDescription");
            Object obj = method.invoke(this.object);
            return com.gartevan.sdk.util.StringUtil.valueOf(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getIconUrl() {
        if (this.object == null) {
            return "";
        }
        try {
            // The icon URL takes two reflective steps, getIcon and then getImageUrl on its result;
            // a null icon falls through to the final empty-string return.
            Method method = this.object.getClass().getMethod("getIcon");
            Object icon = method.invoke(this.object);
            if (icon != null) {
                Method method2 = icon.getClass().getMethod("getImageUrl");
                Object value = method2.invoke(icon);
                return com.gartevan.sdk.util.StringUtil.valueOf(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    @Override
    public void bindAdToView(Context context, Object nativeAdContainer, Object nativeAdLayout, List<View> clickViews) {
        if (this.object == null) {
            return;
        }
        // Binding only happens when the layout is a ViewGroup; any other type, including null, is
        // ignored without error.
        if (nativeAdLayout instanceof ViewGroup) {
            // The internal listener is passed instead of the caller's, so reporting happens first;
            // because it reads nativeAdEventListener at event time, the caller's listener may be
            // set before or after binding.
            TouTiaoViewBinder.bind(object, (ViewGroup) nativeAdLayout, clickViews, ttNativeADEventListener);
        }
    }

    /**
     * Left empty; exposure and click are handled by the listener bound in bindAdToView.
     */
    @Override
    public void onClicked(View view) {
    }

    @Override
    public void onExposured(View view) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void setNativeAdEventListener(NativeAdEventListener nativeAdEventListener) {
        this.nativeAdEventListener = nativeAdEventListener;
    }

    //穿山甲回调
    private NativeAdEventListener ttNativeADEventListener = new NativeAdEventListener() {
        // The report is sent before the caller's listener is notified.
        @Override
        public void onADExposed() {
            LogUtil.i("NativeADEventListener onADExposed");
            //数据上传
            com.gartevan.sdk.d.Reporter.getInstance().reportAd("TadPlugin", "2", "1", poi);
            if (nativeAdEventListener != null) {
                nativeAdEventListener.onADExposed();
            }
        }

        @Override
        public void onADClicked() {
            LogUtil.i("NativeADEventListener onADClicked");
            //数据上传
            com.gartevan.sdk.d.Reporter.getInstance().reportAd("TadPlugin", "3", "0", poi);
            if (nativeAdEventListener != null) {
                nativeAdEventListener.onADClicked();
            }
        }

        @Override
        public void onADError(AdError adError) {
            // Code and message are joined with no separator, so code 12 with message "fail" logs
            // as 12fail.
            LogUtil.i("NativeADEventListener onADError=" + adError.getErrorCode() + adError.getErrorMsg());
            if (nativeAdEventListener != null) {
                nativeAdEventListener.onADError(adError);
            }
        }

        @Override
        public void onADStatusChanged() {
            // Status changes are only logged and forwarded; no report is sent for them or for
            // errors.
            LogUtil.i("NativeADEventListener onADStatusChanged");
            if (nativeAdEventListener != null) {
                nativeAdEventListener.onADStatusChanged();
            }
        }

    };

}
