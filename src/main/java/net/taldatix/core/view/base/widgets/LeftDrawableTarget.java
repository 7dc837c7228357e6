package net.taldatix.core.view.base.widgets;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Shows the placeholder passed to onLoadCleared and then the loaded drawable in the left slot, clearing the
 * other three slots.
 */
class LeftDrawableTarget extends CustomTarget<Drawable> {

    final android.widget.TextView textView;

    LeftDrawableTarget(int tvw, int tvh, android.widget.TextView textView) {
        super(tvw, tvh);
        this.textView = textView;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        textView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
    }

}
