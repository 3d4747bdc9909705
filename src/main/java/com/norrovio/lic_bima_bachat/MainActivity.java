/*
 * Hosts the calculator and plan-information fragments on one screen, and opens a date-picker
 * dialog when the birth-date field is tapped.
 */
package com.norrovio.lic_bima_bachat;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

public class MainActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Fragments are added only on first creation, because after recreation the fragment
        // manager restores both itself and adding them again would duplicate them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.svlc_container, new SVLCalcFragment())
                    .add(R.id.planinfo_container, new PlanInfoFragment())
                    .commit();
        }

        //birth date field opens the date dialog
        findViewById(R.id.bd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerFragment().show(getSupportFragmentManager(), "datePicker");
            }
        });
    }
}
