/*
 * Robolectric tests that drive the calculator through its views and check the toasts, the started
 * result screen and raw table lookups.
 */
package com.norrovio.lic_bima_bachat;

import static com.norrovio.lic_bima_bachat.ScreensTest.start;
import static com.norrovio.lic_bima_bachat.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Sets the term spinner by position, types age, policy year and sum assured, then clicks
     * calculate, so every test goes through the same click handler a user would.
     */
    private static void calculate(MainActivity activity, int termPosition, String age, String pyear, String sa) {
        ((Spinner) activity.findViewById(R.id.svlctermspiner)).setSelection(termPosition);
        ((EditText) activity.findViewById(R.id.svlcAge)).setText(age);
        ((EditText) activity.findViewById(R.id.policyyear)).setText(pyear);
        ((EditText) activity.findViewById(R.id.sa)).setText(sa);
        activity.findViewById(R.id.calculate).performClick();
    }

    @Test
    public void calculateShowsPremiumSurrenderValueAndLoan() {
        MainActivity activity = start();
        // Term position 1, age 35, policy year 4 and sum assured 100000 must give exactly this
        // text, passed to ResultDisplay in the EXTRA_RESULT extra.
        calculate(activity, 1, "35", "4", "100000");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultDisplay.class.getName(), intent.getComponent().getClassName());
        assertEquals("Plan : Bima Bachat - 816\n\n"
                + "Total Approximate Paid Premium : 76773\n\n"
                + "Aproximate Guaranteed Surrender value at policy year 4 : 52025\n\n"
                + "Aproximate Loan avaailable at policy year 4 : 31215\n\n", intent.getStringExtra("EXTRA_RESULT"));
    }

    @Test
    public void calculateRefusesInvalidInput() {
        MainActivity activity = start();
        // Age 64 is rejected with a toast and the age field is cleared; the second call, at term
        // position 0, fails because 52000 is not a multiple of 5000.
        calculate(activity, 1, "64", "4", "100000");
        assertEquals("Maximum AGE is 63 ", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.svlcAge));
        calculate(activity, 0, "40", "4", "52000");
        assertEquals("Maturity SA in multiple of 5000 ", ShadowToast.getTextOfLatestToast());
        // Neither rejected input may start the result screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void slidersFillAgeAndPolicyYear() {
        MainActivity activity = start();
        ((SeekBar) activity.findViewById(R.id.seek1)).setProgress(100);
        ((SeekBar) activity.findViewById(R.id.seek3)).setProgress(50);
        assertEquals("66", text(activity, R.id.svlcAge));
        assertEquals("8", text(activity, R.id.policyyear));
    }

    @Test
    public void tableGivesSampleRatesAndTheLineBetween() {
        DbHandler db = new DbHandler(RuntimeEnvironment.getApplication());
        // Arguments run age, term, plan, and the zero delta demands that the stored REAL equals
        // the expected value exactly.
        assertEquals(716.40, db.getTBP(15, 9, 816), 0);
        assertEquals(776.65, db.getTBP(36, 12, 816), 0);
    }
}
