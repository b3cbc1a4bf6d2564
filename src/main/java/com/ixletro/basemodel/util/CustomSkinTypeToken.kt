/*
 * Captures List<SkinSoundModel> so Gson can parse the stored custom-skin JSON.
 */
package com.ixletro.basemodel.util

import com.google.gson.reflect.TypeToken
import com.ixletro.basemodel.bean.SkinSoundModel

class CustomSkinTypeToken : TypeToken<List<SkinSoundModel>>()
