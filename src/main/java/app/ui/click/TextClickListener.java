/*
 * Callback contract for a view reporting a click on a text element.
 */
package app.ui.click;

import android.view.View;

public interface TextClickListener
{
    void textMaterialClick(View view);

}
