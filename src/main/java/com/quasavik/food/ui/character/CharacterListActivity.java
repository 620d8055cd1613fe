/*
 * Lists the food pairs for one letter. A caller builds the intent with newIntent, passing the
 * letter's char code and name. onCreate shows the name as the toolbar title with Up enabled and
 * queries the DAO on the main thread. The rows go to an anonymous FavouriteListAdapter whose
 * loadData re-runs the same letter query.
 */
package com.quasavik.food.ui.character;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.quasavik.food.R;
import com.quasavik.food.base.BaseActivity;
import com.quasavik.food.data.db.AppDatabase;
import com.quasavik.food.data.db.FoodDAO;
import com.quasavik.food.data.model.Food;
import com.quasavik.food.ui.favourite.FavouriteListAdapter;

import java.util.List;

/**
 * The food pairs of one letter, drawn like the favourites; a row's heart marks or unmarks it.
 */
public class CharacterListActivity extends BaseActivity {
    private static final String EXTRA_CHAR_CODE = "char_code";
    private static final String EXTRA_NAME = "name";

    /**
     * Build intents only through this method, so the extra keys match the ones onCreate reads.
     */
    public static Intent newIntent(Context context, int charCode, String name) {
        return new Intent(context, CharacterListActivity.class)
                .putExtra(EXTRA_CHAR_CODE, charCode)
                .putExtra(EXTRA_NAME, name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra(EXTRA_NAME));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must keep this order. Up then goes back through BaseActivity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without the extra the code is 0, the blank spacer's code, and no pair in AppData uses
        // it.
        int charCode = getIntent().getIntExtra(EXTRA_CHAR_CODE, 0);
        FoodDAO foodDAO = AppDatabase.getDatabase(this).getFoodDAO();
        RecyclerView rcCharacterList = findViewById(R.id.recycler_view);
        rcCharacterList.setLayoutManager(new LinearLayoutManager(this));
        rcCharacterList.setAdapter(new FavouriteListAdapter(foodDAO.getFoodByCharacter(charCode),
                rcCharacterList, findViewById(R.id.tv_empty_list), this) {
            // A heart reloads the letter's foods, so a row stays with its new icon.
            @Override
            protected List<Food> loadData() {
                // Captures the effectively final locals charCode and foodDAO, so each reload asks
                // for the same letter.
                return foodDAO.getFoodByCharacter(charCode);
            }
        });
    }
}
