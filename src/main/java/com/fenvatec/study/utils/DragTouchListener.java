/*
 * Makes a view follow the finger inside its parent by changing its translation. On down it records
 * the raw touch point and the current translation. Moves are ignored until the finger passes the
 * touch slop; after that each move sets the translation to the start plus the finger's offset,
 * clamped to the parent. On up the touch counts as a click or as the end of a drag. A cancel only
 * ends a drag. The callback listener is optional.
 */
package com.fenvatec.study.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 拖拽工具：让一个视图跟随手指在父布局内移动；没有移动的触摸算作点击。
 */
public class DragTouchListener implements View.OnTouchListener {

    /**
     * 拖拽过程回调
     */
    public interface OnDragListener {
        void onDragging(View view);

        void onClick(View view);

        void onDragFinish(View view);
    }

    private final View dragView;
    private OnDragListener onDragListener;
    /**
     * Raw screen coordinates are used because the view moves under the finger, which would shift
     * any view-local coordinates.
     */
    private float downRawX, downRawY;
    /**
     * The translation at down, so a new drag continues from where the previous one left the view.
     */
    private float startX, startY;
    /**
     * Once set, it stays set until up or cancel, so small moves later in the drag still move the
     * view.
     */
    private boolean dragging;

    public DragTouchListener(View dragView) {
        this.dragView = dragView;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = dragView.getTranslationX();
                startY = dragView.getTranslationY();
                dragging = false;
                // Consuming the down is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(dragView.getContext()).getScaledTouchSlop();
                // With a slop of 16 px, an offset of (10, 5) is ignored, while (10, 20) starts a
                // drag because one axis reaches the slop.
                if (!dragging && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return true;
                }
                dragging = true;
                moveTo(startX + dx, startY + dy);
                if (onDragListener != null) {
                    onDragListener.onDragging(dragView);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (onDragListener != null) {
                        onDragListener.onDragFinish(dragView);
                    }
                } else {
                    // The touch is consumed here, so the view's own click listener runs only
                    // through this call.
                    dragView.performClick();
                    if (onDragListener != null) {
                        onDragListener.onClick(dragView);
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch never counts as a click.
                if (dragging && onDragListener != null) {
                    onDragListener.onDragFinish(dragView);
                }
                dragging = false;
                return true;
            default:
                // Other actions, such as a second finger, are not consumed.
                return false;
        }
    }

    /**
     * Moves the view by translation, kept inside its parent's bounds.
     */
    private void moveTo(float tx, float ty) {
        if (dragView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) dragView.getParent();
            // The limits keep the view's edges inside the parent. With a parent 1000 px wide and a
            // view at left 100, right 300, tx lies in [-100, 700], so 800 becomes 700.
            float minX = -dragView.getLeft();
            float maxX = parent.getWidth() - dragView.getRight();
            float minY = -dragView.getTop();
            float maxY = parent.getHeight() - dragView.getBottom();
            // If the view is larger than its parent, maxX is less than minX and that axis is left
            // unclamped.
            if (maxX >= minX) tx = Math.max(minX, Math.min(tx, maxX));
            if (maxY >= minY) ty = Math.max(minY, Math.min(ty, maxY));
        }
        dragView.setTranslationX(tx);
        dragView.setTranslationY(ty);
    }
}
