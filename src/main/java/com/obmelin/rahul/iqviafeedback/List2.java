/*
 * Lists cab issues under the title received as "a". A tap opens Refresh with "a" set to that
 * title, a newline and the chosen issue, "b" set to the issue alone, and "cat" passed on
 * unchanged. Back returns to List1.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class List2 extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    String send;
    String category;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        name.add("  Cab was not good");
        name.add("  Cab was not clean");
        name.add("  Cab has no safety equipments");
        name.add("  Cab got stuck in middle of the trip");
        name.add("  Cab got caught by the traffic police");
        name.add("  Cab arrived before pickup time");
        name.add("  Unsafe ride experience");
        name.add("  Escort was not provided");
        name.add("  Other cab related issue?");
        name.add("  Any suggestions?");

        listView = findViewById(R.id.listView1);

        adapter = new CustomList(List2.this, name);

        listView.setAdapter(adapter);
        // If "a" is missing this is null, and the concatenation in the click handler then starts
        // with the text "null".
        String tittle=getIntent().getStringExtra("a");
        category = getIntent().getStringExtra("cat");
        getSupportActionBar().setTitle(tittle);
        send=tittle;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public    void onItemClick(AdapterView<?> parent,
                                       final View view,
                                       int position,
                                       long id) {
                String n = name.get(position).toString();
                // From the cab menu, tapping row 1 gives "  Cab related issue\n  Cab was not
                // clean".
                Intent i = new Intent(List2.this, Refresh.class).putExtra("a", send + "\n" + n);
                i.putExtra("b", n);
                i.putExtra("cat", category);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                // Finishing removes this list from the back stack once Refresh is started.
                finish();
            }
        });

        }

    /**
     * super.onBackPressed finishes this activity by default. List1 is then started again, because
     * List1 finished itself when it opened this screen.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List2.this, List1.class);
        startActivity(i);
    }
}
