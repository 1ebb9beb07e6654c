/*
 * Fills a fixed title-and-body layout with text that the subclass supplies. getLayoutResId selects
 * the layout, and setupView copies getDialogTitle and getDialogBody into the two text views, which
 * must already be bound when it runs.
 */
package com.dalvilia.jotrack.views.fragments.dialogs.base;

import android.widget.TextView;

import butterknife.BindView;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;

public abstract class SimpleRoundedDialogFragment extends RoundedDialogFragment implements SimpleRoundedDialog.View {

    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.body_text_view)
    TextView bodyTextView;

    @Override
    public void dismissDialog() {
        dismiss();
    }

    protected abstract String getDialogTitle();

    protected abstract String getDialogBody();

    @Override
    public void setupView() {
        titleTextView.setText(getDialogTitle());
        bodyTextView.setText(getDialogBody());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.simple_rounded_dialog_fragment_layout;
    }

}
