/*
 * Team record with id, name, legacy name and Mentor, behind plain getters and setters; Episode
 * reads its id and uses 0 when there is no team.
 */
package com.vallenix.zebra.live.common.data;

public class Team extends BaseData {
    private int id;
    private String legacyName;
    private Mentor mentor;
    private String name;

    public int getId() {
        return id;
    }

    public String getLegacyName() {
        return legacyName;
    }

    public Mentor getMentor() {
        return mentor;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLegacyName(String legacyName) {
        this.legacyName = legacyName;
    }

    public void setMentor(Mentor mentor) {
        this.mentor = mentor;
    }

    public void setName(String name) {
        this.name = name;

    }
}
