// Stand-in for the outside settings view: shows the app's icon and text on the given colour.
package com.bafenyi.settings.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ui.callback.SettingsCallback;

public class SettingsView extends LinearLayout {
    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String appId, int iconRes, int colorRes, String text, SettingsCallback callback) {
        removeAllViews();
        setBackgroundColor(getContext().getColor(colorRes));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        addView(icon);
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        addView(textView);
    }
}
