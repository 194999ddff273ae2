/*
 * A plain holder for a category's id and names. Every getter returns its field unchanged, so a
 * null name stays null and any fallback is left to the caller.
 */
package com.lantaro.model;

/**
 * One row of the phrases database's category table: its id and the category's name in each of the
 * twelve languages the phrase screens offer, in column order.
 */
public class CategoryModelClass {
    /**
     * The fields are package-private, and id has no getter.
     */
    int id;
    String english, french, german, hindi, arabic, italian, japanese, korean, portuguese, russian,
            spanish, urdu;

    /**
     * The arguments follow the column order, and only their position tells them apart, so swapping
     * two of them silently swaps those languages.
     */
    public CategoryModelClass(int id, String english, String french, String german, String hindi,
                              String arabic, String italian, String japanese, String korean,
                              String portuguese, String russian, String spanish, String urdu) {
        this.id = id;
        this.english = english;
        this.french = french;
        this.german = german;
        this.hindi = hindi;
        this.arabic = arabic;
        this.italian = italian;
        this.japanese = japanese;
        this.korean = korean;
        this.portuguese = portuguese;
        this.russian = russian;
        this.spanish = spanish;
        this.urdu = urdu;
    }

    /**
     * Callers such as the phrases adapter use this as the fallback when the name in another
     * language is null.
     */
    public String getEnglish(){return english;}
    public String getFrench(){return french;}
    public String getGerman(){return german;}
    public String getHindi(){return hindi;}
    public String getArabic(){return arabic;}
    public String getItalian(){return italian;}
    public String getJapanese(){return japanese;}
    public String getKorean(){return korean;}
    public String getPortuguese(){return portuguese;}
    public String getRussian(){return russian;}
    public String getSpanish(){return spanish;}
    public String getUrdu(){return urdu;}
}
