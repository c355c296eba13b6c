/*
 * Runs a scripted session of the app. The StubServer rule and a launched Phone set it up, then
 * each line of a step file is trimmed, echoed and turned into one Phone call. After every step,
 * any intents the app sent to other apps since the previous step are printed, so the output shows
 * both the steps and the hand-offs to other apps.
 */
package com.privino.testing;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start: starts the stand-in server, then the app from its manifest (the Application, then
 * the launcher activity) on a Phone, and plays a file of user steps, one per line
 * (-Dsteps=FILE, default start/steps.txt):
 *
 * <pre>
 * show                 print the current screen's visible texts (a shown web page's too) and save it as a PNG (target/screens)
 * type FIELD TEXT      type TEXT into the field whose id name or hint is FIELD ("..." around a hint with spaces)
 * tap TEXT             tap the view that shows TEXT (or has that id name or description), else the link
 *                      in a text or the text a view draws itself (a calendar's day) that reads TEXT
 * icon TEXT            tap the icon button (quick action, info) of the list row that shows TEXT
 * swipe left|right     swipe the pages (the schedule's days): left to the next, right to the one before
 * turn SHOWN VALUE     turn the number picker that shows SHOWN (or has that id name) to VALUE
 * back                 press Back
 * launch               open the app again from its launcher icon (after Back closed it)
 * wait                 let the app run until the network and the main thread are quiet
 * push KEY=VALUE ...   deliver a push message with these data entries
 * link TEXT            tap the link TEXT on the shown web page (the phone's browser loads its address)
 * # ...                a comment
 * </pre>
 *
 * Only what is on top is read and reached: a dialog's window, not the screen behind it, and not
 * what a panel laid over the screen covers.
 *
 * Run with: mvn -q test -Dtest=AppDriver [-Dsteps=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    @Rule public final StubServer server = new StubServer();

    @Test public void run() throws Exception {
        // launch() starts the app with no login, so the step file begins on the app's first
        // screen.
        Phone phone = new Phone().launch();
        // The path comes from the steps system property and is taken relative to the working
        // directory.
        File steps = new File(System.getProperty("steps", "start/steps.txt"));
        // Index into phone.outside() of the first intent not yet printed; it only grows, so each
        // intent is printed exactly once.
        int shownOutside = 0;
        for (String line : Files.readAllLines(steps.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped before the echo, so they leave no
            // trace in the output.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The line is split into at most three parts, so the third keeps any spaces, as in
            // typed text.
            String[] parts = line.split("\\s+", 3);
            switch (parts[0]) {
                case "show": phone.show(); break;
                case "type":
                    // A quoted hint may hold spaces, so the whole line is split on quotes instead.
                    // For example, type "Security code" 123 gives the hint Security code and the
                    // text 123.
                    if (parts[1].startsWith("\"")) {
                        String[] quoted = line.split("\"", 3); // type "a hint with spaces" TEXT
                        phone.type(quoted[1], quoted[2].trim());
                    } else {
                        // With no text part the field is set to an empty string, which clears it.
                        phone.type(parts[1], parts.length > 2 ? parts[2] : "");
                    }
                    break;
                // The label is everything after the command word, spaces included, so labels with
                // spaces need no quotes.
                case "tap": phone.tap(line.substring(4).trim()); break;
                case "icon": phone.icon(line.substring(5).trim()); break;
                case "swipe": phone.swipe(parts[1]); break;
                // turn needs both the shown value and the target value; a missing part throws
                // ArrayIndexOutOfBoundsException.
                case "turn": phone.turn(parts[1], parts[2]); break;
                case "back": phone.back(); break;
                // After Back closed the last screen, this starts the app again; the handlers for
                // other apps are only registered the first time.
                case "launch": phone.launch(); break;
                case "wait": phone.settle(); break;
                case "push": phone.push(line.substring(5).trim()); break;
                case "link": phone.link(line.substring(5).trim()); break;
                // Any other word stops the run, so a mistyped step fails instead of being skipped.
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            while (shownOutside < phone.outside().size()) {
                // toUri(0) renders the intent's action, data and extras on one line.
                System.out.println("(to another app: " + phone.outside().get(shownOutside++).toUri(0) + ")");
            }
        }
    }
}
