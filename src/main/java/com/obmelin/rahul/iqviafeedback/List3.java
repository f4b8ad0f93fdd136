/*
 * Lists driver issues under the title received as "a". A tap opens Refresh with "a" as title,
 * newline and issue, "b" as the issue, and "cat" passed on, then finishes. Back returns to List1,
 * the menu that opened it.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class List3 extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    String send;
    String category;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        name.add("  Driver took long or incorrect route");
        name.add("  Driver abandoned trip midway");
        name.add("  Driver was impolite");
        name.add("  Driver was drunk");
        name.add("  Driver was in sleep and driving");
        name.add("  Driver didn't called for pickup");
        name.add("  Driver completed the trip without me");
        name.add("  Driver was late for pickup");
        name.add("  Driver refused for door drop");
        name.add("  Driver refused for door pickup");
        name.add("  Driver was abusing");
        name.add("  Unsafe ride experience");
        name.add("  Other driver related issue?");
        name.add("  Any suggestions?");

        listView = findViewById(R.id.listView1);

        adapter = new CustomList(List3.this, name);

        listView.setAdapter(adapter);

        // A missing "a" extra yields null here, and the click handler's concatenation then begins
        // with "null".
        String tittle=getIntent().getStringExtra("a");
        category = getIntent().getStringExtra("cat");
        getSupportActionBar().setTitle(tittle);
        // send keeps the title for the click listener, which builds the message from it on every
        // tap.
        send=tittle;

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {

                // Rows follow name's order, so position 3 is "  Driver was drunk".
                String n = name.get(position).toString();
                // For example, position 7 gives "  Driver related issue\n  Driver was late for
                // pickup".
                Intent i = new Intent(List3.this, Refresh.class).putExtra("a", send + "\n" + n);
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
     * super finishes this activity by default. List1 is started again because it finished itself
     * when it opened this list.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List3.this, List1.class);
        startActivity(i);
    }
}
