/*
 * Room entity for the "food" table. Each row pairs a main food with a combine food, plus a status
 * text, a status code, a favourite flag and a char code. Room builds rows through the no-argument
 * constructor and the setters, because both argument constructors are marked to be ignored. App
 * code uses those constructors to create new rows. The alphabet screen's lookup counts rows by
 * this char code, matching the numbers 1 to 34 it gives its letters.
 */
package com.quasavik.food.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "food")
public class Food {

    /**
     * Both argument constructors leave this at 0, so Room assigns the next id when the row is
     * inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "food_id")
    private int foodId;

    @ColumnInfo(name = "status_code")
    private int statusCode;

    @ColumnInfo(name = "char_code")
    private int charCode;

    /**
     * Room stores this boolean as an integer column holding 0 or 1.
     */
    @ColumnInfo(name = "is_favourite")
    private boolean isFavourite;

    @ColumnInfo(name = "main_food")
    private String mainFood;

    @ColumnInfo(name = "combine_food")
    private String combineFood;

    @ColumnInfo(name = "status")
    private String status;

    public Food()
    {

    }

    /**
     * This constructor leaves isFavourite at its default of false; the other constructor sets it
     * too.
     */
    @Ignore
    public Food(String mainFood,  String combineFood, String status, int statusCode, int charCode)
    {
        this.mainFood = mainFood;
        this.combineFood = combineFood;
        this.status = status;
        this.statusCode = statusCode;
        this.charCode = charCode;
    }

    @Ignore
    public Food(String mainFood, String combineFood, String status, int statusCode, int charCode, boolean isFavourite)
    {
        this.mainFood = mainFood;
        this.combineFood = combineFood;
        this.status = status;
        this.statusCode = statusCode;
        this.charCode = charCode;
        this.isFavourite = isFavourite;
    }


    public int getFoodId() {
        return foodId;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

    public int getCharCode() {
        return charCode;
    }

    public void setCharCode(int charCode) {
        this.charCode = charCode;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMainFood() {
        return mainFood;
    }

    public void setMainFood(String mainFood) {
        this.mainFood = mainFood;
    }

    public String getCombineFood() {
        return combineFood;
    }

    public void setCombineFood(String combineFood) {
        this.combineFood = combineFood;
    }








    private transient String mainFoods;

}
