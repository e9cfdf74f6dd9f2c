/*
 * A themeable view holder that only wraps the given view through BaseViewHolder.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

import theme.Themeable;

import widget.BaseViewHolder;

@SuppressLint("ViewConstructor")
public class ContentView extends BaseViewHolder implements Themeable {

    public ContentView(View view) {
        super(view);
    }
}
