/*
 * Builds the starting lists of skins, sounds and colours. Each call returns a new list of new
 * SkinSoundModel objects that the caller may change. Some lists are written out by hand with fixed
 * ids. The per-set sound lists come from an enum, copying id, resource, name and unlock flag from
 * each constant in declaration order.
 */
package com.ixletro.woodenfish.util;

import com.ixletro.basemodel.bean.SkinSoundModel;
import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.enumBean.ExamFishEnum;
import com.ixletro.woodenfish.enumBean.ExhaleFishEnum;
import com.ixletro.woodenfish.enumBean.JumpEnum;
import com.ixletro.woodenfish.enumBean.MarriageFishEnum;
import com.ixletro.woodenfish.enumBean.SlackEnum;
import com.ixletro.woodenfish.enumBean.StrokeEnum;
import com.ixletro.woodenfish.enumBean.WealthFishEnum;

import java.util.ArrayList;
import java.util.List;

public class FishSoundDefaults {
    /**
     * Two skins, ids 0 and 1, each tied to a drawable resource.
     */
    public static List<SkinSoundModel> getDefaultSkin() {
        List<SkinSoundModel> list = new ArrayList<>();
        list.add(new SkinSoundModel(0, R.drawable.ic_wooden_0));
        list.add(new SkinSoundModel(1, R.drawable.ic_wooden_1));
        return list;
    }

    /**
     * A single bead entry, with id 0.
     */
    public static List<SkinSoundModel> getDefaultBead() {
        List<SkinSoundModel> list = new ArrayList<>();
        list.add(new SkinSoundModel(0, R.drawable.ic_fozhu_1));
        return list;
    }

    /**
     * Fifteen entries, ids 0 to 14, each labelled with the two-digit string of id plus one, so id
     * 14 is "15". Only ids 0 and 1 get 1 as their third argument; the rest get 0.
     */
    public static List<SkinSoundModel> getDefaultSound() {
        List<SkinSoundModel> list = new ArrayList<>();
        list.add(new SkinSoundModel(0, "01",1));
        list.add(new SkinSoundModel(1, "02",1));
        list.add(new SkinSoundModel(2, "03",0));
        list.add(new SkinSoundModel(3, "04",0));
        list.add(new SkinSoundModel(4, "05",0));
        list.add(new SkinSoundModel(5, "06",0));
        list.add(new SkinSoundModel(6, "07",0));
        list.add(new SkinSoundModel(7, "08",0));
        list.add(new SkinSoundModel(8, "09",0));
        list.add(new SkinSoundModel(9, "10",0));
        list.add(new SkinSoundModel(10, "11",0));
        list.add(new SkinSoundModel(11, "12",0));
        list.add(new SkinSoundModel(12, "13",0));
        list.add(new SkinSoundModel(13, "14",0));
        list.add(new SkinSoundModel(14, "15",0));
        return list;
    }

    /**
     * One model per ExhaleFishEnum constant, so the list's length and order track the enum. Adding
     * a constant adds an entry with no change here.
     */
    public static List<SkinSoundModel> getDefaultExhaleFishSound() {
        // The enum getters are read at call time, so a setter called on a constant changes the
        // next list built.
        List<SkinSoundModel> list = new ArrayList<>();
        for (ExhaleFishEnum exhaleFish : ExhaleFishEnum.values()) {
            SkinSoundModel model = new SkinSoundModel();
            model.setSkinId(exhaleFish.getId());
            model.setSkinRes(exhaleFish.getRes());
            model.setName(exhaleFish.getName());
            model.setUnlock(exhaleFish.getUnlock());
            list.add(model);
        }
        return list;
    }
    /**
     * Same copy as the exhale list, over MarriageFishEnum.
     */
    public static List<SkinSoundModel> getDefaultMarriageFishSound() {
        List<SkinSoundModel> list = new ArrayList<>();
        for (MarriageFishEnum marriageFish : MarriageFishEnum.values()) {
            SkinSoundModel model = new SkinSoundModel();
            model.setSkinId(marriageFish.getId());
            model.setSkinRes(marriageFish.getRes());
            model.setName(marriageFish.getName());
            model.setUnlock(marriageFish.getUnlock());
            list.add(model);
        }
        return list;
    }
    /**
     * Yields six models from WealthFishEnum, ids 0 to 5. Only id 0 has unlock 1, since ITEM0 alone
     * is built with that value.
     */
    public static List<SkinSoundModel> getDefaultWealthFishSound() {
        List<SkinSoundModel> list = new ArrayList<>();
        for (WealthFishEnum wealthFish : WealthFishEnum.values()) {
            SkinSoundModel model = new SkinSoundModel();
            model.setSkinId(wealthFish.getId());
            model.setSkinRes(wealthFish.getRes());
            model.setName(wealthFish.getName());
            model.setUnlock(wealthFish.getUnlock());
            list.add(model);
        }
        return list;
    }
    /**
     * Same copy, over ExamFishEnum.
     */
    public static List<SkinSoundModel> getDefaultExamFishSound() {
        List<SkinSoundModel> list = new ArrayList<>();
        for (ExamFishEnum examFish : ExamFishEnum.values()) {
            SkinSoundModel model = new SkinSoundModel();
            model.setSkinId(examFish.getId());
            model.setSkinRes(examFish.getRes());
            model.setName(examFish.getName());
            model.setUnlock(examFish.getUnlock());
            list.add(model);
        }
        return list;
    }
    /**
     * Same copy, over SlackEnum constants.
     */
    public static List<SkinSoundModel> getDefaultSlackSound() {
        List<SkinSoundModel> list = new ArrayList<>();
        for (SlackEnum wealthFish : SlackEnum.values()) {
            SkinSoundModel model = new SkinSoundModel();
            model.setSkinId(wealthFish.getId());
            model.setSkinRes(wealthFish.getRes());
            model.setName(wealthFish.getName());
            model.setUnlock(wealthFish.getUnlock());
            list.add(model);
        }
        return list;
    }
    /**
     * Same copy, over StrokeEnum.
     */
    public static List<SkinSoundModel> getDefaultStrokeSound() {
        List<SkinSoundModel> list = new ArrayList<>();
        for (StrokeEnum stroke : StrokeEnum.values()) {
            SkinSoundModel model = new SkinSoundModel();
            model.setSkinId(stroke.getId());
            model.setSkinRes(stroke.getRes());
            model.setName(stroke.getName());
            model.setUnlock(stroke.getUnlock());
            list.add(model);
        }
        return list;
    }
    /**
     * The slimming list is built from JumpEnum constants, with the same field copy as the others.
     */
    public static List<SkinSoundModel> getDefaultSlimmingFishSound() {
        List<SkinSoundModel> list = new ArrayList<>();
        for (JumpEnum jump : JumpEnum.values()) {
            SkinSoundModel model = new SkinSoundModel();
            model.setSkinId(jump.getId());
            model.setSkinRes(jump.getRes());
            model.setName(jump.getName());
            model.setUnlock(jump.getUnlock());
            list.add(model);
        }
        return list;
    }


    /**
     * Seven entries, ids 0 to 6, labelled "01" to "07". As in getDefaultSound, only the first two
     * get 1 as their third argument.
     */
    public static List<SkinSoundModel> getBeadDefaultSound() {
        List<SkinSoundModel> list = new ArrayList<>();
        list.add(new SkinSoundModel(0, "01",1));
        list.add(new SkinSoundModel(1, "02",1));
        list.add(new SkinSoundModel(2, "03",0));
        list.add(new SkinSoundModel(3, "04",0));
        list.add(new SkinSoundModel(4, "05",0));
        list.add(new SkinSoundModel(5, "06",0));
        list.add(new SkinSoundModel(6, "07",0));
        return list;
    }

    /**
     * Two entries whose strings are RGB hex colours: white for id 0 and yellow for id 1, both with
     * 1 as their third argument.
     */
    public static List<SkinSoundModel> getIncenseDefaultSkin() {
        List<SkinSoundModel> list = new ArrayList<>();
        list.add(new SkinSoundModel(0, "#FFFFFF",1));
        list.add(new SkinSoundModel(1, "#FFFF00",1));
        return list;
    }

}
