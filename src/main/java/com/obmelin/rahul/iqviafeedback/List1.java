/*
 * Shows the cab feedback menu and routes each tap by comparing the tapped entry's text against
 * four fixed strings. Three entries open List2, List3 or Refresh, passing the entry text under "a"
 * and "CAB Feedback" under "cat". Emergency contacts opens with no extras. Every route finishes
 * this screen, and back from here goes to FirstScreen.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class List1 extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    /**
     * Shown as the action bar title and passed under "cat" to every follow-up screen except
     * emergency contacts.
     */
    String category = "CAB Feedback";
    boolean doubleBackToExitPressedOnce = false;
    CustomList adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        // These strings, leading spaces included, must match the literals tested in the click
        // handler exactly, or a tap on that row opens nothing.
        name.add("  Cab related issue");
        name.add("  Driver related issue");
        name.add("  Left belongings in cab");
        name.add("  Emergency contacts");

        getSupportActionBar().setTitle(category);


        listView = findViewById(R.id.listView1);
        adapter = new CustomList(List1.this, name);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {
                // The adapter shows name in order, so position 1 yields "  Driver related issue".
                String n = name.get(position).toString();

                if (n.equals("  Cab related issue")) {
                    Intent i = new Intent(List1.this, List2.class).putExtra("a", n);
                    i.putExtra("cat", category);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    // Finishing removes this menu from the back stack; List2 and List3 start List1
                    // again from their own back handlers.
                    finish();
                }
                if (n.equals("  Driver related issue")) {
                    Intent i = new Intent(List1.this, List3.class).putExtra("a", n);
                    i.putExtra("cat", category);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    finish();
                }

                if (n.equals("  Left belongings in cab")) {
                    Intent i = new Intent(List1.this, Refresh.class).putExtra("a", n);
                    i.putExtra("cat", category);
                    // Unlike List2 and List3, Refresh also gets "b" here; it repeats the entry
                    // text because no sub-issue was picked.
                    i.putExtra("b", n);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    finish();
                }
                if (n.equals("  Emergency contacts")) {
                    Intent i =new Intent(List1.this, EmergencyContacts.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    finish();
                }



            }

        });

    }
    /**
     * Does not call super; it starts FirstScreen and finishes, so back from this menu always lands
     * on FirstScreen.
     */
    public void onBackPressed()
    {
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List1.this, FirstScreen.class);
        startActivity(i);
        finish();
    }

}
