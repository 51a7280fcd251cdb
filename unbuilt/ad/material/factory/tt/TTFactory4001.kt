/*
 * Extends TTFactory with a "-4001" tag suffix and one analysis method per ad type. Each method
 * reads a value from the ad object through MaterialUtils.getByteDance with defaultCheck, then
 * hands its text to the parser for that type. When that text is null or empty, the method uses
 * dealTTReward instead. A null object or any Throwable inside the try gives an empty string,
 * except in analyseNativeExpress, whose result, possibly empty, is always passed on to
 * parseNativeExpressAd.
 */
package ad.material.factory.tt

import ad.material.utils.MaterialUtils

class TTFactory4001 : TTFactory() {
  override val tAG: String
    get() = super.tAG + "-4001"

  override fun analyseReward(obj: Any?): String {
    var result: String = ""
    try {
      if (obj != null) {
        val default = MaterialUtils.getByteDance(obj.javaClass, obj, defaultCheck)
        // The reward, interstitial, splash and default paths all share this fallback.
        result = if (default?.toString().isNullOrEmpty()) dealTTReward(obj)
        else parseVideo(default?.toString())
      }
    } catch (th: Throwable) {
    }
    return result
  }


  override fun analyseInter(obj: Any?): String {
    var result: String = ""
    try {
      if (obj != null) {
        val default = MaterialUtils.getByteDance(obj.javaClass, obj, defaultCheck)
        // Interstitial ads reuse parseDefault.
        result = if (default?.toString().isNullOrEmpty()) dealTTReward(obj)
        else parseDefault(default?.toString())
      }
    } catch (th: Throwable) {
    }
    return result
  }

  override fun analyseSplash(obj: Any?): String {
    var result: String = ""
    try {
      if (obj != null) {
        val default = MaterialUtils.getByteDance(obj.javaClass, obj, defaultCheck)
        result = if (default?.toString().isNullOrEmpty()) dealTTReward(obj)
        else parseSplash(default?.toString())
      }
    } catch (th: Throwable) {
    }
    return result
  }

  override fun analyseDefault(obj: Any?): String {
    var result: String = ""
    try {
      if (obj != null) {
        val default = MaterialUtils.getByteDance(obj.javaClass, obj, defaultCheck)
        result = if (default?.toString().isNullOrEmpty()) dealTTReward(obj)
        else parseDefault(default?.toString())
      }
    } catch (th: Throwable) {
    }
    return result
  }

  override fun analyseNativeExpress(obj: Any?): String {
    var result: String = ""
    try {
      if (obj != null) {
        val default = MaterialUtils.getByteDance(obj.javaClass, obj, defaultCheck)
        result = default?.toString() ?: ""
      }
    } catch (th: Throwable) {
    }
    // This call sits outside the try, so an exception from parseNativeExpressAd reaches the
    // caller.
    return parseNativeExpressAd(result)
  }


}
