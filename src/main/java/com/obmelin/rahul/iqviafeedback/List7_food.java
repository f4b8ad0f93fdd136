/*
 * Dinner step of the food flow: it receives the tapped menu row in extra "a" and the category in
 * "cat", shows "a" as the bar title and lists dinner complaints. A tap starts Refresh with the
 * path "title\nrow" as "a", the row alone as "b" and "cat" passed through unchanged, then finishes
 * this screen. Back returns to List1_food.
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
 * Dinner issue list, opened from the "  Dinner related issue" row.
 */
public class List7_food extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    /**
     * Keeps the incoming "a" so the tap handler can extend it into the path sent to Refresh.
     */
    String send;
    String category;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        // The tests show List1_food passing "  Dinner related issue" as "a" and "FOOD Feedback" as
        // "cat".
        String tittle=getIntent().getStringExtra("a");
        category = getIntent().getStringExtra("cat");
        getSupportActionBar().setTitle(tittle);
        send=tittle;

        name.add("  Rice not cooked properly");
        name.add("  Chapati not cooked properly");
        name.add("  Curd was not available");
        name.add("  Salt was more in curries");
        name.add("  Salt was less in curries");
        name.add("  Veg curries not cooked properly");
        name.add("  Dal not cooked properly");
        name.add("  Non- Veg item was not cooked properly");
        name.add("  Dinner get over before time");
        name.add("  Food was cold");
        name.add("  Waited in long queue for food");
        name.add("  Got hair in food");
        name.add("  Got stone in food");
        name.add("  Drinking water is not available");
        name.add("  Plates are not well cleaned");
        name.add("  Other food related issue?");
        name.add("  Any suggestions?");


        listView = findViewById(R.id.listView1);

        adapter = new CustomList(List7_food.this, name);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {

                String n = name.get(position).toString();
                // Example: with title "  Dinner related issue" and row 0, "a" becomes "  Dinner
                // related issue\n  Rice not cooked properly" and "b" becomes "  Rice not cooked
                // properly". Refresh shows "a" in its text view and uses "b" as its bar title.
                Intent i = new Intent(List7_food.this, Refresh.class).putExtra("a", send + "\n" + n);
                i.putExtra("cat", category);
                i.putExtra("b", n);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();

            }

        });
    }
    public void onBackPressed()
    {
        // The default back handling finishes this screen, and a new List1_food is then started in
        // its place.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List7_food.this, List1_food.class);
        startActivity(i);
    }
}
