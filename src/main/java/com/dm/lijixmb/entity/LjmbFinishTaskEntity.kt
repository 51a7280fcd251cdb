/*
 * Saved by the lock service once every sub-task of a task has run.
 */
package com.dm.lijixmb.entity

import java.io.Serializable

data class LjmbFinishTaskEntity(
	var taskId:Long,
	var finishTime:Long//完成时间 毫秒
):Serializable
