package com.lantaro.model;

/**
 * One row of the phrases database's phrases table: its id, its category id (c_id), the phrase in
 * each of the twelve languages the phrase screens offer, in column order, and the Favourites flag
 * (1 or 0), which the adapter keeps as a boolean.
 */
public class PhrasesModelClass {
    int id;
    /**
     * The c_id column: the id of the category this phrase belongs to.
     */
    int categoryId;
    String english, french, german, hindi, arabic, italian, japanese, korean, portuguese, russian,
            spanish, urdu;
    boolean favourite;

    /**
     * The parameter order follows the table's column order, with favourite last as the raw column
     * value.
     */
    public PhrasesModelClass(int id, int categoryId, String english, String french, String german,
                             String hindi, String arabic, String italian, String japanese,
                             String korean, String portuguese, String russian, String spanish,
                             String urdu, int favourite) {
        this.id = id;
        this.categoryId = categoryId;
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
        // Only 1 counts as a favourite; 0, 2 or -1 all give false.
        this.favourite = favourite == 1;
    }

    public int getId(){return id;}
    public boolean isFavourite(){return favourite;}
    /**
     * Changes only this object; writing the flag to the database is up to the caller.
     */
    public void setFavourite(boolean favourite){this.favourite = favourite;}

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
