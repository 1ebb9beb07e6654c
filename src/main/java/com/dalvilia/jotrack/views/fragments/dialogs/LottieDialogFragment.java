/*
 * Dialog that inflates dialog_lottie and gives its window a transparent background, so only the
 * layout's own content is visible. It reads no arguments and holds no state.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dalvilia.jotrack.R;

import java.util.Objects;

public class LottieDialogFragment extends DialogFragment {
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public LottieDialogFragment() {
    }

    /**
     * An empty argument Bundle is attached so later getArguments calls return non-null.
     */
    public static LottieDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        LottieDialogFragment fragment = new LottieDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_lottie, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both requireNonNull calls make a missing dialog or window fail at once with a
        // NullPointerException, instead of failing later.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    }
}
