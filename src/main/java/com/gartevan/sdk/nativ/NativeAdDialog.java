package com.gartevan.sdk.nativ;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 原生广告数据弹窗
 */
public class NativeAdDialog extends Dialog {
  private int seconds;

  public NativeAdDialog(Activity activity) {
    super(activity);
  }

  TextView textView(String text) {
    TextView view = new TextView(getContext());
    view.setText(text);
    return view;
  }

  /**
   * 展示广告数据：标题、描述、图标，点击标题或描述即点击广告
   */
  public void setData(NativeADDataRef data) {
    LinearLayout layout = new LinearLayout(getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView title = textView(data.getTitle());
    TextView desc = textView(data.getDesc());
    TextView close = textView("×");
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    layout.addView(title);
    layout.addView(desc);
    layout.addView(textView(data.getIconUrl()));
    layout.addView(close);
    setContentView(layout);
    data.bindAdToView(getContext(), layout, layout, Arrays.<View>asList(title, desc));
  }

  public void setDismissListener(OnDismissListener listener) {
    setOnDismissListener(listener);
  }

  /**
   * 展示seconds秒后自动关闭
   */
  public void setAutoCloseSeconds(int seconds) {
    this.seconds = seconds;
  }

  @Override
  public void show() {
    super.show();
    if (seconds > 0) {
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
          if (isShowing()) {
            dismiss();
          }
        }
      }, seconds * 1000L);
    }
  }
}
