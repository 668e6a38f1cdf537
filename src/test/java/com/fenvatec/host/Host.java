/*
 * Plays the part of the system's activity manager in Robolectric tests. Pages live in a stack of
 * ActivityControllers whose top is the current page. settle does the core work: it runs the main
 * looper, pops finished pages, hands results back and pushes any page the app asked to start.
 * Every tap, typing, back press and wait ends in settle, so callers always see the page the app
 * has moved to. Views are found by walking the top window and keeping only those shown and on
 * screen, choosing between matches in reading order.
 */
package com.fenvatec.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The host's part under Robolectric: starts activities the app asks for, keeps the back stack,
 * lets a user tap, type and go back, and saves each screen as a PNG with its visible text.
 */
public class Host {
    /**
     * The head of the deque is the current page; push and peek both work there.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Each page started for a result, with the page that waits for it. */
    private final Map<Activity, Activity> starters = new HashMap<>();
    private final File out;
    /**
     * Counts shots so file names sort in the order they were taken.
     */
    private int shots;

    public Host(File out) {
        this.out = out;
        out.mkdirs();
    }

    public <T extends Activity> T launch(Class<T> page) {
        // setup() takes the page through create, start and resume; settle then starts whatever it
        // asked for on the way.
        ActivityController<T> controller = Robolectric.buildActivity(page).setup();
        stack.push(controller);
        settle();
        return controller.get();
    }

    /** Starts the page that intent names, as a link from outside the app does. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(page, intent).setup());
        settle();
        return stack.peek().get();
    }

    /** Recreates the page on top as a rotation does: its view models stay and its saved state comes back. */
    public Activity recreate() {
        stack.peek().recreate();
        settle();
        return stack.peek().get();
    }

    /** The page on top, after running what is due and starting what the app asked for. */
    public Activity current() {
        settle();
        // Returns null once every page has finished.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper, starts requested pages and drops finished ones, until nothing changes. */
    public void settle() {
        // At most 20 rounds, so a page that keeps starting pages stops being followed there, with
        // no error.
        for (int round = 0; round < 20; round++) {
            // idle runs every main-looper task due now, so posted callbacks and finished network
            // answers run before the stack is checked.
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            // Pops every finishing page from the top through pause, stop and destroy, and restarts
            // the one below so it comes back as on a device.
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                if (!stack.isEmpty()) {
                    Activity below = stack.peek().restart().get();
                    // the result goes to the page that asked for it, as it comes back (before onResume)
                    if (starters.remove(done) == below)
                        shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    stack.peek().resume();
                }
                changed = true;
            }
            // Starts made through the application context are taken first, then those of the top
            // page; one start is handled per round.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(stack.peek().get()).getNextStartedActivity();
            // An intent with no component, such as an implicit one, is left unhandled.
            if (next != null && next.getComponent() != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    // The starter is paused and stopped before the new page is built, and its
                    // for-result record is read from it.
                    Activity starter = stack.isEmpty() ? null : stack.peek().pause().stop().get();
                    ShadowActivity.IntentForResult started = starter == null ? null : shadowOf(starter).getNextStartedActivityForResult();
                    // a new task's page ends the pages below it
                    while ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
                        stack.peek().get().finish();
                        stack.pop().destroy();
                    }
                    stack.push(Robolectric.buildActivity(page, next).setup());
                    // Only a start whose for-result record is this very intent with a non-negative
                    // request code is tracked, since startActivityForResult with a negative code
                    // asks for no result.
                    if (started != null && started.intent == next && started.requestCode >= 0) starters.put(stack.peek().get(), starter);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                changed = true;
            }
            // Returns once a round neither dropped nor started a page.
            if (!changed) return;
        }
    }

    public void back() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Activity page = current();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        // the key goes through the page first, as from a device; the default only if nothing took it
        else if (!(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                | page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))) page.onBackPressed();
        settle();
    }

    /** Lets millis pass, on the clock and for the calls running on other threads (the network). */
    public void waitFor(long millis) {
        // Each 50 ms step sleeps for real, giving network threads time, then moves the looper
        // clock the same amount: waitFor(1500) makes 30 steps, and waitFor(120) makes 3, so 150 ms
        // pass.
        for (long waited = 0; waited < millis; waited += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends early.
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            settle();
        }
    }

    /** Lets time pass, 100 ms at a time, until condition holds; fails after 10 s. */
    public void waitUntil(java.util.function.BooleanSupplier condition) {
        // The condition is checked before each of 100 waits of 100 ms.
        for (int tries = 0; tries < 100; tries++) {
            if (condition.getAsBoolean()) return;
            waitFor(100);
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /**
     * Taps the shown view whose text is text (or, failing that, contains it), the first from the top that takes
     * a touch before one that doesn't, waiting up to 5 s for it to be laid out.
     */
    public void tapText(String text) {
        for (int tries = 0; ; tries++) {
            View view = null;
            // Pass 0 wants exact text on a touchable view, pass 1 exact text on any view, pass 2
            // contained text on a touchable view, and pass 3 contained text on any view.
            for (int pass = 0; view == null && pass < 4; pass++) view = find(root(), text, pass < 2, pass % 2 == 0);
            if (view != null) {
                // The cast holds because find only returns TextViews. A link span covering the
                // text is clicked instead of the view, so an inline link in a longer text can be
                // tapped.
                ClickableSpan link = link((TextView) view, text);
                if (link == null) click(view);
                else link.onClick(view);
                settle();
                return;
            }
            // 50 retries of 100 ms after the first try, about 5 s.
            if (tries == 50) throw new AssertionError("no view shows \"" + text + "\"");
            waitFor(100);
        }
    }

    /** Taps the shown view with the id, waiting up to 5 s for it to be laid out. */
    public void tapId(String id) {
        for (int tries = 0; ; tries++) {
            try {
                click(byId(id));
                return;
            } catch (AssertionError notShown) {
                // Only an AssertionError, which byId throws when no such view is shown, leads to a
                // retry.
                if (tries == 50) throw notShown;
                waitFor(100);
            }
        }
    }

    public void type(String id, String text) {
        ((EditText) byId(id)).setText(text);
        settle();
    }

    /** Presses the keyboard's action key for the field with the id. */
    public void enter(String id) {
        TextView field = (TextView) byId(id);
        // The mask keeps only the action part of the field's IME options, which is passed as the
        // pressed action.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** Whether some shown view's text contains text. */
    public boolean shows(String text) {
        // Contained text on any shown view, with no touch test.
        return find(root(), text, false, false) != null;
    }

    public View byId(String id) {
        Activity activity = current();
        // getIdentifier returns 0 for an unknown id name, which is then reported as not shown.
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        // The search covers the top window only, so a page's view under a shown dialog is not
        // found.
        View view = res == 0 ? null : findShown(root(), res);
        if (view == null) throw new AssertionError("no shown view with id " + id);
        return view;
    }

    /** Saves the screen as NN-name.png and its shown text as NN-name.txt. */
    public File shot(String name) throws IOException {
        View page = current().getWindow().getDecorView();
        View root = root();
        // Width and height are kept at least 1 because Bitmap.createBitmap rejects a zero size, as
        // for a page not yet laid out.
        int w = Math.max(page.getWidth(), 1), h = Math.max(page.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        page.draw(canvas);
        // With a dialog on top, the page is dimmed and the dialog's window is drawn centred over
        // it.
        if (root != page) {
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        // The third shot named login, for example, gives 03-login.png and 03-login.txt.
        String base = String.format("%02d-%s", ++shots, name);
        File png = new File(out, base + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        StringBuilder text = new StringBuilder(current().getClass().getName()).append('\n');
        dump(root, text, 0);
        if (ShadowToast.shownToastCount() > 0) text.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        Files.write(new File(out, base + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return png;
    }

    /** The window on top: a shown dialog's, else the page's. */
    private View root() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed, or has no window, leaves the page's window on top.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    private void click(View view) {
        View target = toucher(view);
        // toucher returns a non-clickable view only when its parent is an AdapterView, so the cast
        // below holds.
        if (target != null && !target.isClickable()) {
            // a row that does not take the touch itself: its list clicks the item
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else (target != null ? target : view).performClick();
        settle();
    }

    /** The view that takes a touch on view: it or the nearest clickable view holding it, else its row in a list; or null. */
    private static View toucher(View view) {
        View target = view;
        // Climbs until it reaches a clickable view, the window's root, or a direct child of an
        // AdapterView.
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView))
            target = (View) target.getParent();
        return target.isClickable() || target.getParent() instanceof AdapterView ? target : null;
    }

    /** The link (a ClickableSpan) in view whose text contains text, or null. */
    private static ClickableSpan link(TextView view, String text) {
        if (!(view.getText() instanceof Spanned)) return null;
        Spanned shown = (Spanned) view.getText();
        for (ClickableSpan span : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
            if (shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString().contains(text)) return span;
        }
        return null;
    }

    /** Shown and on screen (a pager's other pages are laid out beside the screen). */
    private static boolean shown(View view) {
        // getGlobalVisibleRect returns false for a view clipped fully away; the decor view, whose
        // parent is not a View, skips that test.
        return view.isShown() && (!(view.getParent() instanceof View) || view.getGlobalVisibleRect(new Rect()));
    }

    private static View find(View view, String text, boolean exact, boolean touchable) {
        if (!shown(view)) return null;
        if (view instanceof ViewGroup) return first((ViewGroup) view, child -> find(child, text, exact, touchable));
        // With touchable set, a TextView counts only if toucher finds a view that takes its touch.
        if (view instanceof TextView && (!touchable || toucher(view) != null)) {
            String shownText = String.valueOf(((TextView) view).getText());
            if (exact ? shownText.equals(text) : shownText.contains(text)) return view;
        }
        return null;
    }

    private static View findShown(View view, int id) {
        if (!shown(view)) return null;
        if (view.getId() == id) return view;
        return view instanceof ViewGroup ? first((ViewGroup) view, child -> findShown(child, id)) : null;
    }

    /**
     * Of the matches in group's children, the first from the top of the screen (then the left), as a reader
     * looks; a child drawn over the others (a dialog over its page) keeps its match before those it covers.
     */
    private static View first(ViewGroup group, java.util.function.Function<View, View> match) {
        View found = null;
        Rect over = null;
        // Children are visited last to first, so the child drawn on top is tried first.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i), candidate = match.apply(child);
            if (candidate == null) continue;
            Rect at = area(candidate), best = found == null ? null : area(found);
            // A later candidate wins only if it sits higher (or level and further left) and its
            // centre lies outside the child holding the current match; over is set whenever found
            // is. For example, a match at top 500 in a dialog panel beats a match at top 100
            // beneath the panel.
            if (best == null || (at.top < best.top || at.top == best.top && at.left < best.left)
                    && !over.contains(at.centerX(), at.centerY())) {
                found = candidate;
                over = area(child);
            }
        }
        return found;
    }

    private static Rect area(View view) {
        Rect area = new Rect();
        view.getGlobalVisibleRect(area);
        return area;
    }

    private static void dump(View view, StringBuilder into, int depth) {
        if (!shown(view)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Two spaces per level of depth, capped at 20 levels.
            into.append("  ".repeat(Math.min(depth, 20)));
            if (view.getId() != View.NO_ID) {
                try {
                    // getResourceEntryName throws Resources.NotFoundException, a RuntimeException,
                    // for such ids.
                    into.append('#').append(view.getResources().getResourceEntryName(view.getId())).append(' ');
                } catch (RuntimeException ignored) {
                    // an id made in code has no name
                }
            }
            into.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), into, depth + 1);
        }
    }
}
