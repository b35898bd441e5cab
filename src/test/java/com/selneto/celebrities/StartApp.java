/*
 * Runs the app under Robolectric from its launch intent, following each activity that the previous
 * one starts, then prints the screen left in front. The launch loop picks the activity to show;
 * dump walks its content view tree and prints one indented line per view; the options menu is then
 * built and its items printed; screenshot draws the window to a PNG. Output goes only to standard
 * output and the PNG file, and nothing is asserted, so the test passes unless a step throws.
 */
package com.selneto.celebrities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the program" under Robolectric the way a launcher would: Application.onCreate, the
 * manifest's LAUNCHER activity, then every activity it starts, and prints the screen that stays.
 * Not matched by surefire's default includes, so run it explicitly: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // getComponent is read without a null check, so the loop expects every intent, the launch
        // one and each started one, to name its activity class explicitly.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        // At most 10 hops, so activities that keep starting each other cannot loop forever; the
        // loop also ends as soon as a hop starts nothing.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("Starting " + cls.getName());
            // setup drives the activity through create, start, resume and visible, so anything it
            // starts in those steps is already queued for the check below.
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            // The first activity is always kept; a later one replaces it only while it is not
            // finishing. Example: a splash that finishes and starts a menu gives current = splash,
            // then menu; had the menu also finished, the splash would stay.
            if (!a.isFinishing() || current == null) {
                current = a;
            }
            // getNextStartedActivity takes the intent off the shadow's queue, so each start is
            // followed once and only one is followed per hop.
            intent = shadowOf(app).getNextStartedActivity();
            if (a.isFinishing()) {
                System.out.println("  (" + cls.getSimpleName() + " finished)");
            }
        }
        System.out.println();
        System.out.println("=== Screen: " + current.getClass().getSimpleName()
                + " (title \"" + current.getTitle() + "\") ===");
        dump(current.getResources(), current.findViewById(android.R.id.content), "");
        // options menu: build it the way the framework does (shadowOf(activity).getOptionsMenu()
        // stays null when the app's onCreateOptionsMenu does not call super)
        Menu menu = new PopupMenu(current, current.getWindow().getDecorView()).getMenu();
        // The && short-circuits: onPrepareOptionsMenu runs only when onCreateOptionsMenu returns
        // true, and items print only when both return true.
        if (current.onCreateOptionsMenu(menu) && current.onPrepareOptionsMenu(menu)) {
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("menu item: \"" + menu.getItem(i).getTitle() + "\"");
            }
        }
        // The path is relative to the working directory the test runs in.
        File png = screenshot(current, new File("target/screenshots/start.png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Draws the activity's decor view into a bitmap and writes it as PNG (needs GraphicsMode NATIVE). */
    static File screenshot(Activity activity, File png) throws Exception {
        // advance the paused main looper's clock so queued work and view animations have run
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        // draw renders the whole decor view tree, window decorations included, onto the bitmap's
        // canvas.
        root.draw(new android.graphics.Canvas(bmp));
        // mkdirs creates the directory when it is missing; its result is ignored, so an existing
        // directory is fine.
        png.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /**
     * Prints one line for v, then recurses into its children with two more spaces of indent, so
     * depth in the tree shows as indent. A line holds the simple class name, the id as resource
     * entry name plus hex, and the widget state of every check below that matches; the checks are
     * not exclusive, so a view matching two of them gets both parts.
     */
    private static void dump(Resources res, View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            String name;
            try {
                // Ids that are not resource ids, such as ones made at run time, throw
                // NotFoundException and print as ?.
                name = res.getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                name = "?";
            }
            // %08x pads to eight hex digits: an id of 255 prints as 0x000000ff.
            line.append(String.format(" #%s(0x%08x)", name, v.getId()));
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v instanceof ImageView) {
            line.append(" drawable=").append(((ImageView) v).getDrawable());
        }
        if (v instanceof AbsSeekBar) {
            line.append(" progress=").append(((AbsSeekBar) v).getProgress())
                    .append('/').append(((AbsSeekBar) v).getMax());
        }
        if (v instanceof NotebookItemView) {
            NotebookItemView item = (NotebookItemView) v;
            line.append(" \"").append(item.name).append(' ').append(item.label).append('"')
                    .append(item.completed ? " completed" : "").append(item.comingSoon ? " coming soon" : "");
        }
        System.out.println(line);
        // AdapterView is tested before ViewGroup because it is also a ViewGroup; its rows come
        // from the adapter with a null convertView, so every item is built and printed, including
        // those not laid out on screen, and none is printed twice.
        if (v instanceof AdapterView) {
            Adapter ad = ((AdapterView<?>) v).getAdapter();
            for (int i = 0; ad != null && i < ad.getCount(); i++) {
                dump(res, ad.getView(i, null, (ViewGroup) v), indent + "  ");
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(res, g.getChildAt(i), indent + "  ");
            }
        }
    }
}
