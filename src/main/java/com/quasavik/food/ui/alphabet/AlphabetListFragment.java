/*
 * Fragment showing the letters as a five-column grid with search. onCreateView inflates and binds
 * the layout only once and keeps it in rootView. On every run it rebuilds the item list and
 * creates a fresh adapter. The options menu adds a search view whose text changes drive the
 * adapter's filter, while submitting only hides the keyboard. Items come from getAllItemList,
 * which gives each letter a char code and a color taken from ten random colors.
 */
package com.quasavik.food.ui.alphabet;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.quasavik.food.R;
import com.quasavik.food.base.BaseFragment;
import com.quasavik.food.common.UtilityHelper;
import com.quasavik.food.data.model.Item;

import java.util.ArrayList;
import java.util.List;

public class AlphabetListFragment extends BaseFragment{

    @BindView(R.id.recycler_view)
    RecyclerView rcCharacterList;

    View rootView;


    List<Item>  allItems;
    AlphabetListAdapter alphabetListAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // If the fragment's view is created again, the stored rootView is reused, so inflating and
        // binding happen only the first time; the lines after this block still run every time.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_alphabet_list, container, false);
            ButterKnife.bind(this, rootView);
        }

        // Without this call onCreateOptionsMenu is never invoked and no search view appears.
        setHasOptionsMenu(true);


        List<Item> itemList= getAllItemList();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        rcCharacterList.setHasFixedSize(true);
        rcCharacterList.setLayoutManager(gridLayoutManager);
        // Each run replaces the old adapter, so any filter in place is dropped and the full list
        // shows again.
        alphabetListAdapter = new AlphabetListAdapter(itemList, getActivity());
        rcCharacterList.setAdapter(alphabetListAdapter);




        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);

        final SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        // Retrieve the SearchView and plug it into SearchManager
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // This lets the expanded search view take the full width of the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                UtilityHelper.hideSoftKeyboard(getActivity());
                // Returning true marks the submit as handled, so the search view does not launch
                // its own search from the searchable info set above.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // getAllItemList sets allItems in onCreateView, so this guard only skips filtering
                // before that list exists.
                if (allItems != null && allItems.size() > 0) {
                    alphabetListAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });


    }


    private List<Item> getAllItemList() {

        // Ten colors are drawn once per call and reused by index, so several letters share a color
        // and the colors change each time the list is rebuilt.
        ColorGenerator generator = ColorGenerator.MATERIAL; // or use DEFAULT
        int[] colors = {generator.getRandomColor(), generator.getRandomColor(), generator.getRandomColor(), generator.getRandomColor(), generator.getRandomColor(), generator.getRandomColor(), generator.getRandomColor(), generator.getRandomColor(), generator.getRandomColor(), generator.getRandomColor()};
        allItems = new ArrayList<>();

        // The third argument is the char code the adapter looks foods up by. Letters run from 1 to
        // 30 in rows of five.
        allItems.add(new Item("က", colors[0], 1));
        allItems.add(new Item("ခ", colors[2], 2));
        allItems.add(new Item("ဂ", colors[3], 3));
        allItems.add(new Item("ဃ", colors[6], 4));
        allItems.add(new Item("င", colors[9], 5));

        allItems.add(new Item("စ", colors[7], 6));
        allItems.add(new Item("ဆ", colors[0], 7));
        allItems.add(new Item("ဇ", colors[2], 8));
        allItems.add(new Item("ဈ", colors[3], 9));
        allItems.add(new Item("ည", colors[6], 10));

        allItems.add(new Item("ဋ", colors[8], 11));
        allItems.add(new Item("ဌ", colors[7], 12));
        allItems.add(new Item("ဍ", colors[0], 13));
        allItems.add(new Item("ဎ", colors[2], 14));
        allItems.add(new Item("ဏ", colors[3], 15));

        allItems.add(new Item("တ", colors[1], 16));
        allItems.add(new Item("ထ", colors[8], 17));
        allItems.add(new Item("ဒ", colors[7], 18));
        allItems.add(new Item("ဓ", colors[0], 19));
        allItems.add(new Item("န", colors[2], 20));

        allItems.add(new Item("ပ", colors[5], 21));
        allItems.add(new Item("ဖ", colors[1], 22));
        allItems.add(new Item("ဗ", colors[8], 23));
        allItems.add(new Item("ဘ", colors[7], 24));
        allItems.add(new Item("မ", colors[0], 25));

        allItems.add(new Item("ယ", colors[4], 26));
        allItems.add(new Item("ရ", colors[5], 27));
        allItems.add(new Item("လ", colors[1], 28));
        allItems.add(new Item("ဝ", colors[8], 29));
        allItems.add(new Item("သ", colors[7], 30));

        // This entry has color -1 and char code 0, and it takes the first cell of the seventh row.
        // The letters with codes 31 to 34 fill the four cells after it.
        allItems.add(new Item("", -1, 0));
        allItems.add(new Item("ဟ", colors[4], 31));
        allItems.add(new Item("ဠ", colors[5], 32));
        allItems.add(new Item("အ", colors[1], 33));
        allItems.add(new Item("ဥ", colors[8], 34));

        return allItems;
    }

}
