/*
 * Lists lunch issues and is reached from the food menu's lunch entry, titled with the received "a"
 * extra. A tap opens Refresh with "a" as title, newline and issue, "b" as the issue alone, and
 * "cat" passed on, then finishes this screen. Back returns to List1_food.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class List4_food extends AppCompatActivity {
    ListView listView;
    ArrayList name = new ArrayList();
    CustomList adapter;
    String send;
    String category;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        // A missing "a" extra yields null, which the later concatenation renders as "null".
        String tittle=getIntent().getStringExtra("a");
        category = getIntent().getStringExtra("cat");
        getSupportActionBar().setTitle(tittle);
        // Saved in a field so the click listener can put the lunch title in front of every
        // message.
        send=tittle;

        // There are twenty-seven entries. The adapter's count follows this list's size, so added
        // lines appear without other changes.
        name.add("  Rice not cooked properly");
        name.add("  Chapati not cooked properly");
        name.add("  Curd was not available");
        name.add("  Sweets was not available");
        name.add("  Salt was more in curries");
        name.add("  Salt was less in curries");
        name.add("  Salad was not available or over before time");
        name.add("  Papad was not available or over before time");
        name.add("  Veg curries not cooked properly");
        name.add("  Sambar not cooked properly");
        name.add("  Veg thalli is not healthy");
        name.add("  Veg thalli is wothless in cost");
        name.add("  Veg item get over before time");
        name.add("  Non- Veg item was not cooked properly");
        name.add("  Biryani get over before time");
        name.add("  Less number of item in non-veg thalli");
        name.add("  Non-Veg thalli is not healthy");
        name.add("  Non-Veg thalli is wothless in cost");
        name.add("  Non-Veg item get over before time");
        name.add("  Waited in long queue for food");
        name.add("  Spoons were not cleaned");
        name.add("  Got hair in food");
        name.add("  Got stone in food");
        name.add("  Drinking water is not available");
        name.add("  Plates are not well cleaned");
        name.add("  Other food related issue?");
        name.add("  Any suggestions?");


        listView = findViewById(R.id.listView1);

        adapter = new CustomList(List4_food.this, name);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view,
                                    int position,
                                    long id) {

                // Position 19 is "  Waited in long queue for food", which gives an "a" of "  Lunch
                // related issue\n  Waited in long queue for food".
                String n = name.get(position).toString();
                Intent i = new Intent(List4_food.this, Refresh.class).putExtra("a", send + "\n" + n);
                // Extras are looked up by key, so putting "cat" before "b" makes no difference to
                // the receiver.
                i.putExtra("cat", category);
                i.putExtra("b", n);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();

            }

        });
    }
    /**
     * super finishes this activity by default. List1_food is started again since it finished
     * itself when it opened this list.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(List4_food.this, List1_food.class);
        startActivity(i);
    }
}
