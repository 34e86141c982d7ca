/*
 * Shows the skin thumbnails as a three-column grid. RecAdapter reads drawables from the
 * skins_display array and binds them to ViewHolders by position. Tapping a cell opens ViewActivity
 * with that adapter position as its POSITION extra, so an index into skins_display must name the
 * same skin in ViewActivity's skin_view array. Creating the view also casts the host to
 * SkinsActivity, so only that activity can host this fragment.
 */
package com.drabetia.cartoon;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class RecFragment extends Fragment {
    /**
     * Static and overwritten on every onCreateView, so it holds the most recently attached
     * SkinsActivity. onDestroyView clears it, so a finished activity is not kept.
     */
    public static SkinsActivity skinsActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.rec_view, container, false);
        recyclerView.setAdapter(new RecAdapter(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        // With three columns, eight skins fill two full rows and two cells of a third.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));

        skinsActivity = (SkinsActivity) getActivity();
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        skinsActivity = null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView item;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item, parent, false));
            item = itemView.findViewById(R.id.item);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = itemView.getContext();
                    Intent intent = new Intent(context, ViewActivity.class);
                    // getAdapterPosition gives the holder's current list position, which
                    // ViewActivity reads as the skin index; the fourth cell sends 3.
                    intent.putExtra(ViewActivity.POSITION, getAdapterPosition());
                    context.startActivity(intent);
                    // showADS runs right after startActivity and needs ViewActivity.LoadAd to have
                    // run earlier.
                    ViewActivity.showADS();
                }
            });
        }
    }

    public static class RecAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Static, so it holds the length of the array read by the most recently created adapter,
         * and every adapter instance reports that count.
         */
        private static int LENGTH;
        TypedArray skinArray;
        public RecAdapter(Context context) {
            Resources resources = context.getResources();
            skinArray = resources.obtainTypedArray(R.array.skins_display);
            RecAdapter.LENGTH = skinArray.length();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // The TypedArray stays open for the adapter's life because each bind reads a
                // drawable from it by position.
                holder.item.setImageDrawable(skinArray.getDrawable(position));
        }

        @Override
        public int getItemCount() {
            return LENGTH;
        }
    }

}
