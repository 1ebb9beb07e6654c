// Stand-in for AwesomeDialog's AwesomeInfoDialog (library not served by any registry): a dialog
// with an icon in a coloured circle, a title, a message and one positive button that dismisses
// the dialog and runs its Closure. Colours are resource ids.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeInfoDialog {

    private final Context context;
    private final Dialog dialog;
    private final ImageView icon;
    private final GradientDrawable circle = new GradientDrawable();
    private final TextView title;
    private final TextView message;
    private final Button positiveButton;
    private final GradientDrawable buttonBackground = new GradientDrawable();
    private Closure positiveClosure;

    public AwesomeInfoDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        circle.setShape(GradientDrawable.OVAL);
        icon = new ImageView(context);
        icon.setBackground(circle);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        root.addView(icon, new LinearLayout.LayoutParams(dp(72), dp(72)));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad, 0, 0);
        root.addView(title, wrap());

        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad / 2, 0, pad);
        root.addView(message, wrap());

        buttonBackground.setCornerRadius(dp(4));
        // Only a positive button is built here, while the library's AwesomeInfoDialog also offers
        // negative and neutral buttons.
        positiveButton = new Button(context);
        positiveButton.setBackground(buttonBackground);
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (positiveClosure != null) positiveClosure.exec();
        });
        root.addView(positiveButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
    }

    public AwesomeInfoDialog setTitle(int titleRes) {
        title.setText(titleRes);
        return this;
    }

    public AwesomeInfoDialog setMessage(int messageRes) {
        message.setText(messageRes);
        return this;
    }

    public AwesomeInfoDialog setColoredCircle(int colorRes) {
        circle.setColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public AwesomeInfoDialog setDialogIconAndColor(int iconRes, int colorRes) {
        icon.setImageResource(iconRes);
        icon.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
        return this;
    }

    public AwesomeInfoDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AwesomeInfoDialog setPositiveButtonText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public AwesomeInfoDialog setPositiveButtonbackgroundColor(int colorRes) {
        buttonBackground.setColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public AwesomeInfoDialog setPositiveButtonTextColor(int colorRes) {
        positiveButton.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public AwesomeInfoDialog setPositiveButtonClick(Closure closure) {
        positiveClosure = closure;
        return this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }

    private LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
