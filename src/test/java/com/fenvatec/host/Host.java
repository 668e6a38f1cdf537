package com.fenvatec.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * The host's part under Robolectric: starts activities the app asks for, keeps the back stack,
 * lets a user tap, type and go back, and saves each screen as a PNG with its visible text.
 */
public class Host {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out;
    private int shots;

    public Host(File out) {
        this.out = out;
        out.mkdirs();
    }

    public <T extends Activity> T launch(Class<T> page) {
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

    /** The page on top, after running what is due and starting what the app asked for. */
    public Activity current() {
        settle();
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper, starts requested pages and drops finished ones, until nothing changes. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(stack.peek().get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    if (!stack.isEmpty()) stack.peek().pause().stop();
                    stack.push(Robolectric.buildActivity(page, next).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                changed = true;
            }
            if (!changed) return;
        }
    }

    public void back() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else current().onBackPressed();
        settle();
    }

    /** Lets millis pass, on the clock and for the calls running on other threads (the network). */
    public void waitFor(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            settle();
        }
    }

    /** Lets time pass, 100 ms at a time, until condition holds; fails after 10 s. */
    public void waitUntil(java.util.function.BooleanSupplier condition) {
        for (int tries = 0; tries < 100; tries++) {
            if (condition.getAsBoolean()) return;
            waitFor(100);
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /** Taps the shown view whose text is text (or, failing that, contains it), waiting up to 5 s for it to be laid out. */
    public void tapText(String text) {
        for (int tries = 0; ; tries++) {
            View view = find(root(), text, true);
            if (view == null) view = find(root(), text, false);
            if (view != null) {
                click(view);
                return;
            }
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
                if (tries == 50) throw notShown;
                waitFor(100);
            }
        }
    }

    public void type(String id, String text) {
        ((EditText) byId(id)).setText(text);
        settle();
    }

    /** Whether some shown view's text contains text. */
    public boolean shows(String text) {
        return find(root(), text, false) != null;
    }

    public View byId(String id) {
        Activity activity = current();
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        View view = res == 0 ? null : findShown(root(), res);
        if (view == null) throw new AssertionError("no shown view with id " + id);
        return view;
    }

    /** Saves the screen as NN-name.png and its shown text as NN-name.txt. */
    public File shot(String name) throws IOException {
        View page = current().getWindow().getDecorView();
        View root = root();
        int w = Math.max(page.getWidth(), 1), h = Math.max(page.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        page.draw(canvas);
        if (root != page) {
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        String base = String.format("%02d-%s", ++shots, name);
        File png = new File(out, base + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        StringBuilder text = new StringBuilder(current().getClass().getName()).append('\n');
        dump(root, text, 0);
        Files.write(new File(out, base + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return png;
    }

    /** The window on top: a shown dialog's, else the page's. */
    private View root() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    private void click(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : view).performClick();
        settle();
    }

    /** Shown and on screen (a pager's other pages are laid out beside the screen). */
    private static boolean shown(View view) {
        return view.isShown() && (!(view.getParent() instanceof View) || view.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    private static View find(View view, String text, boolean exact) {
        if (!shown(view)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        if (view instanceof TextView) {
            String shownText = String.valueOf(((TextView) view).getText());
            if (exact ? shownText.equals(text) : shownText.contains(text)) return view;
        }
        return null;
    }

    private static View findShown(View view, int id) {
        if (!shown(view)) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void dump(View view, StringBuilder into, int depth) {
        if (!shown(view)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.append("  ".repeat(Math.min(depth, 20)));
            if (view.getId() != View.NO_ID) {
                try {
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
