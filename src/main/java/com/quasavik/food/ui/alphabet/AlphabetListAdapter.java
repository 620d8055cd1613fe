/*
 * Recycler adapter for the letter grid. Each row draws a round badge from an Item's name and
 * color. A tap opens the food list for that letter only if the database holds foods with its char
 * code, and otherwise shows a warning toast. The adapter keeps the full list and a shown list; the
 * filter swaps the shown list for items that match the search text. Binding and the item count
 * both read the shown list.
 */
package com.quasavik.food.ui.alphabet;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.quasavik.food.R;
import com.quasavik.food.data.SharedPreferenceManager;
import com.quasavik.food.data.db.AppDatabase;
import com.quasavik.food.data.model.Item;
import com.quasavik.food.ui.character.CharacterListActivity;
import com.quasavik.food.ui.widgets.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class AlphabetListAdapter extends RecyclerView.Adapter<AlphabetListAdapter.ViewHolder> implements Filterable {
    private List<Item> itemList;
    private List<Item> itemListFiltered;
    private Activity mActivity;

    /**
     * Both fields start as the same list object, so until a filter runs the adapter shows every
     * item in the given order.
     */
    AlphabetListAdapter(List<Item> itemList, Activity mActivity) {
        this.itemList = itemList;
        this.mActivity = mActivity;
        this.itemListFiltered = itemList;
    }

    @NonNull
    @Override
    public AlphabetListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alphabet, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull AlphabetListAdapter.ViewHolder holder, int position) {
        // Positions refer to the filtered list, so they index what is shown rather than the full
        // list.
        final Item item = itemListFiltered.get(position);
        TextDrawable drawable = TextDrawable.builder().buildRound(item.getName(), item.getColorCode());
        holder.ivAlphabet.setImageDrawable(drawable);
        // The listener captures this row's item, so rebinding a recycled holder replaces it with a
        // listener for the new item.
        holder.cardView.setOnClickListener(view -> {
                AppDatabase appDatabase = AppDatabase.getDatabase(mActivity);
                // The count query runs on the UI thread at every tap. A count of 0 takes the
                // warning branch instead of opening an empty list.
                if (appDatabase.getFoodDAO().getFoodCountByCharacter(item.getCharCode()) > 0) {
                    mActivity.startActivity(CharacterListActivity.newIntent(mActivity, item.getCharCode(), item.getName()));
                } else {
                    // The warning text is chosen by the same Unicode preference used elsewhere,
                    // with one string for each encoding.
                    showWarning(SharedPreferenceManager.isUnicode(mActivity)
                            ? "\u1019\u103e\u1010\u103a\u1010\u1019\u103a\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b"
                            : "\u1019\u103d\u1010\u1039\u1010\u1019\u1039\u1038 \u1019\u101b\u103d\u102d\u1031\u101e\u1038\u1015\u102b");
                }
        });
    }

    protected void showWarning(String message) {
        CustomToast ctoast = new CustomToast(mActivity);
        ctoast.setText(message, 1);
        ctoast.show();
    }

    @Override
    public int getItemCount() {
        return itemListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence textFilter) {
                // performFiltering runs on Filter's worker thread and publishResults on the UI
                // thread, so only publishResults replaces the shown list. An empty query restores
                // the full list. Anything else keeps items whose name contains it, ignoring case.
                String filterString = textFilter.toString();
                List<Item> resultList;
                if (filterString.isEmpty()) {
                    resultList = itemList;
                } else {
                    List<Item> filteredList = new ArrayList<>();
                    for (Item row : itemList) {
                        // Both sides are lowercased every time, so a query of "AB" matches a name
                        // of "xab".
                        if (row.getName().toLowerCase().contains(filterString.toLowerCase())) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This replaces the shown list and redraws every row. itemList is never changed,
                // so clearing the query brings back the full list.
                itemListFiltered = (ArrayList<Item>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Row holder; ButterKnife fills both fields from the row view as soon as the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_alphabet)
        ImageView ivAlphabet;

        @BindView(R.id.card_view)
        CardView cardView;


        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
