/*
 * Final form of both flows: it shows the path from extra "a" in the text view and titles the bar
 * with "b". On Submit it hands SendMail a body made of the path, a newline and the comment, with
 * "cat" as the subject. Back always starts a fresh FirstScreen instead of returning to the list it
 * came from.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Feedback form. The title is the chosen item ("b"); "a", the path to it, is shown and mailed
 * with the comment under the subject "cat".
 */
public class Refresh extends AppCompatActivity {
    TextView textView;
    EditText comment;
    Button submit;
    String send;
    String category;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh);

        send = getIntent().getStringExtra("a");
        category = getIntent().getStringExtra("cat");
        getSupportActionBar().setTitle(getIntent().getStringExtra("b"));

        textView = findViewById(R.id.textView);
        comment = findViewById(R.id.editText);
        submit = findViewById(R.id.button1);
        textView.setText(send);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, not at creation. Example from the tests: "a" = "
                // Cab related issue\n  Cab was not clean" and the comment "Seats were torn" give a
                // three-line body. An empty comment leaves the path followed by a trailing
                // newline.
                new SendMail(Refresh.this, "feedback@mail.example", category,
                        send + "\n" + comment.getText().toString()).initializeTask();
            }
        });
    }
    public void onBackPressed()
    {
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent i = new Intent(Refresh.this, FirstScreen.class);
        startActivity(i);
        finish();
    }
}
