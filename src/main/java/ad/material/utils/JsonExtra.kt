/*
 * Null-tolerant Gson helpers: the two extension functions narrow a possibly null JsonElement to an
 * array or an object, returning null rather than throwing on a type mismatch. isTT checks a
 * value's text for several marker key names.
 */
package ad.material.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object JsonExtra {
  /**
   *  获取成数组
   */
  fun JsonElement?.getAsArray(): JsonArray? {
    return try {
      when (this != null && this.isJsonArray) {
        true -> {
          this.asJsonArray
        }
        false -> {
          null
        }
      }
    } catch (th: Throwable) {
      // Any exception raised during the conversion also yields null.
      null
    }
  }


  /**
   *  获取成对象
   */
  fun JsonElement?.getAsObject(): JsonObject? {
    return try {
      when (this != null && this.isJsonObject) {
        true -> {
          this.asJsonObject
        }
        false -> {
          null
        }
      }
    } catch (th: Throwable) {
      null
    }
  }


  /**
   *  程序返回值包含-tt信息
   */
  fun isTT(value: Any?): Boolean {
    // A null value or blank text returns false before any key search.
    return if (value?.toString().isNullOrBlank()) {
      false
    } else {
      // This is a plain substring match, so a marker name anywhere in the text, not only as a JSON
      // key, gives true.
      value.toString().run {
        contains("s_sig_ts")
                || contains("ad_slot_type")
                || contains("app_name")
                || contains("material_type")
                || contains("developer_name")
      }
    }
  }


}
