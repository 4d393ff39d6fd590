package com.obvetor.hst.agent;

import android.app.Activity;
import android.app.Dialog;

import com.obvetor.hst.agent.ui.activity.SplashActivity;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app under Robolectric against the server stand-in, from SplashActivity
 * through the login screen (account and password from -Dstart.user / -Dstart.pass, or the two
 * arguments) to the home screen, printing what each screen shows.
 * Not a test (no *Test name): it is run by the README's start command.
 */
public class StartApp {

    public static void main(String[] args) {
        if (args.length >= 2) {
            System.setProperty("start.user", args[0]);
            System.setProperty("start.pass", args[1]);
        }
        Result result = new JUnitCore().run(Run.class);
        for (Failure f : result.getFailures()) {
            System.out.println("FAILED: " + f.getMessage());
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            String user = System.getProperty("start.user", "13800000001");
            String pass = System.getProperty("start.pass", "agent123");
            AppRun.server();

            SplashActivity splash = AppRun.splash();
            show("Splash", splash);
            AppRun.acceptConsent();

            LoginActivity login = AppRun.next(LoginActivity.class);
            show("Login", login);
            AppRun.type(login, R.id.phone, user);
            AppRun.type(login, R.id.pass, pass);
            AppRun.click(login, R.id.agreementImg);
            System.out.println("Logging in as " + user);
            AppRun.click(login, R.id.login);
            AppRun.waitUntil("the login reply", () -> AppRun.peekStarted() != null || AppRun.toast() != null);
            if (AppRun.peekStarted() == null) {
                System.out.println("Login refused: " + AppRun.toast());
                return;
            }
            System.out.println("Toast: " + AppRun.toast());
            Activity home = AppRun.next();
            // the home screen's own requests (profile, summary, banner, version, notice) settle
            long until = System.currentTimeMillis() + 3000;
            AppRun.waitUntil("the home screen's replies", () -> System.currentTimeMillis() > until);
            show(home.getClass().getSimpleName(), home);
        }

        private static void show(String title, Activity a) {
            System.out.println("=== " + title + " ===");
            print(AppRun.texts(a));
            Dialog d = AppRun.dialog();
            if (d != null && d.getWindow() != null) {
                System.out.println("--- dialog ---");
                print(AppRun.texts(d.getWindow().getDecorView()));
            }
        }

        private static void print(List<String> texts) {
            for (String t : texts) {
                System.out.println("  " + t.replace('\n', ' '));
            }
        }
    }
}
