/*
 * Shows a count as text, or an image in its place, inside the inflated count_view layout, with
 * setters to restyle each part. Each constructor stores the context and calls init, which inflates
 * the layout and caches the container, the text and the image; every setter relies on those cached
 * views. The size, border and colour setters work on the relCount container, whose background must
 * be a GradientDrawable or the casts fail. setImageInsteadOfText decides which child is visible,
 * and setCountImageDimension only works after the image has been made visible, so the order of
 * calls matters.
 */
package app.com.stackimageview.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.kartikp.stackimageview.R;

public class CountView extends RelativeLayout {
    private static final String TAG = CountView.class.getSimpleName();

    private RelativeLayout relCount;
    private TextView countText;
    private ImageView countImage;
    private View view = null;
    private Context context;

    public CountView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Removing all children first stops a repeated call from stacking a second copy of the layout.
     * Inflating with this as the root attaches the layout directly, and the returned view is this
     * layout itself.
     */
    public void init() {
        this.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.count_view, this);

        initView(view);
    }

    private void initView(View view) {
        relCount = (RelativeLayout) view.findViewById(R.id.relCount);
        countText = (TextView) view.findViewById(R.id.countText);
        countImage = (ImageView) view.findViewById(R.id.countImage);
    }

    /**
     * The value becomes both width and height in pixels, cut down by the int cast (48.7 becomes
     * 48). Only exactly zero is rejected with a log message, which leaves the size as it was.
     */
    public void setDimension(float wh) {
        if (wh != 0) {
            RelativeLayout.LayoutParams relCountParam = (RelativeLayout.LayoutParams) relCount.getLayoutParams();
            relCountParam.width = (int) wh;
            relCountParam.height = (int) wh;
            relCount.setLayoutParams(relCountParam);
        } else {
            Log.e(TAG, context.getString(R.string.dimen_cannot_be_null));
        }
    }

    /**
     * Changes the container's GradientDrawable in place; the argument called backgroundColor is
     * used as the stroke colour, and borderWidth is cut to whole pixels.
     */
    public void setBorderWidthColor(float borderWidth, int backgroundColor) {
        GradientDrawable gradientDrawable = (GradientDrawable) relCount.getBackground();
        gradientDrawable.setStroke((int) borderWidth, backgroundColor);
    }

    /**
     * Overrides View's version so that only the drawable's fill is recoloured and the background
     * is not replaced, which keeps the stroke set by setBorderWidthColor.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        GradientDrawable gradientDrawable = (GradientDrawable) relCount.getBackground();
        gradientDrawable.setColor(backgroundColor);
    }

    public void setText(String text) {
        countText.setText(text);
    }

    public void setTextSize(float size) {
        // The size is taken as raw pixels, not scaled sp.
        countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextColor(int colorId) {
        // The argument is used as a colour value, not resolved as a colour resource id.
        countText.setTextColor(colorId);
    }

    public void setTextFont(int fontId) {
        // If loading the font resource fails, the error is logged and the previous typeface stays.
        try {
            Typeface typeface = ResourcesCompat.getFont(getContext(), fontId);
            countText.setTypeface(typeface);
        } catch (Exception e) {
            Log.e(CountView.class.getSimpleName(), "Please provide valid FontId.");
        }
    }

    public void setImageInsteadOfText(boolean setImage) {
        if (setImage) {
            countImage.setVisibility(View.VISIBLE);
            countText.setVisibility(View.GONE);
        } else {
            countImage.setVisibility(View.GONE);
            countText.setVisibility(View.VISIBLE);
        }
    }

    public void setCountImageDimension(float wh) {
        // While the image is hidden the call does nothing, so call setImageInsteadOfText(true)
        // first.
        if (countImage.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams countImageParam = (RelativeLayout.LayoutParams) countImage.getLayoutParams();
            countImageParam.width = (int) wh;
            countImageParam.height = (int) wh;
            countImage.setLayoutParams(countImageParam);
        }
    }

    public void setCountImageSource(int drawable) {
        // Glide loads the drawable resource id into the image view.
        Glide.with(context).load(drawable).into(countImage);
    }

}
