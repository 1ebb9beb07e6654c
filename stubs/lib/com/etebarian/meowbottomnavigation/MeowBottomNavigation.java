// Stand-in for the MeowBottomNavigation library (not served by any registry): a horizontal bar
// with one icon per added Model. Tapping an item shows it and calls the click listener; tapping
// the shown item calls the reselect listener. The shown item is drawn fully opaque, the others
// faded.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MeowBottomNavigation extends LinearLayout {

    private static final float UNSELECTED_ALPHA = 0.4f;

    public interface Listener {
        void onItem(Model model);
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> views = new ArrayList<>();
    private int selectedId = -1;
    private Listener clickListener;
    private Listener showListener;
    private Listener reselectListener;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void add(Model model) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(model.icon);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setAlpha(model.id == selectedId ? 1f : UNSELECTED_ALPHA);
        view.setOnClickListener(v -> onItemClicked(model));
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        models.add(model);
        views.add(view);
    }

    public void show(int id, boolean enableAnimation) {
        selectedId = id;
        Model shown = null;
        for (int i = 0; i < models.size(); i++) {
            boolean selected = models.get(i).id == id;
            if (selected) shown = models.get(i);
            float alpha = selected ? 1f : UNSELECTED_ALPHA;
            // The library animates the chosen icon up into a curved bump in the bar, but this stub
            // changes only the icons' opacity.
            if (enableAnimation) views.get(i).animate().alpha(alpha).start();
            else views.get(i).setAlpha(alpha);
        }
        if (shown != null && showListener != null) showListener.onItem(shown);
    }

    public void setOnClickMenuListener(Listener listener) {
        clickListener = listener;
    }

    public void setOnShowListener(Listener listener) {
        showListener = listener;
    }

    public void setOnReselectListener(Listener listener) {
        reselectListener = listener;
    }

    private void onItemClicked(Model model) {
        if (model.id == selectedId) {
            if (reselectListener != null) reselectListener.onItem(model);
            return;
        }
        show(model.id, true);
        if (clickListener != null) clickListener.onItem(model);
    }
}
