package com.valrato.intake.water.reminder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moreapps.MoreAppsServer;

/**
 * The app's start, with Robolectric as the Android host (README's start command runs it; it is not
 * part of the test run). It starts the more-apps stand-in, launches the manifest's launcher
 * activity in the real Application, moves time on for 20 s, starts each activity the app asks
 * for, keeps the app task pointing at the front activity as Android does, and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MoreAppsServer server = new MoreAppsServer(Path.of("stubs/moreapps").toAbsolutePath(), 0);
        System.setProperty("moreapps.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo taskInfo = new ActivityManager.RecentTaskInfo();
        shadowOf(task).setTaskInfo(taskInfo);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));

        Activity front = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog shown = null;
        for (int step = 0; step < 40; step++) {
            taskInfo.topActivity = front.getComponentName();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) {
                    front = launch(next);
                } else {
                    System.out.println("opens " + next.getAction() + " " + next.getData());
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("dialog over " + front.getLocalClassName() + ": " + texts(dialog.getWindow().getDecorView()));
            }
        }
        server.stop();
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getLocalClassName() + (activity.isFinishing() ? " (finished)" : "")
                + ": " + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    /** The visible texts of a screen, and the labels of its pictures, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            out.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
