/*
 * Sends one email in the background over authenticated SMTP and reports the result on screen.
 * initializeTask checks connectivity, shows a progress dialog and starts SendTask, whose
 * doInBackground builds the message from the fields set in the constructor. The task and a
 * main-thread timer share the flags taskCompleted and status. onPostExecute sets taskCompleted,
 * and the timer, first run after timeOut ms, then dismisses the dialog and either opens the next
 * screen or shows a retry message, depending on status.
 */
package com.obmelin.rahul.iqviafeedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class SendMail {

    //Declaring Variables
    private Context context;
    private Session session;

    //Information to send email
    private String email;
    private String subject;
    private String message;
    private String []mailContent;

    /**
     * Set only in onPostExecute; once true, initializeTask no longer starts a send.
     */
    private boolean taskCompleted = false;
    /**
     * Milliseconds; used both as the delay before the first result check and as the SMTP connect
     * and read timeouts.
     */
    private int timeOut = 9000;
    /**
     * Starts true and is cleared only when building or sending the message throws; volatile
     * because the worker thread writes it and the main thread reads it.
     */
    volatile boolean status=true;

    public ProgressDialog progressDialog;
    private SendTask sendTask;

    //Class Constructor
    public SendMail(Context context, String email, String subject, String message) {
        //Initializing variables
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.message = message;

        //ProgressDialog to show sending
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Sending Feedback... Please wait...");
        // The user can't dismiss the dialog, so it stays until the timer closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        sendTask = new SendTask();
    }
    /**
     * Returns false when there is no active network, when it is not connected, or when the lookup
     * throws.
     */
    public boolean isNetworkAvailable() {
        boolean networkAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            networkAvailable = networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkAvailable;
    }

    public void initializeTask() {
        // Must run on the main thread: the Handler below binds to the calling thread's Looper, and
        // onPostExecute sets taskCompleted on that thread.
        if (!taskCompleted && isNetworkAvailable())
        {
            progressDialog.show();

            // doInBackground builds the mail from the fields, not from the arguments passed here.
            sendTask.execute(mailContent);
            // The outcome is shown no sooner than timeOut ms after starting, and only once the
            // task has ended; while the send still runs, the timer looks again shortly after.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!taskCompleted)
                    {
                        // Re-posts itself every 500 ms until the task ends; for example, a send
                        // ending at 10.2 s is reported at the 10.5 s check, while one ending at 3
                        // s is reported at 9 s.
                        new Handler().postDelayed(this, 500);
                        return;
                    }
                    if (status)
                    {
                        progressDialog.dismiss();
                        // An exact, case-sensitive match on the subject chooses which screen
                        // follows a successful send.
                        if(subject.equals("Request for QR code"))
                        {
                            Toast.makeText(context, "Request Sent\nAdmin will contact you soon", Toast.LENGTH_SHORT).show();
                            context.startActivity(new Intent(context, QRScanner.class));

                        }
                        else
                            {
                            Toast.makeText(context, "Feedback Sent", Toast.LENGTH_SHORT).show();
                            context.startActivity(new Intent(context, Thank_you.class));
                        }

                    }
                    // On failure the user stays on the current screen and can retry.
                    if (!status)
                    {
                        Toast.makeText(context, "Oops poor internet connnection,\nCheck your connectivity and retry", Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }
            }, timeOut);

        }
        else
        {
            Toast.makeText(context, "Network not available, Check your internet", Toast.LENGTH_LONG).show();
        }
    }

    public class SendTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // Only warns; the task still runs, and any failure is reported through status.
            if (!isNetworkAvailable())
            {
                Toast.makeText(context, "Could not connect to internet", Toast.LENGTH_LONG).show();

            }
        }
        @Override
        protected void onPostExecute(Void avoid){
            super.onPostExecute(avoid);
            taskCompleted = true;

        }

        @Override
        protected Void doInBackground(String... mails) {
        try{
        //Creating properties
        Properties props = new Properties();
        //Configuring properties for gmail
        //If you are not using gmail you may need to change the values
        // The system properties smtp.host and smtp.port point the mail at another server.
        String port = System.getProperty("smtp.port", "465");
        // With no system properties set, port 465 combined with the SSL socket factory below
        // starts TLS on connect rather than upgrading a plain connection.
        props.put("mail.smtp.host", System.getProperty("smtp.host", "smtp.gmail.com"));
        props.put("mail.smtp.socketFactory.port", port);
        props.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.port", port);
        // A stalled server fails the send instead of keeping the progress dialog up for ever.
        props.put("mail.smtp.connectiontimeout", String.valueOf(timeOut));
        props.put("mail.smtp.timeout", String.valueOf(timeOut));
        //Creating a new session
        session = Session.getDefaultInstance(props,
                new Authenticator() {
                    //Authenticating the password
                    protected PasswordAuthentication getPasswordAuthentication() {
                        // JavaMail calls this when the server asks for a login; getDefaultInstance
                        // returns the process-wide session, so these properties and this
                        // authenticator apply from its first creation.
                        return new PasswordAuthentication(Config.EMAIL, Config.PASSWORD);
                    }
                });

            try {
                //Creating MimeMessage object
                MimeMessage mm = new MimeMessage(session);
                //Setting sender address
                mm.setFrom(new InternetAddress(Config.EMAIL));
                //Adding receiver
                mm.addRecipient(Message.RecipientType.TO, new InternetAddress(email));
                //Adding subject
                mm.setSubject(subject);
                //Adding message
                mm.setText(message);
                //Sending email
                Transport.send(mm);
            } catch (Exception e) {
                // Only a failure here marks the send as failed; the outer catch below only logs.
                status=false;
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
            // The outcome travels through status and taskCompleted instead of a return value.
            return null;
        }
    }
    }
