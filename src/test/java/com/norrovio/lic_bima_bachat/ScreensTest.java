/*
 * Robolectric tests for the screens: the startup layout, sharing the plan summary and the result,
 * and the birth-date dialog. start and text are shared with the calculator tests. addShareTarget
 * registers an app that accepts plain-text sends, and sharedText unwraps the chooser that the
 * share buttons start. Result sharing is tested both before and after such an app is registered,
 * because the result screen starts nothing when no app can take the text.
 */
package com.norrovio.lic_bima_bachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static MainActivity start() {
        // setup runs create, start and resume; idling the main looper then runs posted work such
        // as the fragment transaction, so fragment views exist before tests look them up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        // Works for any TextView subclass, including the EditText fields.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // as on a device, some app takes ACTION_SEND text/plain
    private static void addShareTarget() throws Exception {
        // Any component name works here; the package manager only needs it to resolve ACTION_SEND
        // with text/plain.
        ComponentName target = new ComponentName("com.example.share", "com.example.share.ShareActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // Intents passed to startActivity match only filters that carry the default category, so
        // without this line the target would not resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(target);
        packageManager.addIntentFilterForActivity(target, filter);
    }

    private static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the shared text is read from
        // that inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void startShowsCalculatorAndPlanInformation() {
        MainActivity activity = start();
        assertEquals(3, ((Spinner) activity.findViewById(R.id.svlctermspiner)).getCount());
        assertNotNull(activity.findViewById(R.id.calculate));
        assertTrue(text(activity, R.id.loaninfo).startsWith("Loan facility is available"));
    }

    @Test
    public void planInformationSharesPlanSummary() throws Exception {
        MainActivity activity = start();
        addShareTarget();
        activity.findViewById(R.id.share).performClick();
        String shared = sharedText(activity);
        assertTrue(shared.startsWith("Plan : Bima Bachat - 816\n\nPlan Type :\nSingle premium"));
        assertTrue(shared.contains("Survival Benefit :\nFor Policy Term of 9 years"));
        // The summary ends with the tax text from string resources, so this check follows any
        // change to that resource.
        assertTrue(shared.endsWith("Tax Benefit :\n" + activity.getString(R.string.taxbinfo) + "\n\n"));
    }

    @Test
    public void resultScreenShowsAndSharesResultOnlyWhereAnAppTakesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultDisplay.class);
        intent.putExtra("EXTRA_RESULT", "Plan : Bima Bachat - 816\n\n");
        ResultDisplay activity = Robolectric.buildActivity(ResultDisplay.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Plan : Bima Bachat - 816\n\n", text(activity, R.id.result));
        // The share action sits in the action bar, outside the content view, so it is looked up
        // from the window's decor view.
        View share = activity.getWindow().getDecorView().findViewById(R.id.action_share);

        share.performClick();
        // With no app registered, clicking share must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        addShareTarget();
        share.performClick();
        assertEquals("Plan : Bima Bachat - 816\n\n", sharedText(activity));
    }

    private static void pickBirthDate(MainActivity activity, Calendar date) {
        activity.findViewById(R.id.bd).performClick();
        // Idling lets the dialog fragment show before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button fires the date-set callback, and the second idle runs
        // anything that callback posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void birthDateFillsDateAndAge() {
        MainActivity activity = start();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        pickBirthDate(activity, born);
        // Calendar months are zero-based, hence the plus one, and the field shows day/month/year
        // without zero padding.
        assertEquals(born.get(Calendar.DAY_OF_MONTH) + "/" + (born.get(Calendar.MONTH) + 1) + "/" + born.get(Calendar.YEAR),
                text(activity, R.id.bd));
        // A birth date exactly 30 years before today must give age 30.
        assertEquals("30", text(activity, R.id.Age));
    }

    @Test
    public void futureBirthDateIsRefused() {
        MainActivity activity = start();
        Calendar born = Calendar.getInstance();
        // A date one year ahead is in the future, so a toast appears and the age stays empty.
        born.add(Calendar.YEAR, 1);
        pickBirthDate(activity, born);
        assertEquals("Future Date Selected", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.Age));
    }
}
