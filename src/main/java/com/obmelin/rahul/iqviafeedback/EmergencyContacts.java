/*
 * Shows a fixed list of public emergency numbers through CustomList. Rows have no click listener,
 * so tapping does nothing, and back returns to List1, the cab menu, and closes this screen.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Public emergency numbers, a name and a number a row.
 */
public class EmergencyContacts extends AppCompatActivity {
    ListView listView;
    /**
     * These are raw display strings, each with two leading spaces, and the tests compare them
     * exactly, for example "  Police : 100".
     */
    ArrayList name = new ArrayList();
    CustomList adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list1);

        name.add("  National emergency : 112");
        name.add("  Police : 100");
        name.add("  Fire : 101");
        name.add("  Ambulance : 102");
        name.add("  Women helpline : 1091");

        getSupportActionBar().setTitle("Emergency contacts");

        listView = findViewById(R.id.listView1);
        adapter = new CustomList(EmergencyContacts.this, name);
        listView.setAdapter(adapter);
    }
    /**
     * Replaces the default back behaviour: it always starts a new List1 and then finishes this
     * screen, so repeated back presses don't stack copies of it.
     */
    public void onBackPressed()
    {
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(EmergencyContacts.this, List1.class);
        startActivity(i);
        finish();
    }
}
