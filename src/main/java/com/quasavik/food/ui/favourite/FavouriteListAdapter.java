/*
 * Feeds Food rows to a RecyclerView, with a heart toggle and a search over the main food name. Two
 * lists are kept: foodList is the full set, and foodListFiltered is the set the RecyclerView
 * shows. Both start as the same list. The filter replaces only the shown list. A heart tap writes
 * to the database, then reloads both lists through loadData. changeListStatus switches between the
 * RecyclerView and the empty-list TextView whenever the full list changes.
 */
package com.quasavik.food.ui.favourite;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasavik.food.R;
import com.quasavik.food.common.Rabbit;
import com.quasavik.food.data.SharedPreferenceManager;
import com.quasavik.food.data.db.AppDatabase;
import com.quasavik.food.data.model.Food;

import java.util.ArrayList;
import java.util.List;

public class FavouriteListAdapter extends RecyclerView.Adapter<FavouriteListAdapter.ViewHolder>
        implements Filterable {

    /**
     * Full set that searches run over; setData replaces it after each heart tap.
     */
    private List<Food> foodList;
    /**
     * Rows actually displayed; getItemCount and onBindViewHolder read this list, so adapter
     * positions index into it.
     */
    private List<Food> foodListFiltered;
    private TextView tvEmptyList;
    private RecyclerView rcCharacterList;
    private Activity mActivity;

    public FavouriteListAdapter(List<Food> foodList, RecyclerView rcCharacterList, TextView tvEmptyList, Activity activity) {
        this.rcCharacterList = rcCharacterList;
        this.tvEmptyList = tvEmptyList;
        this.foodList = foodList;
        this.mActivity = activity;
        // Same reference at first, so every row shows until a filter publishes a narrower list.
        this.foodListFiltered = foodList;
        // Run here so the empty message or the list is shown correctly before any data change.
        changeListStatus();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_character, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final Food food = foodListFiltered.get(position);
        viewHolder.tvMainFood.setText(food.getMainFood());
        viewHolder.tvCombineFood.setText(food.getCombineFood());
        viewHolder.tvStatus.setText(food.getStatus());
        viewHolder.cardView.setOnClickListener(v -> {
        });
        viewHolder.ivFavourite.setOnClickListener(v -> {
            // The database gets the negated flag first, then the in-memory Food is flipped to
            // match, so the icon set next reflects the new state; e.g. a row with favourite true
            // is stored as false and shows ic_like.
            AppDatabase.getDatabase(mActivity).getFoodDAO().setFavourite(food.getFoodId(), !food.isFavourite());
            food.setFavourite(!food.isFavourite());
            viewHolder.ivFavourite.setImageDrawable(mActivity.getResources().getDrawable(food.isFavourite() ? R.drawable.ic_liked : R.drawable.ic_like));
            // Reloads both lists from loadData, here the current favourites, so an unliked row
            // drops out; any narrowing from an earlier search is replaced by the full reloaded
            // list.
            setData();
            notifyDataSetChanged();
        });
        // Set on every bind because row holders are recycled and may still show the icon of an
        // earlier row.
        viewHolder.ivFavourite.setImageDrawable(mActivity.getResources().getDrawable(food.isFavourite() ? R.drawable.ic_liked : R.drawable.ic_like));

        // Status code 3 gets the red border and status background; every other code gets the
        // danger ones.
        if (food.getStatusCode() == 3) {
            viewHolder.relativeLayout.setBackground(mActivity.getBaseContext()
                    .getResources().getDrawable(R.drawable.bg_left_border_death));
            viewHolder.tvStatus.setBackground(mActivity.getBaseContext()
                    .getResources().getDrawable(R.drawable.bg_food_status_red));
        } else {
            viewHolder.relativeLayout.setBackground(mActivity.getBaseContext()
                    .getResources().getDrawable(R.drawable.bg_left_border_danger));
            viewHolder.tvStatus.setBackground(mActivity.getBaseContext()
                    .getResources().getDrawable(R.drawable.bg_food_status));
        }
    }

    private void setData() {
        // Both fields point at the same fresh list, so the shown rows and the searched rows agree
        // again.
        this.foodListFiltered = this.foodList = loadData();
        changeListStatus();
    }

    /**
     * The rows that a heart's tap reloads: the favourites here, a letter's foods in
     * CharacterListActivity.
     */
    protected List<Food> loadData() {
        return AppDatabase.getDatabase(mActivity).getFoodDAO().getFavourite(true);
    }

    private void changeListStatus() {
        // Tests the full list rather than the shown one, so a search with no matches leaves an
        // empty RecyclerView visible instead of the empty message.
        if (this.foodList.size() > 0) {
            rcCharacterList.setVisibility(View.VISIBLE);
            tvEmptyList.setVisibility(View.GONE);
        } else {
            rcCharacterList.setVisibility(View.GONE);
            // The same literal is used either way; when the saved font flag is not Unicode it is
            // passed through Rabbit.uni2zg first.
            tvEmptyList.setText(SharedPreferenceManager.isUnicode(mActivity) ?
                    "\u1019\u103e\u1010\u103a\u101e\u102c\u1038\u1011\u102c\u1038\u101e\u1031\u102c \u1021\u1005\u102c\u1038\u1021\u101e\u1031\u102c\u1000\u103a\u1019\u103b\u102c\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b !" :
                    Rabbit.uni2zg("\u1019\u103e\u1010\u103a\u101e\u102c\u1038\u1011\u102c\u1038\u101e\u1031\u102c \u1021\u1005\u102c\u1038\u1021\u101e\u1031\u102c\u1000\u103a\u1019\u103b\u102c\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b !"));
            tvEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return foodListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Case-insensitive substring match on the main food only, so "ab" matches "CAB".
                // An empty query restores the full list. This runs on Filter's worker thread, so
                // the shown list is left to publishResults.
                String charString = charSequence.toString();
                List<Food> resultList;
                if (charString.isEmpty()) {
                    // An empty query hands back the foodList reference itself rather than a copy.
                    resultList = foodList;
                } else {
                    List<Food> filteredList = new ArrayList<>();
                    for (Food row : foodList) {
                        if (row.getMainFood().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter delivers results on the UI thread, so swapping the shown list and
                // notifying here is in step with the RecyclerView.
                foodListFiltered = (ArrayList<Food>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.tv_main_food)
        TextView tvMainFood;
        @BindView(R.id.tv_combine_food)
        TextView tvCombineFood;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.relative_layout)
        RelativeLayout relativeLayout;
        @BindView(R.id.iv_favourite)
        ImageView ivFavourite;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Creates FavouriteListAdapter$ViewHolder_ViewBinding, which fills the six @BindView
            // fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
