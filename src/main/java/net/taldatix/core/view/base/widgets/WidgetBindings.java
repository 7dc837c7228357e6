/*
 * Static helpers that push values into views: spinner state, input types, backgrounds, images and
 * click listeners. A resource id of 0 or a blank url means there is nothing to set, and the method
 * returns leaving the view as it was. Images load asynchronously through Glide, into an ImageView
 * or, for a text view, into a target that fills only the left or right compound drawable slot.
 * Click listeners are wrapped by ClickDebouncer. Its single shared instance blocks clicks on every
 * debounced view for 300 ms after any one of them fires.
 */
package net.taldatix.core.view.base.widgets;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import domain.resource.Resource;
import app.util.FilterUtils;
import app.util.StringUtils;
import app.ui.helpers.DrawableHelper;

import java.util.List;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public abstract class WidgetBindings {

    public static void setAutoLinkMask(android.widget.TextView textView, int mask) {
        textView.setAutoLinkMask(mask);
    }

    public static void setBackgroundResourceIfSet(View view, int resourceId) {
        if (resourceId == 0) {
            return;
        }
        view.setBackgroundResource(resourceId);
    }

    public static void loadDrawableLeft(android.widget.TextView textView, int resourceId) {
        if (resourceId == 0) {
            return;
        }
        // The same resource serves as the placeholder shown while Glide loads it at the requested
        // 10 by 10 pixel size.
        Glide
                .with(textView.getContext())
                .load(resourceId)
                .apply(RequestOptions.placeholderOf(resourceId))
                .into(new LeftDrawableTarget(10, 10, textView));
    }

    public static void loadDrawableRight(android.widget.TextView textView, int resourceId) {
        if (resourceId == 0) {
            return;
        }
        // Same as loadDrawableLeft, but fills only the right slot.
        Glide
                .with(textView.getContext())
                .load(resourceId)
                .apply(RequestOptions.placeholderOf(resourceId))
                .into(new RightDrawableTarget(10, 10, textView));
    }

    public static void setSpinnerEnabled(Spinner spinner, boolean enabled) {
        spinner.setEnabled(enabled);
    }

    public static void setSpinnerItems(Spinner spinner, List<String> items) {
        // The adapter is built by DrawableHelper from the spinner's own context.
        spinner.setAdapter(DrawableHelper.createSpinnerAdapter(spinner.getContext(), items));
    }

    public static void setSpinnerSelection(Spinner spinner, int position) {
        spinner.setSelection(position);
    }

    public static void setInputTypeValue(MaterialEditText widget, int inputType) {
        widget.setInputType(inputType);
    }

    public static void loadImageResource(ImageView view, int resourceId) {
        if (resourceId == 0) {
            return;
        }
        Glide
                .with(view.getContext())
                .load(resourceId)
                .into(view);
    }

    public static void loadImageUrl(ImageView view, String url) {
        if (!StringUtils.isNotBlank(url)) {
            return;
        }
        Glide
                .with(view.getContext())
                .load(url)
                .into(view);
    }

    public static void loadImageWithFallback(ImageView view, Resource resource, int resourceId) {
        // The remote image from resource.describe() is used only when the resource is valid and
        // its description is not blank. Otherwise the local resource is shown, or nothing happens
        // if its id is 0.
        if (FilterUtils.isValid(resource) && StringUtils.isNotBlank(resource.describe())) {
            Glide
                    .with(view.getContext())
                    .load(resource.describe())
                    .apply(RequestOptions.placeholderOf(resourceId))
                    .into(view);
        } else {
            loadImageResource(view, resourceId);
        }
    }

    public static void loadImageCached(ImageView view, int resourceId) {
        if (resourceId == 0) {
            return;
        }
        Glide
                .with(view.getContext())
                .load(resourceId)
                .apply(RequestOptions.centerCropTransform())
                .into(view);
    }

    public static void loadImageCachedWithFallback(ImageView view, Resource resource, int resourceId) {
        if (FilterUtils.isValid(resource) && StringUtils.isNotBlank(resource.describe())) {
            Glide
                    .with(view.getContext())
                    .load(resource.describe())
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.placeholderOf(resourceId))
                    .into(view);
        } else {
            loadImageResource(view, resourceId);
        }
    }

    public static void setDebouncedClickListener(View view, OnClickListener onClickListener) {
        view.setOnClickListener(ClickDebouncer.debounce(onClickListener));
    }

    public static void setDebouncedClickListener(View view, OnClickListener onClickListener, boolean clickable) {
        setDebouncedClickListener(view, onClickListener);
        // Runs after setting the listener because setOnClickListener makes a view clickable.
        // Passing false keeps the listener but stops clicks.
        view.setClickable(clickable);
    }

    public static void setVisible(View view, boolean visible) {
        // Hidden views use GONE, so they take up no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
