/*
 * Binds Content entries to grid cells showing a title and thumbnail, and starts a game when a
 * cell's play image is tapped. The tap runs a bounce animation; only when it ends does the adapter
 * call AdsUtils.showVideoAds and then start PlayingActivity with the entry's Content as the "link"
 * extra. It keeps two lists: the one passed in, which is displayed and rewritten by filtering, and
 * a private copy made at construction that filtering always searches. Because the displayed list
 * is the caller's own object, filtering also changes the list the activity holds.
 */
package com.callemex.legendsfutballl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyView> implements Filterable {
    Context context;
    Activity activity;
    /**
     * The caller's list itself, not a copy; getItemCount and binding read it, and publishResults
     * clears and refills it.
     */
    private ArrayList<Content> contentArrayListFiltered;
    /**
     * Snapshot of the full list taken at construction; items added to the caller's list later
     * never appear in filter results.
     */
    private ArrayList<Content> contentArrayList;
    Animation myAnim;

    public GameAdapter(Activity activity, ArrayList<Content> contentArrayListFiltered) {
        this.activity = activity;
        this.contentArrayListFiltered = contentArrayListFiltered;
        this.context = activity;
        // Separate copy so filtering never clears the source list
        this.contentArrayList = new ArrayList<>(contentArrayListFiltered);
    }

    public class MyView extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView, imagePlay;

        public MyView(View view) {
            super(view);
            textView = view.findViewById(R.id.textCategoryName);
            imageView = view.findViewById(R.id.image_video);
            imagePlay = view.findViewById(R.id.image_play);
        }
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_item, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {


        holder.textView.setText(contentArrayListFiltered.get(position).getTitle());

        try {
            // Glide loads the thumbnail as a bitmap; any exception while building the request is
            // swallowed, leaving the cell's image as it was.
            String url = contentArrayListFiltered.get(position).getThumbnail();
            Glide.with(context)
                    .asBitmap()
                    .load(new GlideUrl(url))
                    .into(holder.imageView);
        } catch (Exception er) {

        }
        holder.imagePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh animation is loaded on each tap and stored in the shared myAnim field.
                myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce_item);

                double mAmplitude = 0.1;
                double mFrequency = 20;
                // Amplitude 0.1 and frequency 20 give a quick wobble that settles fast;
                // MyBounceInterpolator holds the curve.
                MyBounceInterpolator interpolator = new MyBounceInterpolator(mAmplitude, mFrequency);
                myAnim.setInterpolator(interpolator);
                v.startAnimation(myAnim);
                myAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The ad call comes before startActivity, and showVideoAds does nothing
                        // when offline or when ads are off, so navigation still proceeds.
                        AdsUtils.showVideoAds(activity);
                        Intent intent = new Intent(context, PlayingActivity.class);
                        // position is the value captured at bind time and indexes the displayed,
                        // possibly filtered, list.
                        intent.putExtra("link", contentArrayListFiltered.get(position).getContent());
                        context.startActivity(intent);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        return contentArrayListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return titleFilter;
    }

    private Filter titleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<Content> filteredList = new ArrayList<>();

            // An empty or null query restores every item from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(contentArrayList);

            } else {
                // Matching is a case-insensitive substring test on the trimmed query; for example
                // "  Goal" becomes "goal" and matches the title "Golden Goal". Items with a null
                // title never match a non-empty query.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Content item : contentArrayList) {
                    if (item.getTitle() != null && item.getTitle().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // performFiltering runs off the main thread and this runs on it, so the shared
            // displayed list is changed only here, followed by a full refresh.
            contentArrayListFiltered.clear();
            contentArrayListFiltered.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
