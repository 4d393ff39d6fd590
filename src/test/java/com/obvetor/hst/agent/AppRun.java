package com.obvetor.hst.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.ui.activity.SplashActivity;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.utils.ClickUtils;
import com.obvetor.hst.agent.utils.ShareUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Drives the app from its start under Robolectric, against the server stand-in: start the stand-in,
 * launch SplashActivity, follow the activities the app starts, act on views, and wait (bounded) for
 * replies by idling the main looper.
 */
public final class AppRun {
    /** The longest wait for a reply or a screen. */
    public static final long WAIT_MS = 60000;

    private AppRun() {
    }

    /**
     * A fresh start: the stand-in back on its seed data, and the app's static state as in a new
     * process (Robolectric keeps static fields from one test to the next).
     */
    public static StubServer server() throws Exception {
        StubServer s = StubServer.start();
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(ClickUtils.class, "lastTime", 0L);
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        setStatic(com.luck.picture.lib.utils.ToastUtils.class, "mLastText", null);
        com.obvetor.hst.agent.model.XIaoWeiModel.clear();
        com.obvetor.hst.agent.model.SettlementModel.clear();
        App.activities.clear();
        App.activity = null;
        App.isLogOut = false;
        return s;
    }

    /**
     * Cancels the requests a test leaves running, so that a late reply does not reach the next test
     * after the stand-in was reset. Test classes call it after each test.
     */
    public static void endRequests() throws InterruptedException {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 300) {
            if (calls.runningCallsCount() > 0) {
                calls.cancelAll();
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    /** Launches the start screen (App from the manifest is already created). */
    public static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails after WAIT_MS. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until no request has been under way for 300 ms, so that late answers can't overwrite later ones. */
    public static void answered() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        long[] quiet = {System.currentTimeMillis()};
        waitUntil("the screen's requests answered", () -> {
            if (calls.runningCallsCount() > 0) {
                quiet[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quiet[0] > 300;
        });
    }

    /** The next activity Intent the app started (from any context), or null; it stays queued. */
    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Waits for the app to start an activity, and launches it with the app's own Intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        waitUntil("an activity to be started", () -> peekStarted() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** As next(), checking the screen's class. */
    public static <T extends Activity> T next(Class<T> expected) {
        Activity a = next();
        if (!expected.isInstance(a)) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but " + a.getClass().getSimpleName() + " was started");
        }
        return expected.cast(a);
    }

    /** Through the first-launch consent (accepted), the login screen and its login button, to the next screen. */
    public static Activity loginAs(String username, String password) {
        splash();
        acceptConsent();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.phone, username);
        type(login, R.id.pass, password);
        if (!ShareUtil.getBoolean("isProtocolisCheck", false)) {
            click(login, R.id.agreementImg);
        }
        click(login, R.id.login);
        return next();
    }

    /** Taps "agree" on the consent dialog of a first launch, if it shows (a waiting dialog may show over it). */
    public static void acceptConsent() {
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(R.id.tv_agree) != null) {
                d.findViewById(R.id.tv_agree).performClick();
                idle();
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " in " + a.getClass().getSimpleName());
        }
        return (V) v;
    }

    public static void click(Activity a, int id) {
        view(a, id).performClick();
        idle();
    }

    public static void type(Activity a, int id, CharSequence text) {
        EditText e = view(a, id);
        e.setText(text);
        idle();
    }

    public static String text(Activity a, int id) {
        return String.valueOf(((TextView) view(a, id)).getText());
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog while it shows, or null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Waits for the newest shown dialog that holds the view (a waiting dialog may show over it). */
    public static Dialog dialogWith(String what, int viewId) {
        Dialog[] found = new Dialog[1];
        waitUntil(what, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of the shown TextViews (buttons and fields included) under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Lays a list out on a tall page, so that each of its rows has a view. */
    public static RecyclerView laidOut(RecyclerView r) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 40000);
        return r;
    }

    /** The laid-out row i of a list. */
    public static View row(RecyclerView r, int i) {
        return laidOut(r).findViewHolderForAdapterPosition(i).itemView;
    }

    /** The laid-out row of a list whose texts contain the given text. */
    public static View rowWith(RecyclerView r, String text) {
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            if (texts(row(r, i)).toString().contains(text)) {
                return row(r, i);
            }
        }
        throw new AssertionError("no row " + text + " in\n" + rows(r));
    }

    /** What PictureSelector hands back after the camera or the gallery. */
    public static void picked(File f) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(f.getAbsolutePath());
        media.setPath(f.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
        idle();
    }

    /** The shown texts of every row of a list, one row a line ("" before it has an adapter). */
    public static String rows(RecyclerView r) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; r.getAdapter() != null && i < r.getAdapter().getItemCount(); i++) {
            sb.append(texts(row(r, i))).append('\n');
        }
        return sb.toString();
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
