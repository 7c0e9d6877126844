// Stand-in for the outside calculator module: a plain screen; no calculator is rebuilt.
package com.bafenyi.calculator.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class CalculatorActivity extends Activity {
    public static void startActivity(Context context, String key) {
        context.startActivity(new Intent(context, CalculatorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("计算器");
        setContentView(text);
    }
}
