/*
 * Lists midnight snack issues under the title received as "a". A tap opens Refresh with "a" as
 * title, newline and issue, "b" as the issue, and "cat" passed on, then finishes. Back returns to
 * List1_food.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class List5_food extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    String send;
    String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        // A missing "a" extra gives null, and the later concatenation then starts with "null".
        String tittle=getIntent().getStringExtra("a");
        category = getIntent().getStringExtra("cat");
        getSupportActionBar().setTitle(tittle);
        // Kept for the click listener, which puts this title in front of every chosen issue.
        send=tittle;

        name.add("  Midnight snacks was not available");
        name.add("  Only packed food is provided");
        name.add("  Midnight snacks not cooked properly");
        name.add("  Midnight snacks is not healthy");
        name.add("  Old cooked food provided");
        name.add("  Plates were not available");
        name.add("  Spoons were not available");
        name.add("  Other food related issue?");
        name.add("  Any suggestions?");


        listView = findViewById(R.id.listView1);

        adapter = new CustomList(List5_food.this, name);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {

                // Position 4 is "  Old cooked food provided", sent as "  Midnight snacks related
                // issues\n  Old cooked food provided".
                String n = name.get(position).toString();
                Intent i = new Intent(List5_food.this, Refresh.class).putExtra("a", send + "\n" + n);
                i.putExtra("b", n);
                i.putExtra("cat", category);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                // Finishing removes this list from the back stack once Refresh starts.
                finish();

            }

        });
    }
    /**
     * super finishes this activity by default. List1_food is started again because it finished
     * itself before this list opened.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List5_food.this, List1_food.class);
        startActivity(i);
    }
}
