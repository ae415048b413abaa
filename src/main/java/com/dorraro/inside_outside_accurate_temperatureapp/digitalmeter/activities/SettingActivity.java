package com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

import b.b.k.k;

import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.R;

/**
 * The app's one setting: the default unit, "default" (C, F or K) in the "temperature_app"
 * preferences. Each button's tag is its value.
 */
public class SettingActivity extends k {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        SharedPreferences preferences = getSharedPreferences("temperature_app", MODE_PRIVATE);
        RadioGroup units = findViewById(R.id.rg_unit);
        units.check(units.findViewWithTag(preferences.getString("default", "C")).getId());
        units.setOnCheckedChangeListener((group, checkedId) -> preferences.edit()
                .putString("default", (String) group.findViewById(checkedId).getTag()).apply());
    }
}
