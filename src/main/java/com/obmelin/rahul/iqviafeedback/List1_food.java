/*
 * Shows the food feedback menu and routes each tap by the entry's text. Breakfast, lunch, dinner
 * and midnight snacks each open their own issue list, passing the entry under "a" and "FOOD
 * Feedback" under "cat". "Others" first opens a dialog to pick a floor from 1 to 9, then opens
 * List6_food with the floor added to "a". Every route finishes this screen, and back goes to
 * FirstScreen.
 */
package com.obmelin.rahul.iqviafeedback;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;

import java.util.ArrayList;

public class List1_food extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    String floor;
    String category = "FOOD Feedback";
    Boolean cv = false;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Kept as a field so the dialog's button listener, which runs after onItemClick returns, can
     * still read the tapped text.
     */
    String n;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        // Must match the literals compared in onItemClick character for character, including the
        // two leading spaces.
        name.add("  Breakfast related issue");
        name.add("  Lunch related issue");
        name.add("  Dinner related issue");
        name.add("  Midnight snacks related issues");
        name.add("  Others");
        getSupportActionBar().setTitle(category);

        listView = findViewById(R.id.listView1);
        adapter = new CustomList(List1_food.this, name);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {
                // Position indexes name in display order, so position 4 yields "  Others".
                n = name.get(position).toString();

                // These are independent ifs rather than else-if. Since the five strings differ, at
                // most one branch runs per tap.
                if (n.equals("  Breakfast related issue")) {
                    Intent i = new Intent(List1_food.this, List4.class).putExtra("a", n);
                    i.putExtra("cat", category);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    finish();
                }

                if (n.equals("  Lunch related issue")) {
                    Intent i = new Intent(List1_food.this, List4_food.class).putExtra("a", n);
                    i.putExtra("cat", category);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    finish();
                }
                if (n.equals("  Dinner related issue")) {
                    Intent i = new Intent(List1_food.this, List7_food.class).putExtra("a", n);
                    i.putExtra("cat", category);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    finish();
                }

                if (n.equals("  Midnight snacks related issues")) {
                    Intent i = new Intent(List1_food.this, List5_food.class).putExtra("a", n);
                    i.putExtra("cat", category);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    finish();
                }
                if (n.equals("  Others")) {
                    // Nothing is started and this screen is not finished until button1 in the
                    // dialog is pressed.
                    final Dialog d = new Dialog(List1_food.this);
                    d.setTitle("NumberPicker");
                    d.setContentView(R.layout.dialog);
                    Button b1 = d.findViewById(R.id.button1);
                    Button button = d.findViewById(R.id.button2);
                    final NumberPicker np = d.findViewById(R.id.numberPicker1);
                    // Floors range from 1 to 9, and the wheel stops at the ends instead of
                    // wrapping from 9 back to 1.
                    np.setMaxValue(9);
                    np.setMinValue(1);
                    np.setWrapSelectorWheel(false);
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // With the picker on 3, floor is "3" and "a" becomes "  Others   Floor
                            // is : 3", which List6_food shows as its title.
                            floor = String.valueOf(np.getValue());

                            d.dismiss();


                            Intent i = new Intent(List1_food.this, List6_food.class).putExtra("a", n + "   Floor is : " + floor);
                            i.putExtra("cat", category);
                            startActivity(i);
                            overridePendingTransition(android.R.anim.fade_in,
                                    android.R.anim.fade_out);
                            finish();


                        }
                    });
                    d.show();


                }

            }
        });
    }
    /**
     * Skips super, starts FirstScreen, then finishes this menu.
     */
    public void onBackPressed()
    {
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List1_food.this, FirstScreen.class);
        startActivity(i);
        finish();
    }
}
