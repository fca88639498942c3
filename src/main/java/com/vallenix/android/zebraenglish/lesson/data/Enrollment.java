/*
 * Carries one enrollment option: seating, a sale window, sold counts, prices, names, and lists of
 * specifications, promotions and favorable tags. Most fields are private and read through getters,
 * but name, id, lessonId and desc are public. soldCount and desc can be changed after construction
 * through setters. getMinSpecification scans the specifications list to pick the cheapest entry.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class Enrollment extends BaseData {

    private int totalSeating;

    public int getTotalSeating() {
        return totalSeating;
    }

    public int getSeating() {
        return seating;
    }

    private int seating;

    public String getName() {
        return name;
    }

    public String name;

    private int soldCount;

    public long getStartSaleTime() {
        return startSaleTime;
    }

    private long startSaleTime;

    public long getEndSaleTime() {
        return endSaleTime;
    }

    private long endSaleTime;

    private boolean soldCountNeeded;

    private long startClassTime;
    private long endClassTime;

    private int totalSoldCount;
    private int ticketSoldCount;

    public int getTicketSoldCount() {
        return ticketSoldCount;
    }

    public int getId() {
        return id;
    }

    public int getLessonId() {
        return lessonId;
    }

    public int lessonId;
    public int id;

    public String getDesc() {
        return desc;
    }

    private double lowestPrice;

    public double getDisplayPrice() {
        return displayPrice;
    }

    private double displayPrice;

    public double getOriginPrice() {
        return originPrice;
    }

    private double originPrice;

    private int ordinal;

    private String title;

    public String getTitle() {
        return title;
    }

    public String getShortName() {
        return shortName;
    }

    private String shortName;

    private List<Specification> specifications;

    private List<Promotion> promotions;

    /**
     * Overwrites the sold count as given; nothing here checks it against totalSoldCount or the
     * seating figures.
     */
    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public boolean isSoldCountNeeded() {
        return soldCountNeeded;
    }

    public int getTotalSoldCount() {
        return totalSoldCount;
    }

    public String desc;

    public int getUserLeftWeekCount() {
        return userLeftWeekCount;
    }

    private int userLeftWeekCount;

    public List<Promotion> getPromotions() {
        return promotions;
    }

    /**
     * Returns the specification with the lowest price, or null when the list is null or empty. The
     * comparison is a strict less-than, so among equal prices the earliest in list order wins; for
     * example, prices 30, 20, 20 yield the second entry.
     */
    public Specification getMinSpecification() {
        if (specifications == null) {
            return null;
        }
        Specification minSpecification = null;
        for (Specification specification : specifications) {
            // A null minSpecification marks the first element, which is taken without comparison
            // so that later entries have something to compare against.
            if (minSpecification == null || specification.getPrice() < minSpecification.getPrice()) {
                minSpecification = specification;
            }
        }
        return minSpecification;
    }

    public int getOrdinal() {
        return ordinal;
    }

    private List<FavorableTag> favorableTags;

    public List<FavorableTag> getFavorableTags() {
        return favorableTags;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
