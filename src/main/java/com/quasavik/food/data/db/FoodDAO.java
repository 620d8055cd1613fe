/*
 * Room queries over the food table: counting rows, inserting, selecting by letter code or by
 * favourite flag, and setting one row's favourite flag.
 */
package com.quasavik.food.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.quasavik.food.data.model.Food;

import java.util.List;

@Dao
public interface FoodDAO {

    @Query("SELECT COUNT(*) FROM food")
    int getFoodCount();

    @Insert
    void insertFood(Food... foods);

    @Query("SELECT COUNT(*) FROM food WHERE char_code = :charCode")
    int getFoodCountByCharacter(int charCode);

    @Query("SELECT * FROM food WHERE char_code = :charCode")
    List<Food> getFoodByCharacter(int charCode);

    @Query("SELECT * FROM food WHERE is_favourite = :isFavourite")
    List<Food> getFavourite(boolean isFavourite);

    /**
     * An id that matches no row updates nothing, and no error is raised.
     */
    @Query("UPDATE food SET is_favourite = :isFavourite WHERE food_id = :foodId")
    void setFavourite(int foodId, boolean isFavourite);
}
