/*
 * Callback that hands a view together with a text message.
 */
package com.fenvatec.biz_answer.answercardcomputer.interfaces;

import android.view.View;

public interface ViewStrListener {
     void strListener( View view, String msg  );
}
