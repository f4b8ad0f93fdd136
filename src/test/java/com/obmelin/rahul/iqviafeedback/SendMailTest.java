/*
 * Checks SendMail end to end against a local SMTPS server. A submitted form or QR request must
 * arrive with the expected subject, body and addresses, and after the timer the right toast and
 * next screen must appear; with no network or no server, nothing arrives and no screen opens. The
 * static block fixes the port and trust settings once, @Before starts a fresh server on that port,
 * and afterTimeOut must run before checking toasts or screens.
 */
package com.obmelin.rahul.iqviafeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * GreenMail stands in for the mail server: SMTPS on a free loopback port, which SendMail's smtp.host
 * and smtp.port settings point at. One port for the whole JVM, because Session.getDefaultInstance
 * keeps the first session's properties. GreenMail's server socket wants the JVM's TLS, not Conscrypt.
 * SendMail's task runs inline, so that it has ended when its timer fires, unless a test holds it.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SendMailTest extends AppTest {
    /**
     * Assigned once in the static block and shared by every test.
     */
    static final int PORT;

    static {
        // Port 0 asks the system for a free port. The socket closes when the try ends, which
        // leaves that port for GreenMail to bind in each @Before.
        try (ServerSocket free = new ServerSocket(0);
             InputStream certificate = GreenMail.class.getResourceAsStream("/greenmail.p12")) {
            PORT = free.getLocalPort();
            // The certificate is copied to a file because the trust store properties take a path.
            // With it set as the JVM trust store, the TLS handshake with GreenMail's SMTPS server
            // succeeds.
            Path store = Files.createTempFile("greenmail", ".p12");
            Files.copy(certificate, store, StandardCopyOption.REPLACE_EXISTING);
            System.setProperty("javax.net.ssl.trustStore", store.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (Exception e) {
            // Any failure stops the class from loading, so every test fails instead of running in
            // a half-configured environment.
            throw new ExceptionInInitializerError(e);
        }
        // These are the host and port that SendMail's smtp.host and smtp.port settings read,
        // pointing at the server started below.
        System.setProperty("smtp.host", "127.0.0.1");
        System.setProperty("smtp.port", String.valueOf(PORT));
    }

    GreenMail server;

    @Before
    public void startServer() {
        server = new GreenMail(new ServerSetup(PORT, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));
        // Registers the account SendMail logs in with, so authentication succeeds.
        server.setUser(Config.EMAIL, Config.PASSWORD);
        server.start();
        // Runs AsyncTask work on the calling thread, so a send completes inside performClick. Any
        // test that needs the task pending overrides this again.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static AppCompatActivity form() throws Exception {
        return tap(tap(cabMenu(), 0), 1);
    }

    /** The one mail GreenMail received. */
    MimeMessage received() {
        // Waits up to 20 seconds for at least one message; a false result fails the test.
        assertTrue(server.waitForIncomingEmail(20000, 1));
        return server.getReceivedMessages()[0];
    }

    /** Lets SendMail's timer show the result. */
    static void afterTimeOut() {
        // Advances the main looper's clock by 9 seconds and runs every callback due by then, which
        // is where the toast and the next screen come from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
    }

    @Test(timeout = 60000)
    public void feedbackIsMailedThenThanked() throws Exception {
        AppCompatActivity form = form();
        ((EditText) form.findViewById(R.id.editText)).setText("Seats were torn");
        form.findViewById(R.id.button1).performClick();

        MimeMessage mail = received();
        assertEquals("CAB Feedback", mail.getSubject());
        // Line ends are normalised because SMTP carries them as CRLF. The body is the path, a
        // newline and the comment.
        assertEquals("  Cab related issue\n  Cab was not clean\nSeats were torn",
                mail.getContent().toString().replace("\r\n", "\n"));
        assertEquals(Config.EMAIL, mail.getFrom()[0].toString());
        assertEquals("feedback@mail.example", mail.getRecipients(Message.RecipientType.TO)[0].toString());

        afterTimeOut();
        assertEquals("Feedback Sent", ShadowToast.getTextOfLatestToast());
        // A successful send ends on Thank_you.
        assertEquals(Thank_you.class.getName(), next(form).getComponent().getClassName());
    }

    @Test(timeout = 60000)
    public void qrCodeRequestIsMailed() throws Exception {
        AppCompatActivity scanner = launcher();
        ((EditText) scanner.findViewById(R.id.editText)).setText("Asha, 98450 12345");
        scanner.findViewById(R.id.button2).performClick();

        MimeMessage mail = received();
        assertEquals("Request for QR code", mail.getSubject());
        assertEquals("Asha, 98450 12345", mail.getContent().toString().trim());

        afterTimeOut();
        assertEquals("Request Sent\nAdmin will contact you soon", ShadowToast.getTextOfLatestToast());
        // After a request, the next screen is a new QRScanner.
        assertEquals(QRScanner.class.getName(), next(scanner).getComponent().getClassName());
    }

    @Test(timeout = 60000)
    public void noNetworkSendsNothing() throws Exception {
        AppCompatActivity form = form();
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the toast appears immediately on click, before any timer runs.
        shadowOf(network).setActiveNetworkInfo(null);
        form.findViewById(R.id.button1).performClick();
        assertEquals("Network not available, Check your internet", ShadowToast.getTextOfLatestToast());

        afterTimeOut();
        // Even after the timer, no mail arrived and no screen was started.
        assertEquals(0, server.getReceivedMessages().length);
        assertNull(next(form));
    }

    @Test(timeout = 60000)
    public void failedSendShowsPoorConnection() throws Exception {
        // With the server stopped before the click, the send fails. After the timer the retry
        // toast shows and the form stays open.
        server.stop();
        AppCompatActivity form = form();
        form.findViewById(R.id.button1).performClick();

        afterTimeOut();
        assertEquals("Oops poor internet connnection,\nCheck your connectivity and retry",
                ShadowToast.getTextOfLatestToast());
        assertNull(next(form));
    }

    @Test(timeout = 60000)
    public void sendStillRunningAtTimeOutIsNotReportedAsSent() throws Exception {
        server.stop();
        List<Runnable> held = new ArrayList<>();
        // Queues the task instead of running it, so it is still pending when the timer fires: no
        // toast and no screen yet. Running it afterwards and idling again brings the failure
        // toast, and the form still opens nothing.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        AppCompatActivity form = form();
        form.findViewById(R.id.button1).performClick();

        afterTimeOut();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(next(form));

        held.get(0).run();
        afterTimeOut();
        assertEquals("Oops poor internet connnection,\nCheck your connectivity and retry",
                ShadowToast.getTextOfLatestToast());
        assertNull(next(form));
    }
}
