/*
 * Shows the food-calorie list screen by filling the shared activity_list layout through
 * SeeSolarTermsActivity.showList with the diet title and foods array.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * des: 食物热量
 */
public class DietActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SeeSolarTermsActivity.showList(this, R.string.title_diet, R.array.diet_foods);
    }
}
