package net.taldatix.core.view.base.widgets;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.v.j.c_2;

/**
 * Shows the placeholder passed to h and then the loaded drawable in the left slot, clearing the
 * other three slots.
 */
class LeftDrawableTarget extends c_2<Drawable> {

    final android.widget.TextView textView;

    LeftDrawableTarget(int tvw, int tvh, android.widget.TextView textView) {
        super(tvw, tvh);
        this.textView = textView;
    }

    @Override
    public void h(Drawable placeholder) {
        textView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
    }

}
