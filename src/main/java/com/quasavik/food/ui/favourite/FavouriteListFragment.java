/*
 * Lists the foods whose favourite flag is set. The list is read from the database each time the
 * view is created, so marks made elsewhere appear only after the fragment is rebuilt. The fragment
 * also adds a search box to the host's toolbar: each text change feeds the adapter's filter, and a
 * submit only hides the keyboard.
 */
package com.quasavik.food.ui.favourite;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasavik.food.R;
import com.quasavik.food.base.BaseFragment;
import com.quasavik.food.common.UtilityHelper;
import com.quasavik.food.data.db.AppDatabase;

/**
 * The favourite foods, with a search box that filters them by main food.
 */
public class FavouriteListFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by the search listener, which filters whichever adapter the
     * latest view created.
     */
    FavouriteListAdapter favouriteListAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favourite_list, container, false);
        // Without this call the fragment's onCreateOptionsMenu is never called, and no search box
        // appears.
        setHasOptionsMenu(true);

        RecyclerView rcFavouriteList = rootView.findViewById(R.id.recycler_view);
        rcFavouriteList.setLayoutManager(new LinearLayoutManager(getContext()));
        favouriteListAdapter = new FavouriteListAdapter(AppDatabase.getDatabase(getContext()).getFoodDAO().getFavourite(true),
                rcFavouriteList, rootView.findViewById(R.id.tv_empty_list), getActivity());
        rcFavouriteList.setAdapter(favouriteListAdapter);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                UtilityHelper.hideSoftKeyboard(getActivity());
                // Returning true marks the submit as handled, so the search view takes no further
                // action of its own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                favouriteListAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }
}
