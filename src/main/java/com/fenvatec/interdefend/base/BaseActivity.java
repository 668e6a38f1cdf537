package com.fenvatec.interdefend.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 智能答辩页面的基类：setContentView(getLayId()) 之后依次调用 initView、initData。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mContext;
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayId());
        mContext = this;
        initView();
        initData();
    }

    public abstract int getLayId();

    public void initView() {
    }

    public abstract void initData();

    /**
     * Starts the page; close also finishes this one.
     */
    public void nextActivity(Intent intent, boolean close) {
        startActivity(intent);
        if (close) {
            finish();
        }
    }

    public void nextActivity(Class<?> clz, boolean close) {
        nextActivity(new Intent(this, clz), close);
    }
}
