/*
 * Lists pantry and appliance issues for the food menu's "Others" entry, titled with "a", which
 * already carries the chosen floor. A tap opens Refresh with "a" as title, newline and issue, "b"
 * as the issue, and "cat" passed on, then finishes. Back returns to List1_food.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class List6_food extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    String send;
    String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        // Arrives as, for example, "  Others   Floor is : 3", so the floor becomes part of the
        // title and of every message built from it.
        String tittle=getIntent().getStringExtra("a");
        category = getIntent().getStringExtra("cat");
        getSupportActionBar().setTitle(tittle);
        send=tittle;

        // There are fifteen entries, and the adapter counts rows from this list's size.
        name.add("  Bread, butter, jam is not available");
        name.add("  Biscuits are not available");
        name.add("  Tea is not available");
        name.add("  Milk is not available");
        name.add("  Milk was not good");
        name.add("  Sugar is not available");
        name.add("  Plates are not available");
        name.add("  Spoons are not available");
        name.add("  Cups are not available");
        name.add("  Fridge is not working");
        name.add("  Water purifier is not working");
        name.add("  Microwave is not working");
        name.add("  Drinking water is not available");
        name.add("  Other food related issue?");
        name.add("  Any suggestions?");


        listView = findViewById(R.id.listView1);

        adapter = new CustomList(List6_food.this, name);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {

                String n = name.get(position).toString();
                // With floor 3 and position 10, "a" is "  Others   Floor is : 3\n  Water purifier
                // is not working".
                Intent i = new Intent(List6_food.this, Refresh.class).putExtra("a", send + "\n" + n);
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
     * super finishes this activity by default. List1_food is started again since it finished
     * itself after the floor dialog.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List6_food.this, List1_food.class);
        startActivity(i);
    }
}
