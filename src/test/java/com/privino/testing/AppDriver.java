package com.privino.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part (the phone and its user) for the app under Robolectric. It
 * starts the stand-in server, starts the app from its manifest (the Application, then the launcher
 * activity) and plays a file of user steps, one per line (-Dsteps=FILE, default start/steps.txt):
 *
 * <pre>
 * show                 print the current screen's visible texts and save it as a PNG (target/screens)
 * type FIELD TEXT      type TEXT into the field whose id name, hint or text is FIELD
 * tap TEXT             tap the view that shows TEXT (or has that id name or description)
 * back                 press Back
 * wait                 let the app run until the network and the main thread are quiet
 * push KEY=VALUE ...   deliver a push message with these data entries
 * # ...                a comment
 * </pre>
 *
 * Run with: mvn -q test -Dtest=AppDriver [-Dsteps=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    @Rule public final StubServer server = new StubServer();

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shown;

    @Test public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        File steps = new File(System.getProperty("steps", "start/steps.txt"));
        for (String line : Files.readAllLines(steps.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            switch (parts[0]) {
                case "show": show(); break;
                case "type": type(parts[1], parts.length > 2 ? parts[2] : ""); break;
                case "tap": tap(line.substring(4).trim()); break;
                case "back": back(); break;
                case "wait": settle(); break;
                case "push": push(line.substring(5).trim()); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            settle();
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper until nothing has happened on it, or been started, for a while. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 20_000;
        while (System.currentTimeMillis() - quietSince < 1_500 && System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                start(next);
                busy = true;
            }
            while (!stack.isEmpty() && top().get().isFinishing()) {
                ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
                finished.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    top().restart().resume();
                }
                busy = true;
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
    }

    private void show() throws IOException {
        List<View> roots = roots();
        View screen = roots.get(0);
        System.out.println("[" + top().get().getClass().getSimpleName() + "]");
        for (View root : roots) {
            print(root);
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            if (root != screen) {
                canvas.drawColor(Color.argb(96, 0, 0, 0));
                canvas.save();
                canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            if (root != screen) {
                canvas.restore();
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shown, top().get().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + png.getPath() + ")");
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shownText = text.getText().toString().trim();
            if (shownText.isEmpty() && text.getHint() != null) {
                shownText = "[" + text.getHint() + "]";
            }
            if (view instanceof Checkable) {
                shownText = (((Checkable) view).isChecked() ? "[x] " : "[ ] ") + shownText;
            }
            if (!shownText.isEmpty()) {
                System.out.println("  " + shownText.replace("\n", " / "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private void type(String field, String text) {
        View view = find(field, true);
        ((EditText) view).setText(text);
    }

    private void tap(String label) {
        View view = find(label, false);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void back() {
        List<View> roots = roots();
        View topWindow = roots.get(roots.size() - 1);
        if (topWindow != roots.get(0)) {
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            top().get().onBackPressed();
        }
    }

    private void push(String entries) throws ClassNotFoundException {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (String entry : entries.split("\\s+(?=\\w+=)")) {
            int equals = entry.indexOf('=');
            intent.putExtra(entry.substring(0, equals), entry.substring(equals + 1));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(
                "com.privino.infra.notifications.CustomFirebaseMessagingService");
        Robolectric.buildService(type, intent).create().startCommand(0, 1).destroy();
    }

    /** The topmost shown view whose text, hint, description or id name is {@code label}. */
    private View find(String label, boolean editable) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), label, editable);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("nothing on the screen shows \"" + label + "\"");
    }

    private View find(View view, String label, boolean editable) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label, editable);
                if (found != null) {
                    return found;
                }
            }
        }
        if (editable && !(view instanceof EditText)) {
            return null;
        }
        return matches(view, label) ? view : null;
    }

    private boolean matches(View view, String label) {
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (label.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return true;
                }
            } catch (RuntimeException e) {
                // an id that names no resource
            }
        }
        if (view.getContentDescription() != null && label.contentEquals(view.getContentDescription())) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            return label.equalsIgnoreCase(text.getText().toString().trim())
                    || (text.getHint() != null && label.equalsIgnoreCase(text.getHint().toString()));
        }
        return false;
    }

    /** The shown windows of the current activity, bottom first: its own, then dialogs and popups. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = (List<View>) views.get(WindowManagerGlobal.getInstance());
            List<View> shown = new ArrayList<>();
            for (View root : all.subList(all.indexOf(top().get().getWindow().getDecorView()), all.size())) {
                if (root.isShown()) {
                    shown.add(root);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
