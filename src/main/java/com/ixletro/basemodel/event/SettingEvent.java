/*
 * Carries a set of setting choices (knocking mode and text, skin, sound and bead) in one event
 * object. The constructor starts every int field at -1 and the text at 功德+1, so a receiver reads
 * -1 for any int field the sender left unset. The setters store values as given, with no range
 * check.
 */
package com.ixletro.basemodel.event;

public class SettingEvent {
    public SettingEvent()
    {
        knockingMode=-1;
        // Never null unless setKnockingText(null) is called.
        knockingText="功德+1";
        skin=-1;
        sound=-1;
        bead=-1;
    }
    private int knockingMode;

    private String knockingText;

    private int skin;

    public int getBead() {
        return bead;
    }

    private int bead;

    private int sound;

    public int getKnockingMode() {
        return knockingMode;
    }

    public String getKnockingText() {
        return knockingText;
    }

    public int getSkin() {
        return skin;
    }

    public int getSound() {
        return sound;
    }

    public void setBead(int bead) {
        this.bead = bead;
    }

    public void setKnockingMode(int knockingMode) {
        this.knockingMode = knockingMode;
    }

    public void setKnockingText(String knockingText) {
        this.knockingText = knockingText;
    }

    public void setSkin(int skin) {
        this.skin = skin;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
