/*
 * Shared Robolectric helpers that build each screen from the intent its predecessor started, so
 * tests follow the user's path: launcher, scan, menus, lists, form. The helpers compose:
 * firstScreen scans from the launcher, cabMenu and foodMenu tap its rows, and click and tap replay
 * whatever intent a row click started. The class is abstract, so JUnit runs only its subclasses.
 */
package com.obmelin.rahul.iqviafeedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives the app as a user would: from the manifest's launcher, one screen to the next through
 * the intents that each screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static AppCompatActivity start(Intent intent) throws Exception {
        // The target class is resolved by name from the intent's component, so any explicit intent
        // a screen started can be replayed. Action-only intents, such as the scan request, have no
        // component and can't be passed here.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume, so onCreate has already filled the lists and
        // titles when the activity is returned.
        return (AppCompatActivity) Robolectric.buildActivity(screen, intent).setup().get();
    }

    static AppCompatActivity launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Takes the launch intent from the manifest, so the screen the app declares as its
        // launcher is the one under test.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Hands scanner the scan app's answer, as the phone does once a scan ends. */
    static AppCompatActivity scan(AppCompatActivity scanner, int result) {
        // Clicking Scan queues the SCAN intent. receiveResult then delivers the same SCAN_RESULT
        // extra for every result code, so only the result code decides what the scanner does.
        scanner.findViewById(R.id.button1).performClick();
        Intent scan = next(scanner);
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(scanner).receiveResult(scan, result, new Intent().putExtra("SCAN_RESULT", "desk 4"));
        return scanner;
    }

    static AppCompatActivity firstScreen() throws Exception {
        return start(next(scan(launcher(), Activity.RESULT_OK)));
    }

    static AppCompatActivity cabMenu() throws Exception {
        return tap(firstScreen(), 0);
    }

    static AppCompatActivity foodMenu() throws Exception {
        return tap(firstScreen(), 1);
    }

    static Intent next(Activity from) {
        // Takes the next started intent off the shadow's queue, or null if none is left. Each call
        // consumes one intent.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps row position of the screen's list and returns the intent that it started. */
    static Intent click(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.listView1);
        // A null view is passed and the id equals the position; the click handlers shown read only
        // the position.
        list.performItemClick(null, position, position);
        return next(screen);
    }

    static AppCompatActivity tap(Activity screen, int position) throws Exception {
        return start(click(screen, position));
    }

    /** The rows as CustomList shows them. */
    static List<String> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.listView1);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is inflated through the adapter and its R.id.textView is read, so the
            // strings are what the user sees, leading spaces included.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.textView);
            rows.add(row.getText().toString());
        }
        return rows;
    }

    static String title(AppCompatActivity screen) {
        // String.valueOf turns a null title into "null" instead of throwing.
        return String.valueOf(screen.getSupportActionBar().getTitle());
    }

    static void assertOpens(Intent intent, Class<?> screen, String a, String b, String cat) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(a, intent.getStringExtra("a"));
        assertEquals(b, intent.getStringExtra("b"));
        assertEquals(cat, intent.getStringExtra("cat"));
    }
}
