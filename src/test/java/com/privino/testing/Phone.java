package com.privino.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.plugins.RxJavaHooks;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the app under Robolectric: the phone and its user. It starts the app's
 * launcher activity, follows the activities the app starts and finishes (what it starts in the
 * phone's other apps, such as the dialer, is only recorded), and lets a user type,
 * tap, go back, wait for the network and receive push messages. The start (AppDriver) and the
 * tests use it from inside a Robolectric test.
 */
public class Phone {

    /** Background actions (RxJava's schedulers: the app's network calls) running now. */
    private static final AtomicInteger RUNNING = new AtomicInteger();

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app started for the phone's other apps (dialer, mail, maps, browser), not followed. */
    private final List<Intent> outside = new ArrayList<>();
    private int shown;
    private int toasts;

    public Phone() {
        RxJavaHooks.setOnScheduleAction(action -> () -> {
            RUNNING.incrementAndGet();
            try {
                action.call();
            } finally {
                RUNNING.decrementAndGet();
            }
        });
        // A spinner reports its selection when it lays out, as on a device (none while empty).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Starts the app from its launcher activity and lets it settle. */
    public Phone launch() {
        Application app = RuntimeEnvironment.getApplication();
        otherApp("com.android.dialer", Intent.ACTION_DIAL, "tel", null);
        otherApp("com.android.email", Intent.ACTION_SEND, null, "*/*");
        otherApp("com.android.browser", Intent.ACTION_VIEW, "http", null);
        otherApp("com.android.browser", Intent.ACTION_VIEW, "https", null);
        otherApp("com.google.android.apps.maps", Intent.ACTION_VIEW, "geo", null);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    /** Logs in from the login screen and picks the business, as a user does. */
    public Phone logIn(String email, String password, String business) {
        type("Email", email);
        type("Password", password);
        tap("Log in");
        tap(business);
        return this;
    }

    /** Installs another app on the phone that handles {@code action} with this data scheme or type. */
    private static void otherApp(String pkg, String action, String scheme, String type) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        try {
            if (type != null) {
                filter.addDataType(type);
            }
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalArgumentException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** The intents the app started for other apps (dial, mail, map, web page), oldest first. */
    public List<Intent> outside() {
        return outside;
    }

    /** The activity on top. */
    public Activity activity() {
        return top().get();
    }

    /** Starts an activity as the app or the system would, on top of the current one. */
    public void start(Intent intent) {
        Class<? extends Activity> type = type(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private ActivityController<? extends Activity> top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("the app has no screen open: it was closed");
        }
        return stack.get(stack.size() - 1);
    }

    /**
     * Lets the app run, its clock going on, until for a while nothing has happened on the main
     * thread, no background work (a network call) is running and no activity was started or
     * finished.
     */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 20_000;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || RUNNING.get() > 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!stack.isEmpty()) {
                for (View root : roots()) {
                    computeScroll(root);
                }
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(next);
                busy = true;
            } else if (next != null) {
                outside.add(next);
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
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Moves scrolling views on (a pager after a tab is picked), as the screen's frames do on a device. */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScroll(group.getChildAt(i));
            }
        }
    }

    /** Prints the screen's visible texts and saves it as a PNG under target/screens. */
    public void show() throws IOException {
        List<View> roots = roots();
        View screen = roots.get(0);
        System.out.println("[" + top().get().getClass().getSimpleName() + "]");
        for (String text : texts()) {
            System.out.println("  " + text);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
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

    /** Whether the view shows on the screen: shown, and not scrolled or paged out of sight. */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private void collect(View view, List<String> texts) {
        if (!onScreen(view)) {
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
                texts.add(shownText.replace("\n", " / "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Types into the field whose id name or hint is {@code field}, and lets the app settle. */
    public void type(String field, String text) {
        View view = find(field, true);
        ((EditText) view).setText(text);
        settle();
    }

    /**
     * Taps what shows {@code label} (text, id name or description), as a finger does: a field takes
     * the focus, a disabled view ignores it. Then lets the app settle.
     */
    public void tap(String label) {
        View view = find(label, false);
        if (view.isFocusableInTouchMode()) {
            view.requestFocus(); // a touch focuses a field, as on a device
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.isEnabled()) { // a touch on a disabled view does nothing
            view.performClick();
        }
        settle();
    }

    /** Presses Back, and lets the app settle. */
    public void back() {
        List<View> roots = roots();
        View topWindow = roots.get(roots.size() - 1);
        if (topWindow != roots.get(0)) {
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            top().get().onBackPressed();
        }
        settle();
    }

    /** Delivers a push message whose data entries are {@code KEY=VALUE} pairs, and lets the app settle. */
    public void push(String entries) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (String entry : entries.split("\\s+(?=\\w+=)")) {
            int equals = entry.indexOf('=');
            intent.putExtra(entry.substring(0, equals), entry.substring(equals + 1));
        }
        Class<? extends Service> type = type("com.privino.infra.notifications.CustomFirebaseMessagingService");
        Robolectric.buildService(type, intent).create().startCommand(0, 1).destroy();
        settle();
    }

    /**
     * Taps the link that shows {@code text} on the shown web page, as the phone's browser does (the
     * host's WebView renders no page): reads the page, requests the link's address and loads it into
     * the web view, whose client hears the page load; then lets the app settle.
     */
    public void link(String text) throws IOException {
        WebView web = webView(roots().get(0));
        String page = read(new URL(web.getUrl()));
        Matcher link = Pattern.compile("<a [^>]*href=\"([^\"]*)\"[^>]*>\\s*" + Pattern.quote(text) + "\\s*</a>").matcher(page);
        if (!link.find()) {
            throw new IllegalArgumentException("the web page shows no link \"" + text + "\"");
        }
        URL next = new URL(new URL(web.getUrl()), link.group(1));
        read(next);
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl(next.toString());
        settle();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String read(URL url) throws IOException {
        try (Scanner in = new Scanner(url.openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    /** The topmost shown view whose text, hint, description or id name is {@code label}. */
    public View find(String label, boolean editable) {
        List<View> roots;
        do {
            roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), label, editable);
                if (found != null) {
                    return found;
                }
            }
        } while (scrollDown(roots.get(roots.size() - 1)));
        throw new IllegalArgumentException("nothing on the screen shows \"" + label + "\"");
    }

    /** Scrolls the first list or scroll view that can go further down, as a user looking for something does. */
    private static boolean scrollDown(View view) {
        if (!onScreen(view)) {
            return false;
        }
        if (view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scrollDown(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private View find(View view, String label, boolean editable) {
        if (!onScreen(view)) {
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

    /** The visible texts of the current screen, top window last. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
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

    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> type(String name) {
        try {
            return (Class<? extends T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
