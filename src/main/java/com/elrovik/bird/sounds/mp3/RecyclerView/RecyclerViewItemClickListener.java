/*
 * Callbacks a list row's tap and long press report, with the view and its position.
 */
package com.elrovik.bird.sounds.mp3.RecyclerView;

import android.view.View;

public interface RecyclerViewItemClickListener {
    public void onClick(View view , int position);
    public void onLongClick(View view , int position);
}
