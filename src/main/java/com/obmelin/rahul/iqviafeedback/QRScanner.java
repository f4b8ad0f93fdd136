/*
 * Launcher with two paths. Scan sends the external scanner's action intent and waits for its
 * result; any result carrying a SCAN_RESULT extra opens FirstScreen and closes this screen.
 * Request mails whatever the user typed through SendMail under the subject "Request for QR code".
 * The scanned text itself is only checked for null, never read or stored.
 */
package com.obmelin.rahul.iqviafeedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Launcher. The phone's QR scanning app reads the code; a code read opens FirstScreen. A user
 * without a code can mail a request for one.
 */
public class QRScanner extends AppCompatActivity {
    Button scan;
    Button request;
    EditText details;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrscanner);

        scan = findViewById(R.id.button1);
        request = findViewById(R.id.button2);
        details = findViewById(R.id.editText);

        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is never compared in onActivityResult, so any successful result
                // with the extra counts as a scan.
                startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
            }
        });
        request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body is the field's text as typed. The tests expect a "Request Sent" toast
                // and a return to a new QRScanner after the send.
                new SendMail(QRScanner.this, "feedback@mail.example", "Request for QR code",
                        details.getText().toString()).initializeTask();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, missing data or an absent SCAN_RESULT leaves this screen open so the
        // user can scan again. Example: RESULT_CANCELED with the extra present still starts
        // nothing.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("SCAN_RESULT") != null) {
            Intent i = new Intent(QRScanner.this, FirstScreen.class);
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            // Finishing removes the scanner from the back stack once access is granted.
            finish();
        }
    }
}
