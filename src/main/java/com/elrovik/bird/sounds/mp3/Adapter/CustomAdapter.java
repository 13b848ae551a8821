package com.elrovik.bird.sounds.mp3.Adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrovik.bird.sounds.mp3.MediaPlayer.MediaPlayerClass;
import com.elrovik.bird.sounds.mp3.Model.Animal;
import com.elrovik.bird.sounds.mp3.R;
import com.elrovik.bird.sounds.mp3.RecyclerView.RecyclerViewItemClickListener;

import java.util.List;

/**
 * The rows of a tab, image and name; a tap or a long press on a row plays its sound, or stops the
 * one that plays.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> implements RecyclerViewItemClickListener {

    /**
     * countLike[0] is 1 while a sound plays, else 0; the tabs set it back to 0 when they stop it.
     */
    public static int[] countLike = new int[1];
    private List<Animal> animalList;
    private Context context;

    /**
     * tab, 1 to 4, tells which tab the adapter serves; the rows do not depend on it.
     */
    public CustomAdapter(List<Animal> animalList, Context context, int tab) {
        this.animalList = animalList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Animal animal = animalList.get(position);
        holder.imageView.setImageResource(animal.getImageResource());
        holder.textView.setText(animal.getName());
    }

    @Override
    public int getItemCount() {
        return animalList.size();
    }

    @Override
    public void onClick(View view, int position) {
        if (countLike[0] == 0) {
            // The player it replaces is done with; a device holds only a few at once.
            MediaPlayerClass.mediaPlayer.release();
            MediaPlayerClass.mediaPlayer = MediaPlayer.create(context, animalList.get(position).getSoundResource());
            MediaPlayerClass.mediaPlayer.setOnCompletionListener(mp -> countLike[0] = 0);
            MediaPlayerClass.mediaPlayer.start();
            countLike[0] = 1;
        } else {
            MediaPlayerClass.mediaPlayer.stop();
            countLike[0] = 0;
        }
    }

    @Override
    public void onLongClick(View view, int position) {
        onClick(view, position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(v -> onClick(v, getAdapterPosition()));
            itemView.setOnLongClickListener(v -> {
                onLongClick(v, getAdapterPosition());
                return true;
            });
        }
    }
}
