package com.ixletro.woodenfish.desktopWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.util.MeritsManager

/**
 * A home-screen widget showing its layout with the day's merits in the text view [meritsId]
 * (0 where the layout has none).
 */
open class FishWidgetProvider(private val layoutId: () -> Int, private val meritsId: () -> Int) : AppWidgetProvider() {
    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, layoutId())
        if (meritsId() != 0) views.setTextViewText(meritsId(), MeritsManager.getDayNum().toString())
        manager.updateAppWidget(appWidgetIds, views)
    }
}

class FishWidget22 : FishWidgetProvider({ R.layout.fish_widget22 }, { R.id.tv_merits1 })

class FishWidget42 : FishWidgetProvider({ R.layout.fish_widget }, { R.id.tv_merits1 })

class FishWidgetFish : FishWidgetProvider({ R.layout.fish_widget22_vip }, { R.id.tv_value })

class FishWidgetFC : FishWidgetProvider({ R.layout.fish_widget_fc }, { 0 })
