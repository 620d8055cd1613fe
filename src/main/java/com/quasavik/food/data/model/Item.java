package com.quasavik.food.data.model;

/**
 * One letter of the grid: its text, the colour of its circle and its char code (1 to 34, 0 for
 * the blank spacer).
 */
public class Item {
    private String name;
    private int colorCode;
    private int charCode;

    public Item(String name, int colorCode, int charCode) {
        this.name = name;
        this.colorCode = colorCode;
        this.charCode = charCode;
    }

    public String getName() {
        return name;
    }

    public int getColorCode() {
        return colorCode;
    }

    public int getCharCode() {
        return charCode;
    }
}
