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
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;

import com.qihoo360.replugin.RePlugin;

import java.util.ArrayList;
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

    /** An ad of the given type ("banner", "interstitial", "reward", "splash", "templet"; a suffix names the form). */
    public static Ad create(String type, Context context, String poi, BiConsumer<String, Object> events) {
        return new Ad(type, context, poi, events);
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
            post("load", null, 0);
            if (type.startsWith("banner")) {
                post("show", null, 0);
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

        public View getView() {
            return view;
        }

        public void setRefresh(int seconds) {
            refresh = seconds;
        }

        public int getRefresh() {
            return refresh;
        }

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
                for (String event : new String[]{"show", "exposure", "complete", "reward", "close"}) {
                    post(event, null, 0);
                }
                view = null;
            } else if (type.startsWith("splash")) {
                activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
                post("present", null, 0);
                post("exposure", null, 0);
                for (long left = 3000; left > 0; left -= 1000) {
                    post("tick", left, 3000 - left);
                }
                main.postDelayed(this::destroy, 3000);
                post("dismiss", null, 3000);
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
                    ad.post("show", TempletView.this, 0);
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
}
