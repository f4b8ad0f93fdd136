/*
 * Lists breakfast issues and is reached from the food menu's breakfast entry. The title comes from
 * "a". A tap opens Refresh with "a" as title, newline and issue, "b" as the issue, and "cat"
 * passed on, then finishes. Back returns to List1_food.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class List4 extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    String send;
    String category;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        // Read before the list is filled; the order does not matter because neither step depends
        // on the other.
        String tittle=getIntent().getStringExtra("a");
        category = getIntent().getStringExtra("cat");
        getSupportActionBar().setTitle(tittle);
        send=tittle;

        name.add("  Waited in long queue for food");
        name.add("  Breakfast was not healthy");
        name.add("  Plates were not cleaned");
        name.add("  Spoons were not available");
        name.add("  Spoons were not cleaned");
        name.add("  Breakfast get over before time");
        name.add("  Drinking water was not available");
        name.add("  Got hair in food");
        name.add("  Got stone in food");
        name.add("  Other food related issue?");
        name.add("  Any suggestions?");


        listView = findViewById(R.id.listView1);

        adapter = new CustomList(List4.this, name);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {

                // Position indexes name in display order, so position 6 is "  Drinking water was
                // not available".
                String n = name.get(position).toString();
                // Position 0 gives "  Breakfast related issue\n  Waited in long queue for food"; a
                // null title would show as "null" before the newline.
                Intent i = new Intent(List4.this, Refresh.class).putExtra("a", send + "\n" + n);
                i.putExtra("b", n);
                i.putExtra("cat", category);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();

            }

        });
    }
    /**
     * super finishes this activity by default. List1_food is started again because it finished
     * itself when it opened this list.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List4.this, List1_food.class);
        startActivity(i);
    }
}
