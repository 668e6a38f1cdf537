/*
 * Binds the nine text views of the item_recycler_computer_result layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both routes end in bind, which looks up every required child
 * by id and only then builds the instance through the private constructor. The fields are final,
 * so a binding keeps pointing at one view tree for its whole life. A layout missing any of the
 * nine ids is rejected with an exception instead of yielding a partial binding.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class ItemRecyclerComputerResultBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object that was passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvRightRate;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreAll;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUn;

    /**
     * Only bind calls this, after checking every view for null, so each field is non-null from
     * construction on.
     */
    private ItemRecyclerComputerResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvError,
            @NonNull TextView tvRight, @NonNull TextView tvRightRate, @NonNull TextView tvScore,
            @NonNull TextView tvScoreAll, @NonNull TextView tvType, @NonNull TextView tvUn) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvError = tvError;
        this.tvRight = tvRight;
        this.tvRightRate = tvRightRate;
        this.tvScore = tvScore;
        this.tvScoreAll = tvScoreAll;
        this.tvType = tvType;
        this.tvUn = tvUn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerComputerResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved against any
        // container; the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerComputerResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params resolve against it, but attaching is
        // left to the next step. When attachToParent is true, parent must be non-null, or addView
        // fails with a NullPointerException.
        View root = inflater.inflate(R.layout.item_recycler_computer_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerComputerResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so when a view is absent the break leaves id naming
        // that view. For example, if tv_1 and tv_2 are found but tv_error is not, the exception
        // names tv_error and the six later ids are never looked up.
        missingId: {
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_right_rate;
            TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRightRate == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_all;
            TextView tvScoreAll = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreAll == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_un;
            TextView tvUn = ViewBindings.findChildViewById(rootView, id);
            if (tvUn == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new ItemRecyclerComputerResultBinding((LinearLayout) rootView, tv1, tv2,
                    tvError, tvRight, tvRightRate, tvScore, tvScoreAll, tvType, tvUn);
        }
        // Turns the numeric id of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
