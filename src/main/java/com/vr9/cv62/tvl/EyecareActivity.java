/*
 * Shows the eye-care tips screen by filling the shared activity_list layout through
 * SeeSolarTermsActivity.showList with the eyecare title and tips array.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * des: 护眼
 */
public class EyecareActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SeeSolarTermsActivity.showList(this, R.string.title_eyecare, R.array.eyecare_tips);
    }
}
