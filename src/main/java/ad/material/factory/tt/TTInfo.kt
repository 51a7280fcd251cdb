package ad.material.factory.tt

/**
 * Every field defaults to an empty string, so none is ever null.
 */
data class TTInfo(
  // 图片url
  var img: String = "",
  // 视频url
  var video: String = "",

  // 广告文字
  var txt: String = "",
  // 广告简介
  var desc: String = "",

  // 应用名称
  var appName: String = "",
  // 公司名称
  var corporationName: String = ""
)
