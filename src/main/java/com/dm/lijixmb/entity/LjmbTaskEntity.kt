package com.dm.lijixmb.entity

import java.io.Serializable

/**
 * Serializable so lists of tasks can be written to the disk cache; defaults give 9:00, 25/5
 * minutes, three rounds.
 */
data class LjmbTaskEntity(
	var taskId:Long,
	var taskName:String,
	var executeType:Int = 0,//执行类型
	var restType:Int = 0,//休息类型
	var startHour:Int = 9,//开始时间 时
	var startMin:Int = 0,//开始时间 分
	var endHour:Int = 9,//结束时间 时
	var endMin:Int = 0,//结束时间 分
	var week:String = "1",//执行的星期
	var workTime:Int = 25,//工作时长
	var restTime:Int = 5,//休息时长
	var loopCount:Int = 3,//多少次
	var isAuto:Boolean = false,//是否自动执行
	var subTaskList:ArrayList<LjmbSubTaskEntity> = ArrayList()
):Serializable
