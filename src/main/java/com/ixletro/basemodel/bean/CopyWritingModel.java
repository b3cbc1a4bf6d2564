/*
 * Bundles one snapshot of text and media lists for the app, stamped with configUpdateTime, as a
 * bean with no logic. Each getter returns its stored list reference, so a caller that changes a
 * returned list changes this model too.
 */
package com.ixletro.basemodel.bean;

import java.util.List;

public class CopyWritingModel {


    /**
     * This is a String, not a parsed time, so any ordering or comparison between snapshots is left
     * to the caller.
     */
    private String configUpdateTime;
    private List<String> poetryList;
    private List<String> blessingList;
    private List<String> sanskritList;
    private List<String> answerBookList;
    /**
     * These three lists hold other bean types defined in the same package.
     */
    private List<IncenseSkinBean> incenseSkinList;
    private List<SkinSoundModel> skinList;
    private List<MusicModel> vipMusicList;
    private List<MusicModel> musicList;
    private List<BeadModel> beadList;
    /**
     * A field that was never set stays null, not an empty list, so callers must check before they
     * iterate.
     */
    private List<RestModel> restList;

    public List<String> getAnswerBookList() {
        return answerBookList;
    }

    public List<BeadModel> getBeadList() {
        return beadList;
    }

    public List<String> getBlessingList() {
        return blessingList;
    }

    public String getConfigUpdateTime() {
        return configUpdateTime;
    }

    public List<IncenseSkinBean> getIncenseSkinList() {
        return incenseSkinList;
    }

    public List<MusicModel> getMusicList() {
        return musicList;
    }

    public List<String> getPoetryList() {
        return poetryList;
    }

    public List<RestModel> getRestList() {
        return restList;
    }

    /**
     * Alias of {@link #getRestList()}.
     */
    public List<RestModel> getRestModels() {
        // This returns the same reference as getRestList, so edits made through either getter are
        // visible through the other.
        return restList;
    }

    public List<String> getSanskritList() {
        return sanskritList;
    }

    public List<SkinSoundModel> getSkinList() {
        return skinList;
    }

    public List<MusicModel> getVipMusicList() {
        return vipMusicList;
    }

    public void setAnswerBookList(List<String> answerBookList) {
        this.answerBookList = answerBookList;
    }

    public void setBeadList(List<BeadModel> beadList) {
        this.beadList = beadList;
    }

    public void setBlessingList(List<String> blessingList) {
        this.blessingList = blessingList;
    }

    public void setConfigUpdateTime(String configUpdateTime) {
        this.configUpdateTime = configUpdateTime;
    }

    public void setIncenseSkinList(List<IncenseSkinBean> incenseSkinList) {
        this.incenseSkinList = incenseSkinList;
    }

    public void setMusicList(List<MusicModel> musicList) {
        this.musicList = musicList;
    }

    public void setPoetryList(List<String> poetryList) {
        this.poetryList = poetryList;
    }

    public void setRestList(List<RestModel> restList) {
        this.restList = restList;
    }

    /**
     * Alias of {@link #setRestList(List)}.
     */
    public void setRestModels(List<RestModel> restList) {
        // This writes the same field as setRestList, so whichever of the two setters runs last
        // decides the value.
        this.restList = restList;
    }

    public void setSanskritList(List<String> sanskritList) {
        this.sanskritList = sanskritList;
    }

    public void setSkinList(List<SkinSoundModel> skinList) {
        this.skinList = skinList;
    }

    public void setVipMusicList(List<MusicModel> vipMusicList) {
        this.vipMusicList = vipMusicList;
    }
}
