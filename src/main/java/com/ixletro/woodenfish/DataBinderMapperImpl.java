/*
 * Resolves a layout id to the binding class that data binding should build for it, and resolves a
 * root view's tag back to the layout id. The constructor fills two lookups through add():
 * byLayoutId maps each id to its name and a constructor reference, and byTag maps the tag string
 * to the same id. getDataBinder looks up the id, checks that the inflated root carries the
 * matching tag and only then calls the factory. getLayoutId runs the reverse lookup. Both maps are
 * written only in the constructor and are only read afterwards.
 */
package com.ixletro.woodenfish;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.databinding.ActivityAboutBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityAccountSettingBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityAidreamBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityConstellationPairingResultBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityConstellationResultBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityCountdownSettingBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityDreamClassificaBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityDreamDetailsBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityExhaleFishBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityFeedbackBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityHandSpeedRankBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityHtmlBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityImportedMusicBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityLocalMusicPickerBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityMbitBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityMbtiScoreBindingImpl;
import com.ixletro.woodenfish.databinding.ActivitySetingBindingImpl;
import com.ixletro.woodenfish.databinding.ActivitySmallDecisionBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityTalismanBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityWebBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityWidgetBindingImpl;
import com.ixletro.woodenfish.databinding.ActivityZodiacPairingSelectionBindingImpl;
import com.ixletro.woodenfish.databinding.DialogCountdownSettingBindingImpl;
import com.ixletro.woodenfish.databinding.DialogShareBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentAnswerHomeBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentBeadsBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentBloodTypePairingBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentConstellationBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentConstellationPairingBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentConstellationResultBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentExhaleFishBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentHomeBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentIncenseBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentLoafBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentMineBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentOrderListBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentRankBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentRankRestBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentRestChildBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentWoodenFishBindingImpl;
import com.ixletro.woodenfish.databinding.FragmentZodiacPairingBindingImpl;
import com.ixletro.woodenfish.databinding.ItemAnserHistoryBindingImpl;
import com.ixletro.woodenfish.databinding.ItemPoetryBindingImpl;
import com.ixletro.woodenfish.databinding.ItemRankBindingImpl;
import com.ixletro.woodenfish.databinding.ItemRealizedBindingImpl;
import com.ixletro.woodenfish.databinding.ItemRestRankBindingImpl;
import com.ixletro.woodenfish.databinding.ItemSkinBindingImpl;
import com.ixletro.woodenfish.databinding.PopIncenseBindingImpl;
import com.ixletro.woodenfish.databinding.PopOpenVipBindingImpl;
import com.ixletro.woodenfish.databinding.PopUnlock10AdBindingImpl;
import com.ixletro.woodenfish.databinding.PopUnlockAdBindingImpl;
import com.ixletro.woodenfish.databinding.PrayPopBindingImpl;
import com.ixletro.woodenfish.databinding.SettingPopBindingImpl;

import java.util.HashMap;

/**
 * Maps this app's data-binding layouts to their binding classes. The R.layout ids are not
 * constants, so the table is filled when the mapper is made (DataBindingUtil makes it once).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each BindingImpl in the table is built from a component and a root view, so ClassName::new
     * fits this single method.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Keeps the layout's name, which getDataBinder needs to rebuild the expected tag, together
     * with the factory that builds its binding.
     */
    private static final class Entry {
        final String name;
        final Factory factory;

        Entry(String name, Factory factory) {
            this.name = name;
            this.factory = factory;
        }
    }

    /**
     * Keyed by the int layout id, so each lookup avoids boxing. An id that is not in the table
     * comes back as null.
     */
    private final SparseArray<Entry> byLayoutId = new SparseArray<>();
    // "layout/<name>_0", the tag each layout's root carries, to the layout id.
    private final HashMap<String, Integer> byTag = new HashMap<>();

    /**
     * Registers 53 layouts, one per row, each with its file name, its id and its binding
     * constructor. The name must match the layout file exactly, because getDataBinder rebuilds the
     * tag "layout/<name>_0" from it and rejects any root whose tag differs.
     */
    public DataBinderMapperImpl() {
        add("activity_about", R.layout.activity_about, ActivityAboutBindingImpl::new);
        add("activity_account_setting", R.layout.activity_account_setting, ActivityAccountSettingBindingImpl::new);
        add("activity_aidream", R.layout.activity_aidream, ActivityAidreamBindingImpl::new);
        add("activity_constellation_pairing_result", R.layout.activity_constellation_pairing_result, ActivityConstellationPairingResultBindingImpl::new);
        add("activity_constellation_result", R.layout.activity_constellation_result, ActivityConstellationResultBindingImpl::new);
        add("activity_countdown_setting", R.layout.activity_countdown_setting, ActivityCountdownSettingBindingImpl::new);
        add("activity_dream_classifica", R.layout.activity_dream_classifica, ActivityDreamClassificaBindingImpl::new);
        add("activity_dream_details", R.layout.activity_dream_details, ActivityDreamDetailsBindingImpl::new);
        add("activity_exhale_fish", R.layout.activity_exhale_fish, ActivityExhaleFishBindingImpl::new);
        add("activity_feedback", R.layout.activity_feedback, ActivityFeedbackBindingImpl::new);
        add("activity_hand_speed_rank", R.layout.activity_hand_speed_rank, ActivityHandSpeedRankBindingImpl::new);
        add("activity_html", R.layout.activity_html, ActivityHtmlBindingImpl::new);
        add("activity_imported_music", R.layout.activity_imported_music, ActivityImportedMusicBindingImpl::new);
        add("activity_local_music_picker", R.layout.activity_local_music_picker, ActivityLocalMusicPickerBindingImpl::new);
        add("activity_mbit", R.layout.activity_mbit, ActivityMbitBindingImpl::new);
        add("activity_mbti_score", R.layout.activity_mbti_score, ActivityMbtiScoreBindingImpl::new);
        add("activity_seting", R.layout.activity_seting, ActivitySetingBindingImpl::new);
        add("activity_small_decision", R.layout.activity_small_decision, ActivitySmallDecisionBindingImpl::new);
        add("activity_talisman", R.layout.activity_talisman, ActivityTalismanBindingImpl::new);
        add("activity_web", R.layout.activity_web, ActivityWebBindingImpl::new);
        add("activity_widget", R.layout.activity_widget, ActivityWidgetBindingImpl::new);
        add("activity_zodiac_pairing_selection", R.layout.activity_zodiac_pairing_selection, ActivityZodiacPairingSelectionBindingImpl::new);
        add("dialog_countdown_setting", R.layout.dialog_countdown_setting, DialogCountdownSettingBindingImpl::new);
        add("dialog_share", R.layout.dialog_share, DialogShareBindingImpl::new);
        add("fragment_answer_home", R.layout.fragment_answer_home, FragmentAnswerHomeBindingImpl::new);
        add("fragment_beads", R.layout.fragment_beads, FragmentBeadsBindingImpl::new);
        add("fragment_blood_type_pairing", R.layout.fragment_blood_type_pairing, FragmentBloodTypePairingBindingImpl::new);
        add("fragment_constellation", R.layout.fragment_constellation, FragmentConstellationBindingImpl::new);
        add("fragment_constellation_pairing", R.layout.fragment_constellation_pairing, FragmentConstellationPairingBindingImpl::new);
        add("fragment_constellation_result", R.layout.fragment_constellation_result, FragmentConstellationResultBindingImpl::new);
        add("fragment_exhale_fish", R.layout.fragment_exhale_fish, FragmentExhaleFishBindingImpl::new);
        add("fragment_home", R.layout.fragment_home, FragmentHomeBindingImpl::new);
        add("fragment_incense", R.layout.fragment_incense, FragmentIncenseBindingImpl::new);
        add("fragment_loaf", R.layout.fragment_loaf, FragmentLoafBindingImpl::new);
        add("fragment_mine", R.layout.fragment_mine, FragmentMineBindingImpl::new);
        add("fragment_order_list", R.layout.fragment_order_list, FragmentOrderListBindingImpl::new);
        add("fragment_rank", R.layout.fragment_rank, FragmentRankBindingImpl::new);
        add("fragment_rank_rest", R.layout.fragment_rank_rest, FragmentRankRestBindingImpl::new);
        add("fragment_rest_child", R.layout.fragment_rest_child, FragmentRestChildBindingImpl::new);
        add("fragment_wooden_fish", R.layout.fragment_wooden_fish, FragmentWoodenFishBindingImpl::new);
        add("fragment_zodiac_pairing", R.layout.fragment_zodiac_pairing, FragmentZodiacPairingBindingImpl::new);
        add("item_anser_history", R.layout.item_anser_history, ItemAnserHistoryBindingImpl::new);
        add("item_poetry", R.layout.item_poetry, ItemPoetryBindingImpl::new);
        add("item_rank", R.layout.item_rank, ItemRankBindingImpl::new);
        add("item_realized", R.layout.item_realized, ItemRealizedBindingImpl::new);
        add("item_rest_rank", R.layout.item_rest_rank, ItemRestRankBindingImpl::new);
        add("item_skin", R.layout.item_skin, ItemSkinBindingImpl::new);
        add("pop_incense", R.layout.pop_incense, PopIncenseBindingImpl::new);
        add("pop_open_vip", R.layout.pop_open_vip, PopOpenVipBindingImpl::new);
        add("pop_unlock10_ad", R.layout.pop_unlock10_ad, PopUnlock10AdBindingImpl::new);
        add("pop_unlock_ad", R.layout.pop_unlock_ad, PopUnlockAdBindingImpl::new);
        add("pray_pop", R.layout.pray_pop, PrayPopBindingImpl::new);
        add("setting_pop", R.layout.setting_pop, SettingPopBindingImpl::new);
    }

    /**
     * Writes one layout into both maps. Calling it again with the same id or the same name
     * replaces the earlier entry, so the last call wins.
     */
    private void add(String name, int layoutId, Factory factory) {
        byLayoutId.put(layoutId, new Entry(name, factory));
        // The name "item_rank", for example, is stored under the key "layout/item_rank_0".
        byTag.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id returns null here rather than throwing, and no tag check is
        // done for it.
        Entry entry = byLayoutId.get(layoutId);
        if (entry == null) {
            return null;
        }
        // A registered layout whose root view has no tag throws before any binding is made.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must equal the string rebuilt for the requested id, and a tag that is not a
        // String never matches. For example, the id of activity_web with the tag
        // "layout/activity_html_0" throws IllegalArgumentException naming activity_web.
        if (!("layout/" + entry.name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + entry.name + " is invalid. Received: " + tag);
        }
        // The binding is constructed only after both checks pass, from the given component and the
        // same root view.
        return entry.factory.create(component, view);
    }

    /**
     * Returns null for every id, including the registered ones.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root, so none binds to several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        // "layout/dialog_share_0" returns R.layout.dialog_share. Any other suffix, such as "_1",
        // returns 0, since only the "_0" form is stored.
        Integer layoutId = byTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables; 0 is the catch-all id.
        return localId == 0 ? "_all" : null;
    }
}
