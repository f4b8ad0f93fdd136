/*
 * Entry point after a successful scan: lists the two feedback categories through CustomList. A tap
 * starts the matching menu, List1 for cab or List1_food for food, then finishes this screen, so
 * going back from a menu reaches a fresh FirstScreen rather than this instance. Back pressed here
 * closes every screen of the task at once.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Chooses the feedback category: cab or food.
 */
public class FirstScreen extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        name.add("  CAB Feedback");
        name.add("  FOOD Feedback");

        listView = findViewById(R.id.listView1);
        adapter = new CustomList(FirstScreen.this, name);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {
                // The row text, leading spaces included, picks the target. Only the exact string "
                // CAB Feedback" goes to List1, and any other row goes to List1_food. Example:
                // position 0 gives "  CAB Feedback", which opens List1, and position 1 opens
                // List1_food.
                String n = name.get(position).toString();
                Intent i = new Intent(FirstScreen.this,
                        n.equals("  CAB Feedback") ? List1.class : List1_food.class);
                startActivity(i);
                // The transition is set right after startActivity so that it applies to this
                // switch of screens.
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });
    }
    /**
     * Leaves the app, closing the screens that the feedback flow left behind.
     */
    public void onBackPressed()
    {
        finishAffinity();
    }
}
