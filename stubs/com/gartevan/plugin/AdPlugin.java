/*
 * Stand-in for the ad networks inside the RePlugin plugins (GDT, OPPO, VIVO, TouTiao, Meizu, 4399, UC, OPENG,
 * Horse): one plugin serves every plugin name, each name loading it in its own class loader. The SDK reaches
 * it only through RePlugin.fetchClassLoader(name) and reflection. It serves an ad for any placement once it
 * was initialised with an app id, built from its plugin name and the placement (poi), and no ad otherwise.
 * Events reach the SDK on the main thread, as (event, argument) pairs.
 */
package com.gartevan.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartevan.sdk.nativ.GNativeADDataRef;
import com.gartevan.sdk.nativ.GNativeListener;
import com.gartevan.sdk.nativ.NativeADDataRef;
import com.gartevan.sdk.nativ.ONativeAdDataRef;
import com.gartevan.sdk.nativ.ONativeAdFileRef;
import com.gartevan.sdk.nativ.ONativeAdListener;
import com.gartevan.sdk.nativ.ONativeRewardAdlistener;
import com.gartevan.sdk.nativ.VNativeAdDataRef;
import com.gartevan.sdk.nativ.VNativeAdListener;
import com.gartevan.sdk.nativ.NativeAdEventListener;
import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;
import com.gartevan.sdk.util.AdError;

import com.qihoo360.replugin.RePlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

public class AdPlugin {
    public static String appId;
    static final Handler main = new Handler(Looper.getMainLooper());

    static String name() {
        return RePlugin.fetchPluginNameByClassLoader(AdPlugin.class.getClassLoader());
    }

    public static void init(Context context, String appId) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException(name() + ": empty app id");
        }
        AdPlugin.appId = appId;
    }

    public static void exit(Context context) {
        appId = null;
    }

    /** An ad of the given type ("banner", "interstitial", "reward", "splash", "templet", "native"; a suffix names the form). */
    public static Ad create(String type, Context context, String poi, BiConsumer<String, Object> events) {
        return new Ad(type, context, poi, events);
    }

    /**
     * A native ad whose loadAd() answers the listener in the form its network uses (ONativeAdListener,
     * ONativeRewardAdlistener, VNativeAdListener or GNativeListener); rewardScene is OPPO's reward form.
     */
    public static NativeAd nativeAd(Context context, String poi, int rewardScene, Object listener) {
        return new NativeAd(new Ad("native", context, poi, null), rewardScene, listener);
    }

    static TextView view(Context context, String text, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setOnClickListener(onClick);
        return view;
    }

    public static class Ad {
        final String type;
        final Context context;
        final String poi;
        final BiConsumer<String, Object> events;
        TextView view;
        int refresh;
        String title;
        String content;
        int bottomRes = -1;
        long playing;
        long since;

        Ad(String type, Context context, String poi, BiConsumer<String, Object> events) {
            this.type = type;
            this.context = context;
            this.poi = poi;
            this.events = events;
        }

        void post(final String event, final Object arg, long delay) {
            main.postDelayed(() -> events.accept(event, arg), delay);
        }

        public void load() {
            if (appId == null || type.startsWith("splash") && !(context instanceof Activity)) {
                post("fail", name() + ": not initialised or no activity", 0);
                return;
            }
            view = view(context, name() + " " + type + " " + poi, v -> post("click", null, 0));
            post("load", type.startsWith("native") ? new NativeData(this, 0, null) : null, 0);
            if (type.startsWith("banner")) {
                post("exposure", null, 0);
            } else if (type.startsWith("splash")) {
                show((Activity) context);
            }
        }

        /** Template ads: count views, each sized in dp (negative: match parent / wrap content). */
        public void load(int count, int widthDp, int heightDp) {
            if (appId == null) {
                post("fail", name() + ": not initialised", 0);
                return;
            }
            List<NativeTempletAdViewRef> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new TempletView(this, i, widthDp, heightDp));
            }
            post("load", views, 0);
        }

        public boolean isReady() {
            return view != null;
        }

        /** Splash ads: the game's title and content, shown as text where given, and its bottom layout (-1 = none). */
        public void setParams(String title, String content, int bottomRes) {
            this.title = title;
            this.content = content;
            this.bottomRes = bottomRes;
        }

        public View getView() {
            return view;
        }

        /** Banners: a new showing every given number of seconds while the banner lives. */
        public void setRefresh(int seconds) {
            refresh = seconds;
            main.removeCallbacks(refresher);
            if (seconds > 0) {
                main.postDelayed(refresher, seconds * 1000L);
            }
        }

        final Runnable refresher = new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    events.accept("exposure", null);
                    main.postDelayed(this, refresh * 1000L);
                }
            }
        };

        public void show(Activity activity) {
            if (view == null) {
                return;
            }
            if (type.startsWith("interstitial")) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(view);
                dialog.setOnDismissListener(d -> post("close", null, 0));
                dialog.show();
                post("open", null, 0);
                post("exposure", null, 0);
            } else if (type.startsWith("reward")) {
                post("show", null, 0);
                post("exposure", null, 0);
                view = null;
                playing = 3000;
                onResume();
            } else if (type.startsWith("splash")) {
                LinearLayout screen = new LinearLayout(activity);
                screen.setOrientation(LinearLayout.VERTICAL);
                screen.addView(view);
                for (String text : new String[]{title, content}) {
                    if (text != null) {
                        screen.addView(view(activity, text, null));
                    }
                }
                if (bottomRes != -1) {
                    LayoutInflater.from(activity).inflate(bottomRes, screen);
                }
                activity.addContentView(screen, new ViewGroup.LayoutParams(-1, -1));
                post("present", null, 0);
                post("exposure", null, 0);
                for (long left = 3000; left > 0; left -= 1000) {
                    post("tick", left, 3000 - left);
                }
                main.postDelayed(() -> {
                    destroy();
                    ((ViewGroup) screen.getParent()).removeView(screen);
                }, 3000);
                post("dismiss", null, 3000);
            }
        }

        /** Reward videos: the played video ends with complete, reward and close; stop() ends it early with the given events. */
        final Runnable played = () -> stop("complete", "reward", "close");

        void stop(String... ended) {
            main.removeCallbacks(played);
            playing = 0;
            since = 0;
            for (String event : ended) {
                post(event, null, 0);
            }
        }

        /** VIVO's activity bridge: a back press closes a playing video, pause holds its time left, resume goes on. */
        public boolean onBackPressed() {
            if (playing == 0) {
                return false;
            }
            stop("close");
            return true;
        }

        public void onPause() {
            if (playing > 0 && since > 0) {
                main.removeCallbacks(played);
                playing = Math.max(1, playing - (SystemClock.uptimeMillis() - since));
                since = 0;
            }
        }

        public void onResume() {
            if (playing > 0 && since == 0) {
                since = SystemClock.uptimeMillis();
                main.postDelayed(played, playing);
            }
        }

        public void destroy() {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
        }
    }

    public static class TempletView implements NativeTempletAdViewRef {
        final Ad ad;
        final LinearLayout layout;

        TempletView(Ad ad, int index, int widthDp, int heightDp) {
            this.ad = ad;
            float density = ad.context.getResources().getDisplayMetrics().density;
            layout = new LinearLayout(ad.context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(widthDp < 0 ? widthDp : (int) (widthDp * density),
                    heightDp < 0 ? heightDp : (int) (heightDp * density)));
            layout.addView(view(ad.context, name() + " " + ad.type + " " + ad.poi + " #" + index, v -> ad.post("click", this, 0)));
            layout.addView(view(ad.context, "×", v -> {
                ad.post("close", this, 0);
                destroy();
            }));
            layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ad.post("exposure", TempletView.this, 0);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public void render() {
            ad.post("render", this, 0);
        }

        @Override
        public View getAdView() {
            return layout;
        }

        @Override
        public void destroy() {
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
        }
    }

    public static class NativeAd {
        final Ad ad;
        final int rewardScene;
        final Object listener;

        NativeAd(Ad ad, int rewardScene, Object listener) {
            this.ad = ad;
            this.rewardScene = rewardScene;
            this.listener = listener;
        }

        public void loadAd() {
            main.post(() -> {
                NativeData data = appId == null ? null : new NativeData(ad, rewardScene, listener);
                AdError error = new AdError(91100, name() + ": not initialised");
                if (listener instanceof ONativeAdListener) {
                    if (data == null) {
                        ((ONativeAdListener) listener).onAdFailed(error);
                    } else {
                        ((ONativeAdListener) listener).onAdSuccess(Collections.singletonList(data));
                    }
                } else if (listener instanceof VNativeAdListener) {
                    if (data == null) {
                        ((VNativeAdListener) listener).onNoAD(error);
                    } else {
                        ((VNativeAdListener) listener).onADLoaded(Collections.singletonList(data));
                    }
                } else if (data == null) {
                    ((GNativeListener) listener).failure(error.getErrorMsg());
                } else {
                    ((GNativeListener) listener).gdtNativeSuccess(data);
                }
            });
        }

        public void destroyAd() {
        }
    }

    /** One native ad, in every network's data form; TouTiao's feed ad reaches it by reflection. */
    public static class NativeData implements ONativeAdDataRef, VNativeAdDataRef, GNativeADDataRef {
        final Ad ad;
        final int rewardScene;
        final Object listener;
        final String plugin = name();
        NativeAdEventListener eventListener;
        BiConsumer<String, Object> feedEvents;

        NativeData(Ad ad, int rewardScene, Object listener) {
            this.ad = ad;
            this.rewardScene = rewardScene;
            this.listener = listener;
        }

        public String getTitle() {
            return plugin + " native " + ad.poi;
        }

        public String getDesc() {
            return "desc of " + ad.poi;
        }

        public String getDescription() {
            return getDesc();
        }

        public String getIconUrl() {
            return "https://" + plugin + ".example/" + ad.poi + "/icon.png";
        }

        public NativeData getIcon() {
            return this;
        }

        public String getImageUrl() {
            return getIconUrl();
        }

        public String getImgUrl() {
            return "https://" + plugin + ".example/" + ad.poi + "/img.png";
        }

        public void setNativeAdEventListener(NativeAdEventListener listener) {
            eventListener = listener;
        }

        /** TouTiao: registers the views of a feed ad, events go to the given callback. */
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, BiConsumer<String, Object> events) {
            feedEvents = events;
            bindAdToView(container.getContext(), container, container, clickViews);
        }

        public void bindAdToView(Context context, Object container, Object logoView, List<View> clickViews) {
            for (View view : clickViews) {
                view.setOnClickListener(this::onClicked);
            }
            View root = (View) container;
            if (root.isAttachedToWindow()) {
                onExposured(root);
                return;
            }
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onExposured(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        public void onExposured(View view) {
            if (eventListener != null) {
                eventListener.onADExposed();
            }
            if (feedEvents != null) {
                feedEvents.accept("exposure", null);
            }
        }

        public void onClicked(View view) {
            if (eventListener != null) {
                eventListener.onADClicked();
            }
            if (feedEvents != null) {
                feedEvents.accept("click", null);
            }
            if (listener instanceof ONativeRewardAdlistener) {
                // the advertised app installs at once here
                ((ONativeRewardAdlistener) listener).onInstallCompleted(getExtra());
                if (rewardScene != 0) {
                    ((ONativeRewardAdlistener) listener).onReward(new Object[]{rewardScene});
                }
            }
        }

        public void onAdShow(View view) {
            onExposured(view);
        }

        public void onAdClick(View view) {
            onClicked(view);
        }

        public String getExtra() {
            return "com.example." + ad.poi.replace('-', '_');
        }

        public String getClickBnText() {
            return "download";
        }

        public int getInteractionType() {
            return 1;
        }

        public int getCreativeType() {
            return 1;
        }

        public ONativeAdFileRef getLogoFile() {
            return null;
        }

        public List<ONativeAdFileRef> getImgFiles() {
            return Collections.emptyList();
        }

        public List<ONativeAdFileRef> getIconFiles() {
            return Collections.emptyList();
        }

        public boolean isCurrentApp(String pkgName) {
            return getExtra().equals(pkgName);
        }

        public boolean isAdValid() {
            return true;
        }

        public boolean launchApp() {
            return false;
        }

        public Bitmap getAdLogo() {
            return null;
        }

        public int getAdType() {
            return NativeADDataRef.NATIVE_1IMAGE_2TEXT;
        }

        public boolean equalsAdData(GNativeADDataRef other) {
            return other == this;
        }

        public double getAPPPrice() {
            return 0;
        }

        public int getAPPScore() {
            return 5;
        }

        public int getAPPStatus() {
            return 0;
        }

        public int getAdPatternType() {
            return NativeADDataRef.NATIVE_1IMAGE_2TEXT;
        }

        public long getDownloadCount() {
            return 0;
        }

        public List<String> getImgList() {
            return Collections.singletonList(getImgUrl());
        }

        public Object getObj() {
            return this;
        }

        public int getProgress() {
            return 0;
        }

        public boolean isAPP() {
            return true;
        }

        public void negativeFeedback() {
        }

        public void destroy() {
        }

        public void resume() {
        }
    }
}
