/*
 * Simulates a phone and its user around the app under Robolectric. It keeps its own stack of
 * activity controllers and moves them through the lifecycle as the app starts and finishes
 * screens. A global RxJava hook counts running work, so settle() can wait until the main looper,
 * background work and activity changes are all quiet. Every user action searches the top window
 * only, depth first, skipping views that are off screen or under an opaque sibling, and scrolls
 * lists down to look further. Each action ends by settling.
 */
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
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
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
import java.util.Arrays;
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
 * phone's other apps, such as the dialer, is only recorded), and lets a user type, tap, swipe,
 * turn a number picker, go back, wait for the network and receive push messages. A user reads
 * and reaches only what is on top: the top window (a dialog over its activity), and there what
 * no panel laid over it covers. The start (AppDriver) and the tests use it from inside a
 * Robolectric test.
 */
public class Phone {

    /** Background actions (RxJava's schedulers: the app's network calls) running now. */
    private static final AtomicInteger RUNNING = new AtomicInteger();

    /**
     * Activities in start order, with the last one on top; only activities of the app's own
     * package are pushed, and settle() pops those that are finishing.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app started for the phone's other apps (dialer, mail, maps, browser), not followed. */
    private final List<Intent> outside = new ArrayList<>();
    /**
     * Numbers the saved PNG files so that they sort in the order they were shown.
     */
    private int screensSaved;
    /**
     * Toast count already printed by show(), so each toast is printed only once.
     */
    private int toasts;
    /**
     * Whether the other apps' handlers are registered yet, so that a second launch does not add
     * them again.
     */
    private boolean installed;

    public Phone() {
        // Wraps every action RxJava schedules so that RUNNING counts it while it runs. The hook is
        // global and static, and each new Phone installs it again.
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

    /** Starts the app from its launcher activity (again, once it was closed) and lets it settle. */
    public Phone launch() {
        Application app = RuntimeEnvironment.getApplication();
        if (!installed) {
            // Registers handlers in the package manager so the app's intents for dialing, mail,
            // web pages and maps resolve to an activity; settle() then records them in outside.
            otherApp("com.android.dialer", Intent.ACTION_DIAL, "tel", null);
            otherApp("com.android.email", Intent.ACTION_SEND, null, "*/*");
            otherApp("com.android.browser", Intent.ACTION_VIEW, "http", null);
            otherApp("com.android.browser", Intent.ACTION_VIEW, "https", null);
            otherApp("com.google.android.apps.maps", Intent.ACTION_VIEW, "geo", null);
            installed = true;
        }
        // The launch intent is the manifest's launcher entry, the same one a home screen icon
        // uses.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    /** Logs in from the login screen and picks the business, as a user does. */
    public Phone logIn(String email, String password, String business) {
        // The fields are found by id name or hint; the business row is tapped once the login has
        // settled.
        type("Email", email);
        type("Password", password);
        tap("Log in");
        tap(business);
        return this;
    }

    /** Installs another app on the phone that handles {@code action} with this data scheme or type. */
    private static void otherApp(String pkg, String action, String scheme, String type) {
        // The component name is built from the package; only its intent filter is needed to
        // resolve intents.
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
        // addActivityIfNotPresent keeps a repeated registration from duplicating the activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** The intents the app started for other apps (dial, mail, map, web page), oldest first. */
    public List<Intent> outside() {
        // The live list is returned, so callers see later intents without calling again.
        return outside;
    }

    /** The activity on top. */
    public Activity activity() {
        return top().get();
    }

    /** Starts an activity as the app or the system would, on top of the current one. */
    public void start(Intent intent) {
        // Only the class name of the intent's component is used, loaded by reflection; an intent
        // with no component fails with a NullPointerException.
        Class<? extends Activity> type = type(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            // The current top activity is paused and stopped before the new one is set up, as a
            // device would do.
            top().pause().stop();
        }
        // setup() runs create, start, post-create, resume and visible, so the new screen is ready
        // to read once this returns.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private ActivityController<? extends Activity> top() {
        // An empty stack means Back finished the last activity; launch() opens the app again.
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
        // Loops in 50 ms passes and restarts the quiet clock whenever anything happened. It
        // returns after 300 ms of real time with nothing happening, or after 20 s in all. For
        // example, a network call that finishes after 1 s keeps busy true until then, so settle
        // returns about 300 ms later.
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 20_000;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < deadline) {
            // Busy is judged before idling, so work that was already queued counts even if idleFor
            // runs it at once.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || RUNNING.get() > 0;
            // idleFor moves the main looper's clock on 50 ms and runs posted and delayed messages
            // that are due, so animations and delays progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!stack.isEmpty()) {
                // Without drawn frames nothing calls computeScroll, so it is called by hand;
                // scrolling pagers only move when it runs.
                for (View root : roots()) {
                    computeScroll(root);
                }
            }
            // One started intent is taken per pass. Intents for the app's own package become
            // activities on the stack, and all others are appended to outside.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(next);
                busy = true;
            } else if (next != null) {
                outside.add(next);
                busy = true;
            }
            // Finishing activities are popped and destroyed, and the one below is restarted and
            // resumed. Several can finish in one pass, and the loop stops when the stack is empty.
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
                // The real sleep gives RxJava's background threads time to run and finish their
                // network calls.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Moves scrolling views on (a pager after a tab is picked), as the screen's frames do on a device. */
    private static void computeScroll(View view) {
        // Recurses into every descendant, whether shown or not.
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
        // The bottom root is the activity's own window and fixes the image size; show() throws if
        // the app has no screen open.
        List<View> roots = roots();
        View screen = roots.get(0);
        System.out.println("[" + top().get().getClass().getSimpleName() + "]");
        for (String text : texts()) {
            System.out.println("  " + text);
        }
        // Comparing with the count printed earlier prints a new toast once, even if show() runs
        // several times.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            if (root != screen) {
                // Each window above the activity first dims everything drawn so far with
                // translucent black.
                canvas.drawColor(Color.argb(96, 0, 0, 0));
                canvas.save();
                // Windows above the activity are centred; for example, a 600-pixel-wide dialog on
                // a 1080-pixel screen starts (1080 − 600) / 2 = 240 pixels from the left.
                canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            if (root != screen) {
                canvas.restore();
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // The names are numbered and carry the top activity's simple name, for example
        // 03-SettingsActivity.png.
        File png = new File(dir, String.format("%02d-%s.png", ++screensSaved, top().get().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + png.getPath() + ")");
    }

    /** Whether the view shows on the screen: shown, and not scrolled or paged out of sight. */
    private static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when no part of the view lies inside its parents' visible
        // area, as for a page scrolled away in a pager.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Whether a view drawn above this one with an opaque background (a panel laid over a list)
     * covers its middle: a user neither reads nor reaches it there.
     */
    private static boolean covered(View view) {
        // Only the view's centre is tested, so a view that is partly covered still counts as shown
        // while its centre is free.
        Rect rect = new Rect();
        Rect above = new Rect();
        view.getGlobalVisibleRect(rect);
        // Walks up through the parents; at each level, siblings after the current child are drawn
        // later and therefore on top.
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                View cover = parent.getChildAt(i);
                // A cover must be visible, have an opaque background and be on screen; translucent
                // or background-less overlays hide nothing.
                if (cover.getVisibility() == View.VISIBLE && cover.getBackground() != null
                        && cover.getBackground().getOpacity() == PixelFormat.OPAQUE
                        && cover.getGlobalVisibleRect(above) && above.contains(rect.centerX(), rect.centerY())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds texts in depth-first drawing order. An off-screen view is skipped together with its
     * whole subtree, while a covered view only loses its own text and its children are still
     * visited.
     */
    private void collect(View view, List<String> texts) {
        // This check uses isShown alone, not onScreen, so a web view with no visible area still
        // gives its page's texts.
        if (view instanceof WebView && view.isShown() && ((WebView) view).getUrl() != null) {
            // the host's web view lays out and renders nothing: the phone's browser reads the page's texts
            try {
                // Drops the head section, then splits on tags together with the whitespace around
                // them. For example, <p>Hi</p> <b>there</b> gives Hi, an empty piece (skipped
                // below) and there.
                String page = read(new URL(((WebView) view).getUrl())).replaceAll("(?s)<head>.*?</head>", "");
                for (String line : page.split("\\s*<[^>]*>\\s*")) {
                    if (!line.isEmpty()) {
                        texts.add(line);
                    }
                }
            } catch (IOException e) {
                // A page that fails to load appears as one text line instead of failing the
                // caller.
                texts.add("(the page did not load: " + e + ")");
            }
        }
        if (!onScreen(view)) {
            return;
        }
        // A picker yields only the value in its middle, and its inner children are not visited.
        if (view instanceof NumberPicker && !covered(view)) {
            texts.add(shown((NumberPicker) view));
            return;
        }
        if (view instanceof TextView && !covered(view)) {
            TextView text = (TextView) view;
            String shownText = text.getText().toString().trim();
            // An empty field shows its hint in brackets, for example [Email].
            if (shownText.isEmpty() && text.getHint() != null) {
                shownText = "[" + text.getHint() + "]";
            }
            if (view instanceof Checkable) {
                // Checkable text views get [x] or [ ] in front of their text.
                shownText = (((Checkable) view).isChecked() ? "[x] " : "[ ] ") + shownText;
            }
            if (!shownText.isEmpty()) {
                // Line breaks become " / ", so each view stays a single entry in the list.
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
        // Only an EditText qualifies, searched for in the top window with scrolling as needed.
        // setText replaces the whole content without key events, so typing again overwrites the
        // field.
        View view = find(field, true);
        ((EditText) view).setText(text);
        settle();
    }

    /**
     * Taps what shows {@code label} (text, id name or description), as a finger does: a field takes
     * the focus, a disabled view ignores it. Where no view shows it, touches the link in a text or
     * the text that a view draws itself (a calendar's day) that reads {@code label}. Then lets the
     * app settle.
     */
    public void tap(String label) {
        View window;
        // Each pass looks first for a matching view, then for a link or drawn text. When neither
        // is found it scrolls the first scrollable view down by half its height and tries again.
        // It fails once nothing can scroll any further.
        do {
            window = topWindow();
            View view = find(window, label, false);
            if (view != null) {
                click(view);
                return;
            }
            PointF spot = spot(window, label);
            if (spot != null) {
                // A tap is a touch that goes down and up at the same point with no moves in
                // between.
                touch(spot.x, spot.y, spot.x, spot.y);
                return;
            }
        } while (scrollDown(window));
        throw new IllegalArgumentException("nothing on the screen shows \"" + label + "\"");
    }

    /** Taps the icon button (quick action, accessory) of the list row that shows {@code text}. */
    public void icon(String text) {
        // Climbs from the found view to the ancestor that is a direct child of a RecyclerView,
        // that is, the row. A view outside any RecyclerView fails when the parent chain leaves the
        // views.
        View row = find(text, false);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View icon = clickableImage(row);
        if (icon == null) {
            throw new IllegalArgumentException("the row that shows \"" + text + "\" has no icon button");
        }
        // click() focuses, finds a clickable view and settles, like any other tap.
        click(icon);
    }

    /**
     * Searches depth first, the view before its children, so the first clickable image in drawing
     * order wins.
     */
    private static View clickableImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickableImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Swipes a finger across the pages (the schedule's days) in the top window: {@code left} moves
     * on to the next page, {@code right} back to the one before. Then lets the app settle.
     */
    public void swipe(String direction) {
        // left maps to +1 (next page) and right to −1; any other word gives 0, which fails below.
        int next = "left".equals(direction) ? 1 : "right".equals(direction) ? -1 : 0;
        View pages = next == 0 ? null : swipeable(topWindow(), next);
        if (pages == null) {
            throw new IllegalArgumentException("nothing on the screen can be swiped " + direction);
        }
        int[] at = new int[2];
        pages.getLocationInWindow(at);
        float y = at[1] + pages.getHeight() / 2f;
        // The finger starts at 80% of the width for left or 20% for right and moves 60% across.
        // For example, a 1000-pixel-wide pager at x 0 is swiped left from 800 to 200.
        float from = at[0] + pages.getWidth() * (next > 0 ? 0.8f : 0.2f);
        touch(from, y, from - next * pages.getWidth() * 0.6f, y);
    }

    /**
     * canScrollHorizontally(direction) only accepts a view that still has a page that way, so at
     * the last page a further left swipe finds nothing and throws.
     */
    private static View swipeable(View view, int direction) {
        if (!onScreen(view)) {
            return null;
        }
        if (view.canScrollHorizontally(direction) && !covered(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = swipeable(((ViewGroup) view).getChildAt(i), direction);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Turns the number picker that shows {@code shown} (or has that id name) to {@code value}, a tap
     * on its lower part (on) or its upper part (back) at a time, as a finger does.
     */
    public void turn(String shown, String value) {
        NumberPicker picker = picker(topWindow(), shown);
        if (picker == null) {
            throw new IllegalArgumentException("no number picker on the screen shows \"" + shown + "\"");
        }
        String[] names = picker.getDisplayedValues();
        // Pickers with display names map the name to its index plus the minimum; plain pickers
        // parse the value. For example, names a, b, c with minimum 1 and value b give a target of
        // 2. An unknown name gives indexOf −1, hence minimum − 1, which the range check rejects.
        int target = names == null ? Integer.parseInt(value) : picker.getMinValue() + Arrays.asList(names).indexOf(value);
        if (target < picker.getMinValue() || target > picker.getMaxValue()) {
            throw new IllegalArgumentException("the picker has no value " + value);
        }
        int[] at = new int[2];
        picker.getLocationInWindow(at);
        float x = at[0] + picker.getWidth() / 2f;
        // Each tap moves the picker one step. The loop is capped at the size of the picker's
        // range, so a value it never reaches cannot loop forever.
        for (int taps = 0; picker.getValue() != target && taps <= picker.getMaxValue() - picker.getMinValue(); taps++) {
            // Taps at five sixths of the height to go up and one sixth to go down. For example, on
            // a 300-pixel-tall picker, y 250 from its top steps up and y 50 steps down.
            float y = at[1] + picker.getHeight() * (picker.getValue() < target ? 5 : 1) / 6f;
            touch(x, y, x, y);
        }
    }

    private static NumberPicker picker(View view, String shown) {
        // A picker matches by the value it shows or by its id name; covered or off-screen pickers
        // are ignored.
        if (view instanceof NumberPicker && onScreen(view) && !covered(view)
                && (shown.equals(shown((NumberPicker) view)) || matches(view, shown))) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = picker(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The value a number picker shows in its middle. */
    private static String shown(NumberPicker picker) {
        String[] names = picker.getDisplayedValues();
        // Display names are indexed from the minimum value; for example, value 3 with minimum 1
        // reads names[2].
        return names == null ? Integer.toString(picker.getValue()) : names[picker.getValue() - picker.getMinValue()];
    }

    /** Clicks the view, or the clickable view around it, as a finger's tap does; then lets the app settle. */
    private void click(View view) {
        // Focus is requested before the click, so that a field that validates when it loses focus
        // sees the change, as on a device.
        if (view.isFocusableInTouchMode()) {
            view.requestFocus(); // a touch focuses a field, as on a device
        }
        // A view that is not clickable passes the click to its nearest clickable ancestor; if
        // there is none, the root view is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.isEnabled()) { // a touch on a disabled view does nothing
            view.performClick();
        }
        // settle() runs even when the view was disabled, so the caller always sees a quiet app.
        settle();
    }

    /**
     * A finger on the top window, put down at one point (window coordinates) and lifted at another
     * (the same point for a tap, a tenth of a second later for a swipe); then lets the app settle.
     */
    private void touch(float x, float y, float toX, float toY) {
        // All events go through the top window's dispatch, so the app's own touch handling decides
        // what is hit.
        View window = topWindow();
        long down = SystemClock.uptimeMillis();
        boolean moves = x != toX || y != toY;
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A moving finger sends ten moves 10 ms apart along a straight line; a tap sends none.
        for (int step = 1; moves && step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + (moves ? 100 : 0), MotionEvent.ACTION_UP, toX, toY, 0));
        settle();
    }

    /**
     * Where (window coordinates) the first view on screen shows {@code label} inside itself: a link
     * in its text, or a text it draws itself (a calendar's day); null where none does.
     */
    private static PointF spot(View view, String label) {
        // Children are searched before the view itself, so the innermost match wins. A covered
        // view is skipped only after its children have been tried.
        if (!onScreen(view)) {
            return null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PointF found = spot(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        if (covered(view)) {
            return null;
        }
        PointF at = null;
        // Needs a laid-out text with clickable spans; each link's trimmed text is compared with
        // the label, ignoring case.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned && ((TextView) view).getLayout() != null) {
            TextView text = (TextView) view;
            Spanned spanned = (Spanned) text.getText();
            Layout layout = text.getLayout();
            for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                int start = spanned.getSpanStart(link);
                if (label.equalsIgnoreCase(spanned.subSequence(start, spanned.getSpanEnd(link)).toString().trim())) {
                    int line = layout.getLineForOffset(start);
                    // Points between the link's first and second characters, at the middle of the
                    // line they start on, in the text view's own coordinates. For example, with
                    // left padding 0 and no scroll, a first character from x 40 to x 52 gives x
                    // (40 + 52) / 2 = 46; top padding 8 and a line from 0 to 20 give y 8 + 10 =
                    // 18.
                    at = new PointF(text.getTotalPaddingLeft() - text.getScrollX()
                            + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + 1)) / 2,
                            text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
                    break;
                }
            }
        } else if (!(view instanceof ViewGroup) && !(view instanceof TextView) && view.getWidth() > 0 && view.getHeight() > 0) {
            // Other leaf views that paint their own text are drawn into a Reader canvas to learn
            // where the label is painted.
            Reader reader = new Reader(view, label);
            view.draw(reader);
            at = reader.at;
        }
        if (at == null) {
            return null;
        }
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        // Adds the view's position in its window, turning view coordinates into the window
        // coordinates that touch() expects.
        return new PointF(origin[0] + at.x, origin[1] + at.y);
    }

    /** A canvas that reads where a view draws a text, as a user reads it off the screen. */
    private static final class Reader extends Canvas {
        /**
         * The text to look for, compared after trimming and ignoring case.
         */
        private final String label;
        /**
         * Where the first matching text was drawn, in view coordinates; it stays null if none
         * matched.
         */
        private PointF at;

        Reader(View view, String label) {
            // The bitmap only sizes the canvas to the view; its pixels are never read.
            super(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
            this.label = label;
        }

        @Override public void drawText(String text, float x, float y, Paint paint) {
            // Only the first match is kept, and only this drawText overload is watched; text drawn
            // through other overloads goes straight to Canvas.
            if (at == null && label.equalsIgnoreCase(text.trim())) {
                float width = paint.measureText(text);
                // x is the point the paint aligns to: centred text starts half its width to the
                // left of x, and right-aligned text a full width. For example, centred text 20
                // wide at x 100 gives a left edge of 90 and a middle of 100.
                float left = x - (paint.getTextAlign() == Paint.Align.CENTER ? width / 2
                        : paint.getTextAlign() == Paint.Align.RIGHT ? width : 0);
                // ascent is negative, so y plus half of ascent plus descent is the glyphs'
                // vertical middle. For example, baseline 50, ascent −12 and descent 4 give 50 +
                // (−8) / 2 = 46.
                at = new PointF(left + width / 2, y + (paint.ascent() + paint.descent()) / 2);
            }
        }
    }

    /** Presses Back, and lets the app settle. */
    public void back() {
        // A dialog or popup above the activity gets the Back key events directly. Otherwise the
        // activity's onBackPressed runs, and settle() pops the activity if that finished it.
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
        // The intent carries the messaging event action and one string extra per entry. The
        // service is created, given the command and destroyed in one go.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Splits only at whitespace that is followed by a word and "=", so values may contain
        // spaces. For example, title=Hi there id=7 gives title Hi there and id 7.
        for (String entry : entries.split("\\s+(?=\\w+=)")) {
            int equals = entry.indexOf('=');
            intent.putExtra(entry.substring(0, equals), entry.substring(equals + 1));
        }
        // The service class is loaded by name, so a renamed service fails here with an
        // IllegalStateException.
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
        // Looks for the web view only in the activity's own window, not in a dialog above it.
        WebView web = webView(roots().get(0));
        String page = read(new URL(web.getUrl()));
        // The link text is quoted literally and may have whitespace around it inside the anchor;
        // the first matching anchor wins.
        Matcher link = Pattern.compile("<a [^>]*href=\"([^\"]*)\"[^>]*>\\s*" + Pattern.quote(text) + "\\s*</a>").matcher(page);
        if (!link.find()) {
            throw new IllegalArgumentException("the web page shows no link \"" + text + "\"");
        }
        // A relative href is resolved against the current page's address.
        URL next = new URL(new URL(web.getUrl()), link.group(1));
        // The next page is read first, so an address that cannot be read throws here before the
        // web view changes.
        read(next);
        // The page-load client callbacks fire before loadUrl, so the app's web client hears a
        // finished load.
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

    /** The page at {@code url}: the app's own pages (file:///android_asset/) come from its assets. */
    private static String read(URL url) throws IOException {
        // Paths under /android_asset/ are read from the app's assets; every other address opens
        // the URL's own stream.
        String asset = "file".equals(url.getProtocol()) && url.getPath().startsWith("/android_asset/")
                ? url.getPath().substring("/android_asset/".length()) : null;
        try (Scanner in = new Scanner(asset != null ? RuntimeEnvironment.getApplication().getAssets().open(asset) : url.openStream(), "UTF-8")) {
            // The \A delimiter makes the whole stream one token; an empty stream gives an empty
            // string.
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    /** The shown view on top whose text, hint, description or id name is {@code label}. */
    public View find(String label, boolean editable) {
        // Same search-and-scroll loop as tap(), but it only returns the view and neither clicks
        // nor settles; scrolling it does is left in place.
        View window;
        do {
            window = topWindow();
            View found = find(window, label, editable);
            if (found != null) {
                return found;
            }
        } while (scrollDown(window));
        throw new IllegalArgumentException("nothing on the screen shows \"" + label + "\"");
    }

    /** Scrolls the first list or scroll view that can go further down, as a user looking for something does. */
    private static boolean scrollDown(View view) {
        if (!onScreen(view)) {
            return false;
        }
        // NumberPickers are passed over, since scrolling one would turn its value.
        if (view.canScrollVertically(1) && !(view instanceof NumberPicker) && !covered(view)) {
            // Scrolls half the view's height, so consecutive passes overlap and no item is
            // skipped.
            view.scrollBy(0, view.getHeight() / 2);
            // Runs the layout work that was posted, so newly shown list items exist before the
            // next search.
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

    /**
     * Children are searched before their parent, so the deepest matching view is returned.
     */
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
        // When an editable field is wanted, only EditText views qualify, so a plain label with the
        // same text is passed over.
        if (editable && !(view instanceof EditText)) {
            return null;
        }
        return matches(view, label) && !covered(view) ? view : null;
    }

    private static boolean matches(View view, String label) {
        // getResourceEntryName throws for ids that name no resource; that case is caught and falls
        // through to the other checks.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (label.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return true;
                }
            } catch (RuntimeException e) {
                // an id that names no resource
            }
        }
        // The content description must equal the label exactly, including case.
        if (view.getContentDescription() != null && label.contentEquals(view.getContentDescription())) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text matches ignore case and surrounding spaces; hints ignore case but not spaces.
            return label.equalsIgnoreCase(text.getText().toString().trim())
                    || (text.getHint() != null && label.equalsIgnoreCase(text.getHint().toString()));
        }
        return false;
    }

    /** The visible texts of the current screen's top window (a dialog over its activity). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Only the top window is read, so a dialog hides the activity's texts behind it.
        collect(topWindow(), texts);
        return texts;
    }

    /** Whether the screen shows a text that starts with {@code text}. */
    public boolean shows(String text) {
        for (String shown : texts()) {
            // Prefix match, so a row whose text starts with the time range matches it however much
            // follows.
            if (shown.startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    /** The window on top: a dialog or popup over the activity, else the activity's own. */
    private View topWindow() {
        List<View> roots = roots();
        // The last shown root was added latest and so lies on top; with the app closed, top()
        // throws first.
        return roots.get(roots.size() - 1);
    }

    /** The shown windows of the current activity, bottom first: its own, then dialogs and popups. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        try {
            // WindowManagerGlobal keeps every window's root view in the order the windows were
            // added; its private mViews list is read by reflection.
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = (List<View>) views.get(WindowManagerGlobal.getInstance());
            List<View> shown = new ArrayList<>();
            // Windows added before the current activity's decor view belong to screens below it
            // and are skipped; hidden windows are dropped as well.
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

    /**
     * The unchecked cast lets callers use the loaded class as an Activity or Service type; a name
     * that is not found is rethrown unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> type(String name) {
        try {
            return (Class<? extends T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
