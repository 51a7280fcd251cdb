/*
 * Saved after each work period; the calendar shades each day by its summed lockTime.
 */
package com.dm.lijixmb.entity

import java.io.Serializable

data class LjmbLockScreenRecordEntity(
	var recordTime:Long,//锁屏开始时间 毫秒
	var lockTime:Long//锁屏时长 秒
):Serializable
