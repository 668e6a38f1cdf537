/*
 * Watches every global layout of its window while attached: onAttachedToWindow registers
 * checkKeyboard and onDetachedFromWindow removes it. Each layout pass compares the visible display
 * frame with the root view's height. The last result is cached in isKeyboardShown and
 * keyboardHeight, and the listener hears only about changes to either, so repeated layouts with
 * the keyboard unchanged stay silent.
 */
package com.fenvatec.biz_answer.answercardcomputer.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * FrameLayout that reports when the soft keyboard opens or closes, with the keyboard's height,
 * measured from the window's visible area.
 */
public class KeyBoardLayout extends FrameLayout {

    /**
     * Called when the keyboard is shown or hidden; keyboardHeight is 0 when hidden.
     */
    public interface KeyboardListener {
        void onKeyboardStateChanged(boolean isShow, int keyboardHeight);
    }

    private KeyboardListener keyboardListener;
    private boolean isKeyboardShown = false;
    private int keyboardHeight = 0;

    /**
     * Held in a field so that the same instance is removed on detach; a fresh this::checkKeyboard
     * would be a different object and would stay registered.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    public KeyBoardLayout(Context context) {
        super(context);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public boolean isKeyboardShown() {
        return isKeyboardShown;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getRootView().getHeight();
        // Example: a root height of 2400 and a visible bottom of 1500 leave 900 hidden, more than
        // 600, so the keyboard counts as shown with height 900; 100 hidden reports it as hidden
        // with height 0.
        int hidden = screenHeight - visible.bottom;
        // Anything that covers more than a quarter of the screen is taken as the keyboard.
        boolean shown = screenHeight > 0 && hidden > screenHeight / 4;
        int height = shown ? hidden : 0;
        if (shown != isKeyboardShown || height != keyboardHeight) {
            isKeyboardShown = shown;
            keyboardHeight = height;
            if (keyboardListener != null) {
                keyboardListener.onKeyboardStateChanged(shown, height);
            }
        }
    }
}
