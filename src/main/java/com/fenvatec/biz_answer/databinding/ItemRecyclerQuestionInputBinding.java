/*
 * Binds the item_recycler_question_input layout, a ConstraintLayout root with one required
 * EditText. inflate creates the tree and passes it to bind, which throws if the EditText is
 * absent.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class ItemRecyclerQuestionInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etJdAnswerCard;

    private ItemRecyclerQuestionInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etJdAnswerCard) {
        this.rootView = rootView;
        this.etJdAnswerCard = etJdAnswerCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerQuestionInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerQuestionInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation by addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_question_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerQuestionInputBinding bind(@NonNull View rootView) {

        int id = R.id.et_jd_answer_card;
        EditText etJdAnswerCard = ViewBindings.findChildViewById(rootView, id);
        // A single lookup needs no labeled block; the missing id is turned into its resource name
        // and thrown directly.
        if (etJdAnswerCard == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException if the root is not a ConstraintLayout.
        return new ItemRecyclerQuestionInputBinding((ConstraintLayout) rootView, etJdAnswerCard);
    }
}
