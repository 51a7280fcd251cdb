package com.dm.lijixmb.entity

import java.io.Serializable

/**
 * One period of a task: type 0 is work (the screen is locked), 1 is rest; the time is in minutes.
 */
data class LjmbSubTaskEntity(
	var subTaskId:Long,
	var subTaskType:Int,
	var subTaskTime:Int
):Serializable
