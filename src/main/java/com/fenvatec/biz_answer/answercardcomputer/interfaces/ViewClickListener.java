/*
 * Click callback that receives only the clicked view, with no position.
 */
package com.fenvatec.biz_answer.answercardcomputer.interfaces;

import android.view.View;

public interface ViewClickListener {
     void viewClickListener( View view  );
}
