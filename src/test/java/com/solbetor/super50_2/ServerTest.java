package com.solbetor.super50_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.Utils.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import payment.PaymentGateway;

/**
 * Runs each test against a fresh backend stand-in on a free port, reached through super50.server,
 * with the helpers the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final String ROOT = "SB1000", ROOT_PASSWORD = "root@123";
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("super50.server", server.address());
        PaymentGateway.setPaidForTest(false);
    }

    /** Lets the requests still queued finish here, so that none reaches the next test. */
    @After
    public void stopServer() throws InterruptedException {
        awaitQueued();
        server.stop();
        System.clearProperty("super50.server");
    }

    private static void awaitQueued() throws InterruptedException {
        CountDownLatch drained = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        drained.await(30, TimeUnit.SECONDS);
    }

    /** Lets each queued request, and any request its reply starts, come back to the screen. */
    protected static void drain() {
        try {
            for (int round = 0; round < 2; round++) {
                awaitQueued();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the launcher and lets its three seconds pass. */
    protected static SplashActivity splash() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    /** Picks the drawer item at once, so that the page's reply comes after the page has gone. */
    protected static void leave(AppCompatActivity a, int navigationViewId, int itemId) {
        ((com.google.android.material.navigation.NavigationView) a.findViewById(navigationViewId))
                .getMenu().performIdentifierAction(itemId, 0);
        a.getSupportFragmentManager().executePendingTransactions();
    }

    /** Idles the main looper until the check holds, as replies come back; fails after 10 s. */
    protected static void waitFor(BooleanSupplier check) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the screen");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Calls the backend stand-in directly (POST when a body is given) and returns its reply. */
    protected String api(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new java.net.URL(server.address() + "/" + path).openConnection();
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a user under the sponsor through the backend and returns the new id. */
    protected String newUser(String sponsor, String name, String mobile) {
        String reply = api("InsertUser", "{\"sponsorid\":\"" + sponsor + "\",\"username\":\"" + name
                + "\",\"mobile\":\"" + mobile + "\",\"password\":\"pw\"}");
        return reply.replaceAll(".*\"Column1\":\"([^\"]*)\".*", "$1");
    }

    protected static void signedIn(String userId) {
        new User(RuntimeEnvironment.getApplication()).setName(userId);
    }

    protected static <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the activity to start the expected one, then builds it from that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = startedFrom(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static Intent startedFrom(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Selects the spinner row as a user would, and waits for the spinner to show it. */
    protected static void select(Activity a, int spinnerId, int position) {
        Spinner spinner = a.findViewById(spinnerId);
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        waitFor(() -> spinner.getSelectedView() != null && spinner.getSelectedItemPosition() == position);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void waitText(Activity a, int id) {
        waitFor(() -> !text(a, id).equals(""));
    }

    /** Clears the toasts, runs the action and waits for the toast it shows. */
    protected static String toastOf(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until every loading dialog is dismissed, so that each reply has come back. */
    protected static void settle() {
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Picks the drawer item once the screen has its replies, as a user would. */
    protected static void drawer(AppCompatActivity a, int navigationViewId, int itemId) {
        settle();
        leave(a, navigationViewId, itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment fragmentIn(AppCompatActivity a, int containerId) {
        return a.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Waits for the list to fill, then binds row position through the app's adapter. */
    protected static View row(RecyclerView rv, int position) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The texts of the visible text views under root, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }
}
