/*
 * Pulls ad material out of TopOn ad objects by reflection and hands each one to a per-network
 * factory. Each analyse method first gets a network id from getAdNetworkPlatformId and returns an
 * empty string when that id is negative. Otherwise it reads private fields, chosen by id and ad
 * type, to reach the network's own ad object, and passes that object to GdtFactory, TTFactory,
 * BaiduFactory, KsFactory or AdxFactory. Any Throwable raised inside the try is printed and
 * swallowed, and an unmatched id gives an empty string. No state is kept between calls.
 */
package ad.material.factory.topon

import ad.material.factory.adx.AdxFactory
import ad.material.factory.baidu.BaiduFactory
import ad.material.factory.gdt.GdtFactory
import ad.material.factory.ks.KsFactory
import ad.material.factory.tt.TTFactory
import ad.material.utils.ReflectUtils

/**
 * Overrides the default, interstitial, native express, reward and splash analysers and the log tag
 * of TopOnFactory.
 */
class TopOnFactory6487 : TopOnFactory() {

    /**
     * Ids 8, 15, 22 and 28 pass the inner object straight to the matching factory's
     * analyseDefault. Any other id gives an empty result, including 46, which the other analysers
     * handle.
     */
    override fun analyseDefault(any: Any?): String {
        val platformId = getAdNetworkPlatformId(any)
        var material = ""
        // A negative id returns before any reflection runs.
        if (platformId < 0) {
            return ""
        }
        // As in the other analyse methods, the wrapper read is inside the try, so a missing field
        // yields an empty string.
        try {
            // The network's own ad object sits in the TopOn wrapper's field "a"
            val r = any?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                ?.get(any)
            when (platformId) {
                8 -> material =
                    GdtFactory.getInstance().analyseDefault(r)
                15 -> material =
                    TTFactory.getInstance().analyseDefault(r)
                22 -> material =
                    BaiduFactory.getInstance().analyseDefault(r)
                28 -> material =
                    KsFactory.getInstance().analyseDefault(r)
                66 -> {
                    // For id 66, one more "a" field is read through ReflectUtils.getFiledAll. The
                    // result goes to AdxFactory's native express analyser, not its default one.
                    val r1 = ReflectUtils.getFiledAll(r?.javaClass, "a")?.apply { isAccessible = true }
                        ?.get(r)
                    material = AdxFactory.getInstance().analyseNativeExpress(r1)
                }
            }
        } catch (e: Throwable) {
            // Material is only assigned after a delegate returns, so any exception here leaves it
            // empty and the method returns an empty string.
            e.printStackTrace()
        }
        return material
    }

    override fun analyseInter(any: Any?): String {
        // Each id reads its own field from the inner object: "a" for 8, "e"/"r"/"s" for 15, "b"
        // for 22, "f"/"g" for 28, "e" for 46 and "b" for 66.
        val platformId = getAdNetworkPlatformId(any)
        var material = ""
        if (platformId < 0) {
            return ""
        }
        // Read inside the try block, so a missing field yields an empty string
        try {
            val r = any?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                ?.get(any)
            when (platformId) {
                8 -> {
                    val r1 = r?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        GdtFactory.getInstance().analyseInter(r1)
                }
                15 -> {
                    // The ?: chain moves on only when a field exists but holds null. A missing
                    // field makes getDeclaredField throw, which ends in the catch with an empty
                    // result. For example, if "e" is null and "r" is set, the "r" value is passed
                    // on and "s" is never read.
                    val r1 = (r?.javaClass?.getDeclaredField("e")?.apply { isAccessible = true }
                        ?.get(r)
                        ?: r?.javaClass?.getDeclaredField("r")?.apply { isAccessible = true }
                            ?.get(r))
                        ?: r?.javaClass?.getDeclaredField("s")?.apply { isAccessible = true }
                            ?.get(r)
                    material =
                        TTFactory.getInstance().analyseInter(r1)
                }
                22 -> {
                    val r1 = r?.javaClass?.getDeclaredField("b")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        BaiduFactory.getInstance().analyseInter(r1)
                }
                28 -> {
                    val r1 = (r?.javaClass?.getDeclaredField("f")?.apply { isAccessible = true }
                        ?.get(r))
                        ?: r?.javaClass?.getDeclaredField("g")?.apply { isAccessible = true }
                            ?.get(r)
                    material =
                        KsFactory.getInstance().analyseInter(r1)
                }
                46 -> {
                    // Id 46 reads the same "e" field as id 15 and also goes to TTFactory, but with
                    // no fallbacks.
                    val r1 = r?.javaClass?.getDeclaredField("e")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        TTFactory.getInstance().analyseInter(r1)
                }
                66 -> {
                    val r1 = r?.javaClass?.getDeclaredField("b")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        AdxFactory.getInstance().analyseInter(r1)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return material
    }

    override fun analyseNativeExpress(any: Any?): String {
        // Expected input: Pair of (native ad view, TopOn ad info)
        val pair = any as? Pair<*, *>
        val p1 = pair?.first
        val p2 = pair?.second
        // The id comes from the second element. For ids 8 to 46 the ad object is read from the
        // first element, the view.
        val platformId = getAdNetworkPlatformId(p2)
        var material = ""
        if (platformId < 0) {
            return ""
        }
        try {
            when (platformId) {
                8 -> {
                    // getDeclaredField only sees fields declared on the exact runtime class, so
                    // its cases depend on the view's concrete type. The getFiledAll cases go
                    // through ReflectUtils instead.
                    val r1 = ReflectUtils.getFiledAll(p1?.javaClass, "b")?.apply { isAccessible = true }
                        ?.get(p1)
                    material =
                        GdtFactory.getInstance().analyseNativeExpress(r1)
                }
                15 -> {
                    val r1 = ReflectUtils.getFiledAll(p1?.javaClass, "a")?.apply { isAccessible = true }
                        ?.get(p1)
                    material =
                        TTFactory.getInstance().analyseNativeExpress(r1)
                }
                22 -> {
                    // For id 22 the field is looked up by the name "mBaseNativeAd" on the view's
                    // own class.
                    val r1 = p1?.javaClass?.getDeclaredField("mBaseNativeAd")?.apply { isAccessible = true }
                        ?.get(p1)
                    material = BaiduFactory.getInstance().analyseNativeExpress(r1)
                }
                28 -> {
                    val r1 = p1?.javaClass?.getDeclaredField("b")?.apply { isAccessible = true }
                        ?.get(p1)
                    material =
                        KsFactory.getInstance().analyseNativeExpress(r1)
                }
                46 -> {
                    val r1 = ReflectUtils.getFiledAll(p1?.javaClass, "a")?.apply { isAccessible = true }
                        ?.get(p1)
                    material =
                        TTFactory.getInstance().analyseNativeExpress(r1)
                }
                66 -> {
                    // Id 66 ignores the view and walks down two "a" fields from the ad info. The
                    // inner read runs only when the outer value is non-null, so a null outer value
                    // sends null to AdxFactory.
                    val r1 = ReflectUtils.getFiledAll(p2?.javaClass, "a")?.apply { isAccessible = true }
                        ?.get(p2)
                        ?.let { f ->
                            val field = ReflectUtils.getFiledAll(f.javaClass, "a")
                            field.isAccessible = true
                            field.get(f)
                        }
                    material =
                        AdxFactory.getInstance().analyseNativeExpress(r1)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return material
    }

    override fun analyseReward(any: Any?): String {
        // This follows the same shape as analyseInter, but each id uses different fields: "a"/"b"
        // for 8, "c" for 15, "a" for 22, "g" for 28, "f" for 46 and "b"/"a" for 66.
        val platformId = getAdNetworkPlatformId(any)
        var material = ""
        if (platformId < 0) {
            return ""
        }
        // Read inside the try block, as in analyseInter, so a missing "a" field on the wrapper
        // yields an empty string.
        try {
            val r = any?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                ?.get(any)
            when (platformId) {
                8 -> {
                    // "b" is read only when "a" exists and holds null. If "a" is absent, the
                    // method returns empty.
                    val r1 = r?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                        ?.get(r)
                        ?: r?.javaClass?.getDeclaredField("b")?.apply { isAccessible = true }
                            ?.get(r)
                    material =
                        GdtFactory.getInstance().analyseReward(r1)
                }
                15 -> {
                    val r1 = r?.javaClass?.getDeclaredField("c")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        TTFactory.getInstance().analyseReward(r1)
                }
                22 -> {
                    val r1 = r?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        BaiduFactory.getInstance().analyseReward(r1)
                }
                28 -> {
                    val r1 = r?.javaClass?.getDeclaredField("g")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        KsFactory.getInstance().analyseReward(r1)
                }
                46 -> {
                    val r1 = r?.javaClass?.getDeclaredField("f")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        TTFactory.getInstance().analyseReward(r1)
                }
                66 -> {
                    // Id 66 tries the fields in the reverse of the id 8 order: "b" first, then
                    // "a".
                    val r1 = r?.javaClass?.getDeclaredField("b")?.apply { isAccessible = true }
                        ?.get(r)
                        ?: r?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                            ?.get(r)
                    material =
                        AdxFactory.getInstance().analyseReward(r1)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return material
    }

    override fun analyseSplash(any: Any?): String {
        // Splash reads a single field per id with no fallbacks: "j" for 8, "e" for 15 and 46, "c"
        // for 22, "b" for 28 and "a" for 66.
        val platformId = getAdNetworkPlatformId(any)
        var material = ""
        if (platformId < 0) {
            return ""
        }
        // Same as analyseReward: a missing wrapper field here yields an empty string.
        try {
            val r = any?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                ?.get(any)
            when (platformId) {
                8 -> {
                    val r1 = r?.javaClass?.getDeclaredField("j")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        GdtFactory.getInstance().analyseSplash(r1)
                }
                15 -> {
                    val r1 = r?.javaClass?.getDeclaredField("e")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        TTFactory.getInstance().analyseSplash(r1)
                }
                22 -> {
                    val r1 = r?.javaClass?.getDeclaredField("c")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        BaiduFactory.getInstance().analyseSplash(r1)
                }
                28 -> {
                    val r1 = r?.javaClass?.getDeclaredField("b")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        KsFactory.getInstance().analyseSplash(r1)
                }
                46 -> {
                    val r1 = r?.javaClass?.getDeclaredField("e")?.apply { isAccessible = true }
                        ?.get(r)
                    // Id 46 shares TTFactory and field "e" with id 15, so both ids give the same
                    // result for the same inner object.
                    material =
                        TTFactory.getInstance().analyseSplash(r1)
                }
                66 -> {
                    val r1 = r?.javaClass?.getDeclaredField("a")?.apply { isAccessible = true }
                        ?.get(r)
                    material =
                        AdxFactory.getInstance().analyseSplash(r1)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return material
    }

    override fun getTAG(): String {
        // The base tag gets "-6487" appended, so a base tag "X" becomes "X-6487".
        return "${super.getTAG()}-6487"
    }
}
