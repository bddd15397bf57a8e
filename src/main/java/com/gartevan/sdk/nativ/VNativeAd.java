/*
 * Creates a native ad object through VivoNativeAdCreator, bound to an Activity and a poi, drives
 * it by reflection and relays its load results. Callers choose either a list listener, whose poi
 * comes from AdConfig by slot index, or a single-ad NativeListener with an explicit poi; both
 * paths meet in init. Load success and failure are reported to Reporter under the poi. A failure
 * also triggers the low-priority listener when one is set.
 */
package com.gartevan.sdk.nativ;

import android.app.Activity;
import android.text.TextUtils;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

import java.lang.reflect.Method;
import java.util.List;

public class VNativeAd implements NativeAdRef {

    private NativeListener listener;
    private Object object;
    private com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener;
    private VNativeAdListener vListener;

    /**
     * 获取vivo原生
     *
     * @param context
     * @param vListener
     */
    public VNativeAd(Activity context, VNativeAdListener vListener) {
        this(context, vListener, 0);
    }

    /**
     * vivo获取原生
     *
     * @param activity
     * @param poi
     * @param listener
     */
    public VNativeAd(Activity activity, String poi, NativeListener listener) {
        // No appId or poi check is done on this path.
        this.listener = listener;
        init(activity, poi);
    }

    /**
     * 获取vivo原生
     * 使用poi索引
     *
     * @param context
     * @param vListener
     * @param index
     */
    public VNativeAd(final Activity context, final VNativeAdListener vListener, int index) {
        // vListener is stored before the guard, so it is kept even if the guard returns early, but
        // with object left null it never receives a callback.
        this.vListener = vListener;
        final String poi = com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.NATIVE, index).getVivoPoi();
        if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.vivo) || TextUtils.isEmpty(poi)) {
            LogUtil.e("****** Please check the appId/poi/activity! ******");
            return;
        }

        init(context, poi);
    }

    private void init(final Activity context, final String poi) {
        // The callback reads listener, vListener and loadLowPriorityListener when each event
        // fires, so null listeners are simply skipped.
        this.object = VivoNativeAdCreator.create(context, poi, new VNativeAdListener() {

            @Override
            public void onADLoaded(List<VNativeAdDataRef> nativeResponses) {
                if (vListener != null) {
                    vListener.onADLoaded(nativeResponses);
                }
                //数据上传
                com.gartevan.sdk.d.Reporter.getInstance().reportAd("VadPlugin", "1", "1", poi);
                if (listener != null) {
                    //加载成功返回第一个
                    if (nativeResponses != null && nativeResponses.size() > 0) {
                        // Only the first response goes to the NativeListener; a null or empty list
                        // is turned into error 91108.
                        listener.onADLoaded(nativeResponses.get(0));
                    } else {
                        listener.onNoAD(new AdError(91108, "no ad!"));
                    }
                }
            }

            @Override
            public void onNoAD(AdError error) {
                if (vListener != null) {
                    vListener.onNoAD(error);
                }
                //数据上传
                com.gartevan.sdk.d.Reporter.getInstance().reportAd("VadPlugin", "1", "2", poi);
                if (listener != null) {
                    listener.onNoAD(error);
                }
                if (loadLowPriorityListener != null) {
                    // This runs last, after both listeners and the report, so a fallback starts
                    // only once this source's failure is recorded.
                    loadLowPriorityListener.onLoadLowPriority();
                }
            }
        });
    }


    public void loadAd() {
        if (this.object == null) {
            return;
        }
        try {
            // Reflective failures are printed and swallowed; with object null after a failed
            // guard, nothing happens.
            Method method = object.getClass().getMethod("loadAd");
            method.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAD() {
        loadAd();
    }

    /**
     * Left empty, so the created object never gets a destroy call.
     */
    @Override
    public void destroyAd() {

    }

    @Override
    public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener) {
        this.loadLowPriorityListener = loadLowPriorityListener;
    }

    @Override
    public NativeListener getListener() {
        return listener;
    }

}
