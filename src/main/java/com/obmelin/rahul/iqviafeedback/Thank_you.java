/*
 * Static confirmation screen, shown after a send succeeds. Back starts a fresh FirstScreen and
 * finishes this one, so the next round of feedback begins from the category choice.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shown once the feedback is sent.
 */
public class Thank_you extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thank_you);
    }
    public void onBackPressed()
    {
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(Thank_you.this, FirstScreen.class);
        startActivity(i);
        finish();
    }
}
