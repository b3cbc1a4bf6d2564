/*
 * Captures a nullable MutableList<MusicModel> so Gson can parse the stored music list.
 */
package com.ixletro.basemodel.util

import com.google.gson.reflect.TypeToken
import com.ixletro.basemodel.bean.MusicModel

class MusicListTypeToken : TypeToken<MutableList<MusicModel>?>()
