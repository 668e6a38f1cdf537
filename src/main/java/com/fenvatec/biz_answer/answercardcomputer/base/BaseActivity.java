/*
 * Base screen that fixes the startup order for subclasses and adds navigation, keyboard and
 * back-key behaviour. onCreate calls initWindows, installs either the ViewBinding root with its
 * toolbar as action bar or the layout from getLayId, then sets mContext and runs initView,
 * initData and adapter in that order, so those hooks can use the views and mContext. A touch
 * outside a focused EditText hides the soft keyboard, and the back key finishes the screen.
 */
package com.fenvatec.biz_answer.answercardcomputer.base;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_answer.answercardcomputer.views.KeyBoardLayout;
import com.fenvatec.biz_base.utils.ToolbarUtils;

/**
 * 基础Activity
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseView {


    /**
     * Set to this in onCreate after the content view, and cleared in onDestroy, so it is null
     * before onCreate and after destruction.
     */
    protected BaseActivity mContext;
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any content view is set, so window settings made there are in place before
        // the layout is installed.
        initWindows();
        if (getBinding() != null) {
            // A screen built on a ViewBinding shows its root, and its toolbar is the action bar,
            // so setTitle reaches the toolbar.
            setContentView(getBinding().getRoot());
            setSupportActionBar(getToolbar());
            ToolbarUtils.setMarqueeForToolbarTitleView(getToolbar());
        } else {
            // Subclasses without a binding must override getLayId to return a layout resource; the
            // default 0 is not one.
            setContentView(getLayId());
        }
        mContext = this;
        initView();
        initData();
        adapter();
    }

    /**
     * The screen's ViewBinding, made before super.onCreate; null for a screen that gives getLayId.
     */
    public VB getBinding() {
        return null;
    }

    /**
     * The toolbar inside getBinding()'s layout.
     */
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getLayId() {
        return 0;
    }

    @Override
    public void nextActivity(Class<?> clz, boolean close) {
        Intent intent = new Intent(this, clz);
        nextActivity(intent, close);
    }

    @Override
    public void nextActivity(Intent intent, boolean close) {
        // With close true the current screen is finished right after the start, so it leaves the
        // back stack.
        startActivity(intent);
        if (close) {
            finish();
        }
    }

    @Override
    public void nextActivity(Intent intent, int REQUEST_CODE) {
        ActivityResultLauncher<Intent> mActivityLuncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> result.getResultCode());
        mActivityLuncher.launch(intent);
    }

    @Override
    public void nextActivity(Class<?> clz, int flag) {
        Intent intent = new Intent(this, clz);
        intent.setFlags(flag);
        startActivity(intent);
    }

    public void nextActivityClose(Intent intent, int flag) {
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flag);
        startActivity(intent);
    }

    @Override
    public void setActivityResult(int resultCode, Intent intent) {
        setResult(resultCode, intent);
        finish();
    }

    /**
     * 自定义键盘监听
     */
    public void keyBordActive(KeyBoardLayout keyBoardLayout, ScrollView scrollView) {
        // Only the keyboard-shown event is handled; hiding the keyboard leaves the scroll position
        // as it is.
        keyBoardLayout.setKeyboardListener((isShow, keyboardHeight) -> {
            if (isShow) {
                scrollToBottom(scrollView, keyboardHeight);
            }
        });
    }

    private void scrollToBottom(ScrollView scrollView, int height) {
        // The scroll runs 100 ms later and goes to the absolute offset equal to the keyboard
        // height, not by that amount.
        scrollView.postDelayed(() -> {
            scrollView.smoothScrollTo(0, height);
        }, 100);
    }

    /**
     * 点击屏幕软键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, so this runs once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (v instanceof EditText) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                // Raw coordinates are screen-based, matching the field's global visible rect.
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // Dropping focusability clears the field's focus; re-enabling focus in touch
                    // mode lets a later tap focus it again.
                    v.setFocusable(false); // 隐藏后重新设置焦点
                    v.setFocusableInTouchMode(true);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is passed on in every case, so the touched view still receives it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled on key-down and returns true, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContext = null;
    }
}
