/*
 * Holds one horoscope reading for a sign as plain strings, one per field, with get/set pairs and
 * no logic. Scores, colour and number are kept as text, so any arithmetic needs a conversion
 * first. The mima string carries nested JSON that must be parsed separately into the nested
 * MimaDTO, whose only field is a list of strings.
 */
package com.ixletro.basemodel.bean;

import java.util.List;

/**
 * Horoscope of a sign for a period. For today all/love/work/money are scores out of 100; mima is a JSON MimaDTO.
 */
public class ConstellationDayDto {

    private String datetime;
    private String date;
    /**
     * A score such as "85" stays text. Integer.parseInt throws on a null, blank or non-numeric
     * value, so check the value before converting it.
     */
    private String all;
    private String love;
    private String work;
    private String money;
    private String health;
    private String color;
    private String number;
    /**
     * Under Gson's default naming the JSON key is exactly qFriend, and Gson fills the field
     * directly rather than through the setter.
     */
    private String qFriend;
    private String summary;
    private String career;
    private String finance;
    /**
     * Stored unparsed; reading it into MimaDTO, for example with gson().fromJson, expects a JSON
     * object with a text array.
     */
    private String mima;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getLove() {
        return love;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getQFriend() {
        return qFriend;
    }

    public void setQFriend(String qFriend) {
        this.qFriend = qFriend;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getFinance() {
        return finance;
    }

    public void setFinance(String finance) {
        this.finance = finance;
    }

    public String getMima() {
        return mima;
    }

    public void setMima(String mima) {
        this.mima = mima;
    }

    /**
     * The parsed mima field.
     */
    public static class MimaDTO {
        /**
         * Left null when the parsed JSON has no text key, so guard before iterating.
         */
        private List<String> text;

        public List<String> getText() {
            return text;
        }

        public void setText(List<String> text) {
            this.text = text;
        }
    }
}
