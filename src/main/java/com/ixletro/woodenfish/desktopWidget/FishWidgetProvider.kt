package com.ixletro.woodenfish.desktopWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.util.MeritsManager

/**
 * A home-screen widget: its layout (fish art, the FC flipper) with the day's merits in the text
 * view [meritsId] (0 where the layout has none). Updated when the system asks, when
 * SmallComponentPop's pin callback arrives, and by [updateAll] when the merit count changes.
 */
open class FishWidgetProvider(private val layoutId: () -> Int, private val meritsId: () -> Int) : AppWidgetProvider() {
    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, layoutId())
        if (meritsId() != 0) views.setTextViewText(meritsId(), MeritsManager.getDayNum().toString())
        manager.updateAppWidget(appWidgetIds, views)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The pin success callback has no action: fill the widgets of this kind just placed.
        if (intent.action == null) update(context, this)
    }

    companion object {
        private fun update(context: Context, provider: FishWidgetProvider) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, provider.javaClass))
            if (ids.isNotEmpty()) provider.onUpdate(context, manager, ids)
        }

        /** Shows today's merits on every placed widget that has them. */
        @JvmStatic
        fun updateAll(context: Context) {
            listOf(FishWidget22(), FishWidget42(), FishWidgetFish()).forEach { update(context, it) }
        }
    }
}

class FishWidget22 : FishWidgetProvider({ R.layout.fish_widget22 }, { R.id.tv_merits1 })

class FishWidget42 : FishWidgetProvider({ R.layout.fish_widget }, { R.id.tv_merits1 })

class FishWidgetFish : FishWidgetProvider({ R.layout.fish_widget22_vip }, { R.id.tv_value })

class FishWidgetFC : FishWidgetProvider({ R.layout.fish_widget_fc }, { 0 })
