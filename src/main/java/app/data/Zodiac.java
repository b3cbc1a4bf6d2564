/*
 * Twelve zodiac signs in calendar order from Aries to Pisces, each holding a drawable, a name and
 * a time string. Every sign is built with the same ic_launcher_fish drawable, so getRes() does not
 * tell one sign from another.
 */
package app.data;

import com.ixletro.woodenfish.R;

public enum Zodiac {

    Aries(R.drawable.ic_launcher_fish,"",""),
    Taurus(R.drawable.ic_launcher_fish,"",""),
    Gemini(R.drawable.ic_launcher_fish,"",""),
    Cancer(R.drawable.ic_launcher_fish,"",""),
    Leo(R.drawable.ic_launcher_fish,"",""),
    Virgo(R.drawable.ic_launcher_fish,"",""),
    Libra(R.drawable.ic_launcher_fish,"",""),
    Scorpio(R.drawable.ic_launcher_fish,"",""),
    Sagittarius(R.drawable.ic_launcher_fish,"",""),
    Capricorn(R.drawable.ic_launcher_fish,"",""),
    Aquarius(R.drawable.ic_launcher_fish,"",""),
    Pisces(R.drawable.ic_launcher_fish,"","");

    private int res;

    private String name;

    private String time;

    /**
     * Arguments are taken in the order drawable, name, time, matching the getters below.
     */
    Zodiac(int res,String name,String time){
        this.res = res;
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public String getTime() {
        return time;
    }

    /**
     * Setters change the single shared constant, so a new name, drawable or time is seen by every
     * caller.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
