package com.quasavik.food.common;

import com.quasavik.food.data.model.Food;

import java.util.ArrayList;
import java.util.List;

/**
 * The food pairs the app ships. The char code is that of the main food's first letter, as in
 * AlphabetListFragment; status code 3 is a pair that can kill, lower codes one that harms.
 */
public class AppData {
    private static final String DEATH = "သေနိုင်သည်";
    private static final String POISON = "အဆိပ်ဖြစ်သည်";
    private static final String STOMACH_ACHE = "ဗိုက်နာတတ်သည်";

    public static List<Food> getFoodData() {
        List<Food> foods = new ArrayList<>();
        foods.add(new Food("ကြက်သား", "နှမ်း", STOMACH_ACHE, 1, 1));
        foods.add(new Food("ကြက်ဥ", "ကြံရည်", POISON, 2, 1));
        foods.add(new Food("ငါး", "နွားနို့", POISON, 2, 5));
        foods.add(new Food("ငှက်ပျောသီး", "ဒိန်ချဉ်", STOMACH_ACHE, 1, 5));
        foods.add(new Food("ဒူးရင်းသီး", "အရက်", DEATH, 3, 18));
        foods.add(new Food("ပုစွန်", "ရှောက်သီး", DEATH, 3, 21));
        foods.add(new Food("မုန်လာဥ", "ဖရဲသီး", STOMACH_ACHE, 1, 25));
        foods.add(new Food("ဝက်သား", "နွားနို့", POISON, 2, 29));
        return foods;
    }

    /**
     * The same pairs in Zawgyi.
     */
    public static List<Food> getFoodDataZG() {
        List<Food> foods = getFoodData();
        for (Food food : foods) {
            food.setMainFood(Rabbit.uni2zg(food.getMainFood()));
            food.setCombineFood(Rabbit.uni2zg(food.getCombineFood()));
            food.setStatus(Rabbit.uni2zg(food.getStatus()));
        }
        return foods;
    }
}
