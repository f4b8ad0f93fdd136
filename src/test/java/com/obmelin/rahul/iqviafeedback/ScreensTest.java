package com.obmelin.rahul.iqviafeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Checks navigation and extras across the screens: scan results, which screen and extras each menu
 * row starts, the floor dialog behind "  Others", the form's path text, and the target of every
 * back press. Most tests rebuild a menu for each click, because a tap finishes the screen that was
 * tapped.
 */
public class ScreensTest extends AppTest {

    @Test
    public void scanResultOpensFirstScreen() throws Exception {
        AppCompatActivity scanner = launcher();
        assertTrue(scanner instanceof QRScanner);
        // A cancelled scan starts nothing and leaves the scanner open. The same scanner then gets
        // an OK result, which opens FirstScreen and finishes it.
        assertNull(next(scan(scanner, Activity.RESULT_CANCELED)));
        assertFalse(scanner.isFinishing());

        assertTrue(start(next(scan(scanner, Activity.RESULT_OK))) instanceof FirstScreen);
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void firstScreenOpensCabAndFoodMenus() throws Exception {
        assertEquals(Arrays.asList("  CAB Feedback", "  FOOD Feedback"), rows(firstScreen()));
        assertTrue(cabMenu() instanceof List1);
        assertTrue(foodMenu() instanceof List1_food);
    }

    @Test
    public void cabMenuRowsCarryTheirExtras() throws Exception {
        AppCompatActivity cab = cabMenu();
        assertEquals("CAB Feedback", title(cab));
        assertEquals(Arrays.asList("  Cab related issue", "  Driver related issue",
                "  Left belongings in cab", "  Emergency contacts"), rows(cab));

        // Rows 0 and 1 pass the row text as "a" with no "b". Row 2 goes straight to the form, so
        // its text serves as both "a" and "b".
        assertOpens(click(cab, 0), List2.class, "  Cab related issue", null, "CAB Feedback");
        assertTrue(cab.isFinishing());
        assertOpens(click(cabMenu(), 1), List3.class, "  Driver related issue", null, "CAB Feedback");
        assertOpens(click(cabMenu(), 2), Refresh.class,
                "  Left belongings in cab", "  Left belongings in cab", "CAB Feedback");
        Intent contacts = click(cabMenu(), 3);
        assertEquals(EmergencyContacts.class.getName(), contacts.getComponent().getClassName());
        // Emergency contacts is opened with no extras at all.
        assertNull(contacts.getExtras());
    }

    @Test
    public void cabAndDriverIssuesOpenTheForm() throws Exception {
        // Example: row 1 of the cab issues list gives "a" = "  Cab related issue\n  Cab was not
        // clean", that is, the list title, a newline and the row.
        assertOpens(click(tap(cabMenu(), 0), 1), Refresh.class,
                "  Cab related issue\n  Cab was not clean", "  Cab was not clean", "CAB Feedback");
        assertOpens(click(tap(cabMenu(), 1), 7), Refresh.class,
                "  Driver related issue\n  Driver was late for pickup", "  Driver was late for pickup",
                "CAB Feedback");
    }

    @Test
    public void emergencyContactsListsNumbers() throws Exception {
        AppCompatActivity contacts = tap(cabMenu(), 3);
        assertEquals("Emergency contacts", title(contacts));
        assertTrue(rows(contacts).contains("  Police : 100"));
    }

    @Test
    public void foodMenuRowsOpenTheMealLists() throws Exception {
        assertEquals("FOOD Feedback", title(foodMenu()));
        // Rows 0 to 3 map to the four meal lists. Row 4 goes through the floor dialog and is
        // covered by pantry().
        assertOpens(click(foodMenu(), 0), List4.class, "  Breakfast related issue", null, "FOOD Feedback");
        assertOpens(click(foodMenu(), 1), List4_food.class, "  Lunch related issue", null, "FOOD Feedback");
        assertOpens(click(foodMenu(), 2), List7_food.class, "  Dinner related issue", null, "FOOD Feedback");
        assertOpens(click(foodMenu(), 3), List5_food.class,
                "  Midnight snacks related issues", null, "FOOD Feedback");
    }

    /** Taps "  Others" and picks floor in the dialog; returns the pantry list it opens. */
    static AppCompatActivity pantry(int floor) throws Exception {
        AppCompatActivity food = foodMenu();
        // Row 4 starts nothing right away. It opens a dialog whose picker runs from 1 to 9, and
        // its button closes the dialog and only then starts the pantry list.
        assertNull(click(food, 4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.numberPicker1);
        assertEquals(1, picker.getMinValue());
        assertEquals(9, picker.getMaxValue());
        picker.setValue(floor);
        dialog.findViewById(R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        return start(next(food));
    }

    @Test
    public void othersAsksForTheFloor() throws Exception {
        AppCompatActivity pantry = pantry(3);
        assertTrue(pantry instanceof List6_food);
        // The chosen floor is appended to the row text: picking 3 gives "  Others   Floor is : 3".
        assertEquals("  Others   Floor is : 3", title(pantry));
    }

    @Test
    public void mealIssuesOpenTheForm() throws Exception {
        // Rows 0 to 3 tap straight into a meal list, and row 4 goes through the dialog with floor
        // 5. For each list, row 2 must give "a" = title + "\n" + row, which shows that every list
        // builds its path from the title it received.
        for (int row = 0; row < 5; row++) {
            AppCompatActivity meal = row < 4 ? tap(foodMenu(), row) : pantry(5);
            String item = rows(meal).get(2);
            assertOpens(click(meal, 2), Refresh.class, title(meal) + "\n" + item, item, "FOOD Feedback");
        }
    }

    @Test
    public void formShowsThePathUnderTheItem() throws Exception {
        AppCompatActivity form = tap(tap(cabMenu(), 1), 3);
        // The form's bar shows only the picked item, while its text view shows the full path.
        assertEquals("  Driver was drunk", title(form));
        assertEquals("  Driver related issue\n  Driver was drunk",
                ((TextView) form.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void backGoesToTheScreenItNames() throws Exception {
        // Pairs each screen with the class its back press must start. Every screen gets all three
        // extras, so those that read them build the same way.
        Class<?>[][] backs = {{List1.class, FirstScreen.class}, {List1_food.class, FirstScreen.class},
                {List2.class, List1.class}, {List3.class, List1.class}, {EmergencyContacts.class, List1.class},
                {List4.class, List1_food.class}, {List4_food.class, List1_food.class},
                {List5_food.class, List1_food.class}, {List6_food.class, List1_food.class},
                {List7_food.class, List1_food.class}, {Refresh.class, FirstScreen.class},
                {Thank_you.class, FirstScreen.class}};
        for (Class<?>[] back : backs) {
            AppCompatActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), back[0])
                    .putExtra("a", "a").putExtra("b", "b").putExtra("cat", "cat"));
            screen.onBackPressed();
            assertEquals(back[0] + " goes back", back[1].getName(), next(screen).getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
        // FirstScreen is the exception: back finishes it without starting any screen.
        AppCompatActivity first = firstScreen();
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertNull(next(first));
    }
}
