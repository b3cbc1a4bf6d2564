/*
 * Keeps one user's per-feature settings: a set of FishBean records (skin, sound, stored time, wish
 * text), each created empty by its getter when null, plus shared values such as useType,
 * vibrateType, knockingMode, clickModel, intervalTime and sustain. useType decides which record
 * setSKin/getSKin and setSound/getSound touch, and which default knocking text appears. For
 * useType 5 the record is chosen at each call from the int read through MMKVUtils under
 * KEY_FEEL_FISH: 0 picks feelFishBean and any other value picks paddlingBean.
 * getDefaultSettingsBean builds a starting instance with fresh records, useType 0 and vibrateType
 * 1.
 */
package com.ixletro.basemodel.bean;

import android.text.TextUtils;

import com.ixletro.basemodel.util.MMKVUtils;

public class PersonalSettingsBean {

    /**
     * Feature selector read by the skin, sound and knocking-text methods; their branches handle 0,
     * 1 and 3 to 8, and 2 has no sound record.
     */
    private int useType;
    private FishBean beadBean;//佛珠bean

    /**
     * Creates the record on first read, so this getter never returns null, even after
     * setBeadBean(null); every FishBean getter below follows the same pattern.
     */
    public FishBean getBeadBean() {
        if (beadBean == null)
            beadBean = new FishBean();
        return beadBean;
    }

    private FishBean fishBean;//电子木鱼
    private FishBean incenseBean;//电子香
    private FishBean exhaleFishBean;//助眠放松

    private FishBean slimmingFishBean;//瘦身

    private int vibrateType;//电子木鱼震动方式，0声音，1震动

    public FishBean getExhaleFishBean() {
        if (exhaleFishBean == null)
            exhaleFishBean = new FishBean();
        return exhaleFishBean;
    }

    public FishBean getSlimmingFishBean() {
        if (slimmingFishBean == null)
            slimmingFishBean = new FishBean();
        return slimmingFishBean;
    }

    public FishBean getIncenseBean() {
        if (incenseBean == null)
            incenseBean = new FishBean();
        return incenseBean;
    }

    public void setIncenseBean(FishBean incenseBean) {
        this.incenseBean = incenseBean;
    }

    public FishBean getFishBean() {
        if (fishBean == null)
            fishBean = new FishBean();
        return fishBean;
    }

    public void setFishBean(FishBean fishBean) {
        this.fishBean = fishBean;
    }

    public void setBeadBean(FishBean beadBean) {
        this.beadBean = beadBean;
    }


    /**
     * 重置取消佛珠使用记录
     */
    public static PersonalSettingsBean getDefaultSettingsBean() {
        // Only seven records are set here; wealthBean, marriageBean and examBean stay null until
        // their getters create them, and knockingText, knockingMode, clickModel, intervalTime and
        // sustain keep their Java defaults (null or 0).
        PersonalSettingsBean settingsBean = new PersonalSettingsBean();
        settingsBean.setBeadBean(new FishBean());
        settingsBean.setIncenseBean(new FishBean());
        settingsBean.setFishBean(new FishBean());
        settingsBean.setExhaleFishBean(new FishBean());

        settingsBean.setSlimmingFishBean(new FishBean());//减脂

        settingsBean.setFeelFishBean(new FishBean());//减压
        settingsBean.setPaddlingBean(new FishBean());//生命划桨

        settingsBean.setUseType(0);
        settingsBean.setVibrateType(1);//0是声音，1是震动
        return settingsBean;
    }

    public void setExhaleFishBean(FishBean exhaleFishBean) {
        this.exhaleFishBean = exhaleFishBean;
    }

    public void setSlimmingFishBean(FishBean slimmingFishBean) {
        this.slimmingFishBean = slimmingFishBean;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getUseType() {
        return useType;
    }


    private String knockingText;//惊堂木话

    public void setKnockingText(String knockingText) {
        this.knockingText = knockingText;
    }

    /**
     * A stored non-empty text always wins; a null or empty one falls back by useType, with 3 and 4
     * each having their own phrase and every other value, 0 included, getting the general one.
     */
    public String getKnockingText() {
        if (TextUtils.isEmpty(knockingText)) {
            if (useType == 3) {
                return "嘿，别气啦";
            } else if (useType == 4) {
                return "生命在于运动";
            } else {
                return "功德+1";
            }
        } else {
            return knockingText;
        }
    }

    private int knockingMode;//模式，0随机，1顺序

    public void setKnockingMode(int knockingMode) {
        this.knockingMode = knockingMode;
    }

    public int getKnockingMode() {
        return knockingMode;
    }

    //震动方式
    public void setVibrateType(int vibrateType) {
        this.vibrateType = vibrateType;
    }

    public int getVibrateType() {
        return vibrateType;
    }

    /**
     * Has just three targets: 0 writes the fish record, 1 the bead record, and every other
     * useType, including 3 to 8, writes the incense record; for example useType 6 changes
     * incenseBean, not wealthBean, unlike setSound.
     */
    public void setSKin(int skinId) {
        int type = useType;
        if (type == 0) {
            getFishBean().setSkinID(skinId);
        } else if (type == 1) {
            getBeadBean().setSkinID(skinId);
        } else {
            getIncenseBean().setSkinID(skinId);
        }
    }

    /** The skin id that setSKin writes for the current useType. */
    public int getSKin() {
        // Uses the same three-way split as setSKin, so a skin written for any useType reads back
        // unchanged.
        return useType == 0 ? getFishBean().getSkinID()
                : useType == 1 ? getBeadBean().getSkinID() : getIncenseBean().getSkinID();
    }

    /** The sound id of the bean that setSound writes for the current useType (0 where it writes none). */
    public int getSound() {
        if (useType == 0) return getFishBean().getSoundID();
        if (useType == 1) return getBeadBean().getSoundID();
        if (useType == 3) return getExhaleFishBean().getSoundID();
        if (useType == 4) return getSlimmingFishBean().getSoundID();
        if (useType == 5) {
            // The key is read again here rather than remembered from setSound, so if it changes
            // between the two calls the value comes from the other record.
            return MMKVUtils.getInt("KEY_FEEL_FISH", 0) == 0
                    ? getFeelFishBean().getSoundID() : getPaddlingBean().getSoundID();
        }
        if (useType == 6) return getWealthBean().getSoundID();
        if (useType == 7) return getMarriageBean().getSoundID();
        if (useType == 8) return getExamBean().getSoundID();
        return 0;
    }

    //选择音乐后，存ID
    public void setSound(int soundId) {
        // useType 2 and any value outside 0 to 8 match no branch, so the id is dropped and
        // getSound returns 0 for them.
        int type = useType;
        if (useType == 0) {
            getFishBean().setSoundID(soundId);
        } else if (type == 1) {
            getBeadBean().setSoundID(soundId);
        } else if (type == 3) {
            getExhaleFishBean().setSoundID(soundId);
        } else if (type == 4) {
            getSlimmingFishBean().setSoundID(soundId);
        } else if (type == 5) {
            // A missing key reads as 0, so the feel record is used until a non-zero value is
            // stored.
            int lifeLong = MMKVUtils.getInt("KEY_FEEL_FISH", 0);
            if (lifeLong == 0) {//舒压
                getFeelFishBean().setSoundID(soundId);
            } else {//生命划桨
                getPaddlingBean().setSoundID(soundId);
            }
        } else if (type == 6) {
            getWealthBean().setSoundID(soundId);
        } else if (type == 7) {
            getMarriageBean().setSoundID(soundId);
        } else if (type == 8) {
            getExamBean().setSoundID(soundId);
        }

    }

    //间隔时长
    private int intervalTime;

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    //每日持续时长
    private int sustain;

    public void setSustain(int sustain) {
        this.sustain = sustain;
    }

    public int getSustain() {
        return sustain;
    }

    /**
     * One record per feature; it has no link back to the outer settings, and its getters apply
     * defaults instead of storing them.
     */
    public static class FishBean {
        private int skinID;//皮肤
        private int soundID;//音频
        private int time;//持续壁咚时间
        private String wishDes;

        public String getWishDes() {
            // A null or empty wish falls back to a fixed phrase, so this getter never returns null
            // or empty, while the field itself keeps what was set.
            if (TextUtils.isEmpty(wishDes)) {
                return "万事如意";
            }
            return wishDes;
        }

        public int getSkinID() {
            return skinID;
        }

        public int getSoundID() {
            return soundID;
        }

        public int getTime() {
            // Reports the stored value plus 10: setTime(5) then getTime() gives 15, a new record
            // reports 10, and copying getTime() back through setTime grows the value by 10 each
            // time.
            return time + 10;
        }

        public void setSkinID(int skinID) {
            this.skinID = skinID;
        }

        public void setSoundID(int soundID) {
            this.soundID = soundID;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setWishDes(String wishDes) {
            this.wishDes = wishDes;
        }
    }

    private FishBean feelFishBean;//舒压

    public FishBean getFeelFishBean() {
        if (feelFishBean == null)
            feelFishBean = new FishBean();
        return feelFishBean;
    }

    public void setFeelFishBean(FishBean feelFishBean) {
        this.feelFishBean = feelFishBean;
    }

    private int clickModel;//点击行为，0连击，1单独，2长按
    private FishBean paddlingBean;//生命划桨

    public FishBean getPaddlingBean() {
        if (paddlingBean == null) {
            paddlingBean = new FishBean();
        }
        return paddlingBean;
    }

    public void setPaddlingBean(FishBean paddlingBean) {
        this.paddlingBean = paddlingBean;
    }

    //财运卡塞
    private FishBean wealthBean;

    /**
     * Not set by getDefaultSettingsBean, so this getter is what first creates the record; setSound
     * and getSound reach it for useType 6.
     */
    public FishBean getWealthBean() {
        if (wealthBean == null) {
            wealthBean = new FishBean();
        }
        return wealthBean;
    }

    public void setWealthBean(FishBean wealthBean) {
        this.wealthBean = wealthBean;
    }

    //桃花催动
    private FishBean marriageBean;

    public FishBean getMarriageBean() {
        if (marriageBean == null) {
            marriageBean = new FishBean();
        }
        return marriageBean;
    }

    public void setMarriageBean(FishBean marriageBean) {
        this.marriageBean = marriageBean;
    }

    //考试加持
    private FishBean examBean;

    public FishBean getExamBean() {
        if (examBean == null) {
            examBean = new FishBean();
        }
        return examBean;
    }

    public void setExamBean(FishBean examBean) {
        this.examBean = examBean;
    }

    public int getClickModel() {
        return clickModel;
    }

    public void setClickModel(int clickModel) {
        this.clickModel = clickModel;
    }


}
